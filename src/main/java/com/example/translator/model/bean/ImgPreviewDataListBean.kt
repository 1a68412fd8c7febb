/*
 * Wraps the image preview entries in a single list field.
 */
package com.example.translator.model.bean

import androidx.annotation.Keep

@Keep
data class ImgPreviewDataListBean(
    var list: List<ImagePreviewBean>,
)
