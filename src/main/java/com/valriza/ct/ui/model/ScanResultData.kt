package com.valriza.ct.ui.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 文档扫描接口(BSON)的结果: 一次提交的图片key与每张图片的信息
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScanResultData(
    var imgKey: String = "",
    var imgsInfo: MutableList<ImgsInfo> = mutableListOf(),
) {

    /**
     * 单张图片: 裁剪角点(8个坐标), 方向, 尺寸, 图片(md5/url/二进制JPEG), 文字(段落), 版面(layouts), 图形资源(resources)
     */
    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ImgsInfo(
        var imgSubKey: String = "",
        var corners: FloatArray = FloatArray(8),
        var adjust: Boolean = false,
        var orientation: String = "Up",
        var width: Float = 0f,
        var height: Float = 0f,
        var imageMd5: String = "",
        var url: String? = null,
        var image: ByteArray? = null,
        var texts: List<String> = emptyList(),
        var layouts: List<LayoutChildren>? = null,
        var resources: List<ResourceChildren>? = null,
    ) {

        /** 处理后的页面图片(由二进制 image 解码) */
        @get:JsonIgnore
        val bitmap: Bitmap
            get() = image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        /**
         * 版面节点: 类型, id, 是否被编辑过, 区域 [left, top, right, bottom]
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        open class BaseChildren {
            var nodeType: String = ""
            var nodeId: Long = 0L
            var edit: Int = 0
            var rect: List<Float> = emptyList()

            @get:JsonIgnore
            val rectF: RectF
                get() = if (rect.size >= 4) RectF(rect[0], rect[1], rect[2], rect[3]) else RectF()
        }

        /**
         * 文字版面节点: 一级节点(块)含二级节点(段落/文字)
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        class LayoutChildren : BaseChildren() {
            var content: Content? = null
            var style: Style? = null
            var children: List<LayoutChildren>? = null
        }

        /**
         * 图形资源节点(GDocGraph), 内容为 base64 图片
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        class ResourceChildren : BaseChildren() {
            var content: ResourceContent = ResourceContent()
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class Content {
            var text: String? = null
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class ResourceContent {
            var imageBytes: String = ""
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class Style {
            var fontStyle: FontStyle? = null
            var fontSize: Float? = null
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class FontStyle {
            var isBold: Boolean = false
        }

        companion object {
            /** 一级版面节点类型 */
            val FirstLevelLayoutNodeType = setOf("GDocBlock")

            /** 二级版面节点类型 */
            val SecondLevelLayoutNodeType = setOf("GDocParagraph", "GDocSpan")
        }
    }
}
