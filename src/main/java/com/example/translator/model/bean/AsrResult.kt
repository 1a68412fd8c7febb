package com.example.translator.model.bean

data class AsrResult(
    val text: String
)
