/*
 * Wraps the server entries in a single gpus list.
 */
package com.example.translator.model.bean

import androidx.annotation.Keep

@Keep
data class GpuServerData(
    val gpus: List<GpuServerBean>
)
