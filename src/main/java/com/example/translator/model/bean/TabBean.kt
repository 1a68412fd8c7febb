/*
 * Immutable value type for one tab, holding an id, a name and two non-null Long counters, with
 * value equality and copy().
 */
package com.example.translator.model.bean

data class TabBean(
    val id: Long,
    val name: String,
    val wallpaper_count: Long,
    val tab_order:Long
)
