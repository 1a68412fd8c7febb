package com.example.translator.model.bean

/**
 * Returned by getConfig. The fields match updateConfig's query parameters one to one.
 */
data class ConfigInfo(
val freeUse:Int,  //自由使用
val openAds:Int,  //开启广告
val openDic:Int,  //开启词典
val openOcr:Int,  //开启OCR
)
