/*
 * Groups a theme style name with background and text color ints.
 */
package com.example.businessbase.model.bean

data class ThemeChangeBean(
    val themeStyle: String,
    val backgroundColor: Int,
    val textColor: Int
)
