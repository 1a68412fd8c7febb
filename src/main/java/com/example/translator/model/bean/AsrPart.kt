/*
 * Holds one non-null partial string; no WallpaperApi method returns or takes it.
 */
package com.example.translator.model.bean

data class AsrPart(
    val partial: String
)
