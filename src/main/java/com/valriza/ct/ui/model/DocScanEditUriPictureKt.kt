@file:JvmName("DocScanEditUriPictureKt")

package com.valriza.ct.ui.model

// The uri string doubles as the image sub key
fun CompressedUriPicture.toDocScanEditUriPicture(): DocScanEditUriPicture =
    DocScanEditUriPicture(this.uri, orientation, pictureOrigin, coordinates.clone(), uri.toString())
