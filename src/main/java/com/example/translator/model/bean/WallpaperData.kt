/*
 * Read-only wrapper around a list of WallpaperBean records, which may be empty.
 */
package com.example.translator.model.bean

data class WallpaperData(val wallpapers: List<WallpaperBean>)
