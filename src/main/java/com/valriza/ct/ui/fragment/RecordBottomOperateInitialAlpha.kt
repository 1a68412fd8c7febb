/*
 * Immutable holder of four starting alpha values, each defaulting to fully opaque 1f.
 */
package com.valriza.ct.ui.fragment

data class RecordBottomOperateInitialAlpha(
    val takeWordAlpha: Float = 1f,
    val exportAlpha: Float = 1f,
    val brushAlpha: Float = 1f,
    val compareAlpha: Float = 1f
)
