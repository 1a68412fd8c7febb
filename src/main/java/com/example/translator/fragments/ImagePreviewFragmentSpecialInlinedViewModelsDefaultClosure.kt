/*
 * Owner producer that returns the captured fragment itself, so view models are scoped to it.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment

class ImagePreviewFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke():Fragment {
        return this.fragment
    }
}
