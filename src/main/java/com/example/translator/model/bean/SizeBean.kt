/*
 * Describes a size option: a fixed name and upScale, a private width and height read through the
 * getters, and observable label, selection, HD and theme state.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

class SizeBean {
    val sizeName: String = ""
    val upScale: Int = 1
    fun getWidth() = width
    fun getHeight() = height
    val imageSizeName =  ObservableField<String>()


    private var width: Int = 0
    private var height: Int = 0
    val isSelected =  ObservableField<Boolean>()
    val isHD =  ObservableField<Boolean>()
    val isDarkThemeStyle =  ObservableField<Boolean>()
}
