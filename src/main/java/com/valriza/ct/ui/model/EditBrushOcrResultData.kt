/*
 * Bundles the source and target languages, the recognized text lines and a request id into one
 * immutable value.
 */
package com.valriza.ct.ui.model

import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.LineBean

data class EditBrushOcrResultData(
    val fromCommonLanguage: CommonLanguage,
    val toCommonLanguage: CommonLanguage,
    val lineBeans: List<LineBean>,
    val requestId:String
)
