/*
 * Body returned by startUGCTask: image strings plus a mutable info text.
 */
package com.example.translator.model.bean

data class AiResponseData(
    val images: List<String>,
    var info: String
)
