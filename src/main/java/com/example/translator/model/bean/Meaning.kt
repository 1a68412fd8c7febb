/*
 * Holds one word's meaning entry, with an observable dark-theme flag for bound views.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

data class Meaning(
    val word: String,
    val name: String?,

    val desc: String?,
    var isDarkThemeStyle : ObservableField<Boolean> = ObservableField()
)
