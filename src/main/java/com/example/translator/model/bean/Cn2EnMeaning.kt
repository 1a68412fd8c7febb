package com.example.translator.model.bean

import androidx.databinding.ObservableField

/**
 * 中译英意思
 */
data class Cn2EnMeaning(
    val w: String?,
    val type: String?,
    val trans: String?,
    var audio: String?,
    var isDarkThemeStyle: ObservableField<Boolean> = ObservableField<Boolean>(),
    var playLoading: ObservableField<Boolean> = ObservableField<Boolean>()
)
