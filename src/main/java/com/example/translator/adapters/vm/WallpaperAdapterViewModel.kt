/*
 * Copies fields from a WallpaperBean into read-only properties once, at construction, for binding.
 * Reassigning a bean field afterwards does not change these values.
 */
package com.example.translator.adapters.vm

import com.example.translator.model.bean.WallpaperBean

class WallpaperAdapterViewModel(
    data: WallpaperBean
) {
    val id: Long = data.id
    val type: Int = data.type
    val url = data.url
    val imgDesc: String? = data.img_desc
    val downloadCount = data.download_count

    val height = data.height
    val md5: String? = data.md5
    val selfCreate: Boolean = data.self_create
    val tag: String? = data.tag
    val width = data.width

    val createTime: String? = data.create_time
    val userId: String? = data.userId
    val userName: String? = data.userName

    val fileSize: String? = data.file_size
    val aiPrompt: String? = data.aiPrompt
    val aiReferImg: String? = data.aiReferImg

    val aiId: Long? = data.ai_id
    val isHot: Boolean? = data.hot
    val up_scale: Int = data.up_scale //是否为放大图片资源
    val seed: Long = data.seed
}
