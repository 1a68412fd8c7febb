/*
 * Immutable record of one wallpaper; as a data class, its equals and hashCode compare all twenty
 * constructor properties.
 */
package com.example.translator.model.bean

data class WallpaperBean(
    val create_time: String,
    val download_count: Int,
    val height: Int,
    val id: Long,
    val img_desc: String,
    val md5: String,
    val self_create: Boolean,
    val tag: String,
    val url: String,
    val width: Int,
    val userId: String,
    val userName: String,
    val file_size: String,
    val aiPrompt: String?,
    val ai_id: Long?,
    val hot: Boolean?,
    val up_scale: Int,
    val seed: Long,
    val aiReferImg: String?,
    val type: Int
)
