/*
 * One GPU server entry; isAvailable is a bindable flag that starts false and is kept apart from
 * available.
 */
package com.example.translator.model.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
data class GpuServerBean(
    val url: String,
    val level: Int,
    val usingTaskId: String,
    val available: Boolean,
    var isAvailable: ObservableField<Boolean>? = ObservableField(false)
)
