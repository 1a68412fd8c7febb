/*
 * Theme record whose plain vals have no constructor parameters or setters, so Kotlin callers only
 * read their defaults of empty strings and empty lists.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

class ThemeBean {
    public val name: String=""
    public val chineseName: String=""
    public val englishName: String=""
    val imgUrl: String=""
    val styles: List<StyleBean> = emptyList()
    val sizes: List<SizeBean> =emptyList()

    /**
     * These three ObservableFields start out holding null and are the mutable part, notifying
     * data-binding observers whenever they are set.
     */
    val themeName = ObservableField<String>()
    val isSelected = ObservableField<Boolean>()
    val isDarkThemeStyle = ObservableField<Boolean>()
}
