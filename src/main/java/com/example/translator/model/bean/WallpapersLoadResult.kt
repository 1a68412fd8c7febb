/*
 * Mutable holder pairing a load-state string with a list of WallpapersDataTemp entries; both can
 * be reassigned later.
 */
package com.example.translator.model.bean

data class WallpapersLoadResult(var loadState: String, var wallpapers: List<WallpapersDataTemp>)
