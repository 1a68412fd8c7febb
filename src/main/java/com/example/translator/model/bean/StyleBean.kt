/*
 * Describes a style option with fixed names and trigger words, plus observable label, selection
 * and theme state that bound views can watch.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

class StyleBean {
    val name: String = ""
    val chineseName: String = ""
    val englishName: String = ""
    val triggerWords: String = ""
    val styleName =  ObservableField<String>()
    val isSelected =  ObservableField<Boolean>()
    val isDarkThemeStyle =  ObservableField<Boolean>()
}
