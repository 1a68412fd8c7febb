/*
 * Describes one image that can be previewed: its URL, creator, creation time, pixel size, prompt,
 * reference image, upscale value and seed.
 */
package com.example.translator.model.bean

import androidx.annotation.Keep

/**
 * The wallpaper id, AI id, prompt, reference image and both flags may be null.
 */
@Keep
data class ImagePreviewBean(
    var wallpaperId: Long?,
    var url: String,
    var creatorId: String,
    var creator: String,
    var creativeTime: String,
    var imgWidth: Int,
    var imgHeight: Int,
    var imgSize: String,
    var imgPrompt: String?,
    var aiReferImg: String?,
    var aiId: Long?,
    var isHot: Boolean?,
    var isFromWallpaper: Boolean?,
    var upScale: Int,
    var seed: Long
)
