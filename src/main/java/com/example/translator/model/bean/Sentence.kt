/*
 * Holds an example sentence for a word; each instance gets its own fresh isDarkThemeStyle and
 * playLoading observables unless others are passed in.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

data class Sentence(
    val word: String,

    val sent: String?,
    val tran: String?,
    val audio: String?,
    val tagSent: String?,
    val tagTran: String?,
    var isDarkThemeStyle : ObservableField<Boolean> = ObservableField(),
    var playLoading : ObservableField<Boolean> = ObservableField(),
)
