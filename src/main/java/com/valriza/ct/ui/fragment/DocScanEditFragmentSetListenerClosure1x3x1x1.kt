/*
 * Does nothing, so cancelling leaves every picture in place.
 */
package com.valriza.ct.ui.fragment

/**
 * 删除确认框的"取消"
 */
internal object DocScanEditFragmentSetListenerClosure1x3x1x1 : () -> Unit {
    override fun invoke() = Unit
}
