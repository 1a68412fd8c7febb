/*
 * Does nothing; registering it still makes the view consume taps.
 */
package com.valriza.ct.ui.fragment

import android.view.View

/**
 * 根布局点击: 仅消费点击, 不让其穿透到下层
 */
internal object DocScanEditFragmentSetListenerClosure1x1 : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
