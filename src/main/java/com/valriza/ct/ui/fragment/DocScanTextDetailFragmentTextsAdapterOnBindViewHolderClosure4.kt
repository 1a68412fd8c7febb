/*
 * Focuses the page's edit text and opens the soft keyboard for it, so a tap on the empty hint
 * starts editing.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.valriza.ct.ui.view.CopyListenerEditText

/**
 * 点击空内容提示: 进入编辑
 */
internal class DocScanTextDetailFragmentTextsAdapterOnBindViewHolderClosure4(
    private val editText: CopyListenerEditText
) : (View) -> Unit {
    override fun invoke(view: View) {
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }
}
