package com.valriza.ct.ui.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OriginUriPicture(
    val uri: Uri,
    // 图片来源
    val pictureOrigin: String
) : Parcelable
