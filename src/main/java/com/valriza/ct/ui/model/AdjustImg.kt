package com.valriza.ct.ui.model

/**
 * 裁剪
 *
 * @param adjust        是否进行调整
 * @param boundary    调整坐标
 * @param imgSubKey   图片PATH路径
 * @param orientation 图片方向
 * @param auto        是否自动调整
 * @param rotate      是否旋转
 */
data class AdjustImg(
    val adjust: Boolean,
    val boundary: FloatArray,
    val imgSubKey: String,
    val orientation: Int,
    val auto: Boolean,
    val rotate: Boolean,
)
