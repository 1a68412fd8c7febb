package com.valriza.ct.ui.model

import com.valriza.ct.base.language.CommonLanguage

/**
 * 对照内容数据
 */
data class ContrastItemData(
    val originalText: String,
    val translationText: String,
    val fromLanguage: CommonLanguage,
    val toLanguage: CommonLanguage,
    val showTopGuideline: Boolean,
    val showBottomGuideline: Boolean,
)
