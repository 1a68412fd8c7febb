/*
 * Dismisses the given popup window, then calls enterVipFm on the fragment's mActivityViewModel,
 * passing that fragment.
 */
package com.example.translator.fragments

import android.widget.PopupWindow

internal class ImagePreviewFragmentOnViewCreatedClosure6x1(private val popWindow: PopupWindow,private val  fragment: ImagePreviewFragment) : () -> Unit {

    override fun invoke() {
        popWindow.dismiss()
        fragment.mActivityViewModel.enterVipFm(fragment)
    }

}
