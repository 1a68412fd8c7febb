package com.valriza.ct.ui.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 文档扫描导出接口(BSON)的结果: 图片PDF或Word文档的二进制内容
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class DocScanExport {
    var pdf: ByteArray = ByteArray(0)
    var docx: ByteArray = ByteArray(0)
}
