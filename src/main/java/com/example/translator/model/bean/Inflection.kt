package com.example.translator.model.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField

/**
 * 单词的屈折形态
 **/
@Keep
data class Inflection(
    val name: String, //名称，
    val value: String?,  //内容
    var isDarkThemeStyle: ObservableField<Boolean> = ObservableField()
)
