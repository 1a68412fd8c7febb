/*
 * Opens the text comparison dialog for the line pairs found, or shows a toast when the list is
 * empty.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.model.LineBean
import com.valriza.ct.ui.dialog.TextCompareDialog
import com.valriza.ct.ui.util.ToastUtils

internal class TranslateResultFragmentBindDataClosure(
    private val compareDataList: List<LineBean>,
    private val fragment: TranslateResultFragment,
) : () -> Unit {
    override fun invoke() {
        if (compareDataList.isNotEmpty()) {
            // The dialog is shown in the fragment's child fragment manager under a fixed tag.
            TextCompareDialog(compareDataList).show(
                fragment.childFragmentManager,
                "TextCompareDialog"
            )
        } else {
            ToastUtils.showToast(fragment.requireContext(), "未检测到文本")
        }
    }
}
