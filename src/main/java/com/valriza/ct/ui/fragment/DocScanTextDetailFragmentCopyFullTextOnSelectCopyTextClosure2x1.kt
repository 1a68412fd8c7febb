/*
 * Turns one page into text by joining its paragraphs with a blank line: [A, B] gives A, a blank
 * line, then B.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.ui.model.ScanResultData

/**
 * 复制全文: 每页的段落以空行连接
 */
internal object DocScanTextDetailFragmentCopyFullTextOnSelectCopyTextClosure2x1 : (ScanResultData.ImgsInfo) -> CharSequence {
    override fun invoke(imgsInfo: ScanResultData.ImgsInfo): CharSequence = imgsInfo.texts.joinToString("\n\n")
}
