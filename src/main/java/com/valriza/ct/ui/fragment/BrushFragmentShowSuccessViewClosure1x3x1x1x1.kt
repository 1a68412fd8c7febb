/*
 * Turns translated lines into comparison rows, hands them to the result list and the copy action,
 * then expands the result bottom sheet.
 */
package com.valriza.ct.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.ui.model.ContrastItemData
import com.valriza.ct.ui.model.EditBrushOcrResultData

internal class BrushFragmentShowSuccessViewClosure1x3x1x1x1(
    private val editData: EditBrushOcrResultData,
    private val fragment: BrushFragment,
    private val ocrResult: OCRResult
) : (List<LineBean>) -> Unit {
    override fun invoke(lines: List<LineBean>) {
        val singleResult = lines.size == 1
        // An empty list still binds no rows, sets copy data and expands the sheet.
        ArrayList<ContrastItemData>().apply {
            // The last two flags are both false for a single line; otherwise the first row has
            // them false and true, the last true and false, middle rows true and true.
            lines.forEachIndexed { index, lineBean ->
                add(
                    ContrastItemData(
                        lineBean.originalText,
                        lineBean.translatedText,
                        editData.fromCommonLanguage,
                        editData.toCommonLanguage,
                        !singleResult && index != 0,
                        !singleResult && index != lines.size - 1
                    )
                )
            }
        }.let { data ->
            fragment.ocrResultListFragment.bindData(data, ocrResult.requestId ?: "")
            fragment.setCopyTextData(data)
        }

        fragment.flBrushOcrResultBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
