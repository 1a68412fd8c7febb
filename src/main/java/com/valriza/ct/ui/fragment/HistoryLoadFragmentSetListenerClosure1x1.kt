/*
 * Back-icon click handler: calls onBackPressed on the view's context when it is an Activity;
 * otherwise nothing happens.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class HistoryLoadFragmentSetListenerClosure1x1(private val view: AppCompatImageView) : (View) -> Unit {

    override fun invoke(it: View) {
        (view.context as? Activity)?.onBackPressed()
    }
}
