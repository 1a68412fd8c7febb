/*
 * Mirrors History as a more tolerant form of the same record. The text fields, image key and scan
 * list are nullable with no defaults, while the language pair defaults to empty strings.
 * HistoryData carries lists of these, and the filter extension decides which entries are complete
 * enough to use. Each sourceList entry is a DocScanHistory with an adjust flag, a float boundary
 * array, an image sub-key and a URL.
 */
package com.valriza.ct.service.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valriza.ct.service.model.ocr.OCRResult

@Keep
data class HistoryCompat(
    val id: String = "",
    val userId: String = "",

    val source: String?,
    val target: String?,
    val from: String? = "",
    val to: String? = "",

    val createTime: Long = 0,
    val type: String,
    @SerializedName(value = "compareResult") val ocrResult: OCRResult? = null,
    val imgKey: String?,
    val sourceList: List<DocScanHistory>?
) {
    /**
     * Checks the same eleven fields as History.equals, in the same order. Two nulls in the same
     * field compare as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryCompat) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (source != other.source) return false
        if (target != other.target) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (createTime != other.createTime) return false
        if (type != other.type) return false
        if (ocrResult != other.ocrResult) return false
        if (imgKey != other.imgKey) return false
        if (sourceList != other.sourceList) return false
        return true
    }

    /**
     * A null source, target, from, to, OCR result, image key or scan list adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (ocrResult?.hashCode() ?: 0)
        result = 31 * result + (imgKey?.hashCode() ?: 0)
        result = 31 * result + (sourceList?.hashCode() ?: 0)
        return result
    }


    /**
     * Nested here so that History can reuse it for its sourceList as HistoryCompat.DocScanHistory.
     */
    @Keep
    data class DocScanHistory(
        val adjust: Boolean,
        val boundary: FloatArray,
        val imgSubKey: String,
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DocScanHistory) return false

            if (adjust != other.adjust) return false
            if (boundary != other.boundary) return false
            if (imgSubKey != other.imgSubKey) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Starts from 1 or 0 for the adjust flag, then folds in the boundary values, the sub-key
         * and the URL with multiplier 31.
         */
        override fun hashCode(): Int {
            var result = if (adjust) 1 else 0
            result = 31 * result + boundary.contentHashCode()
            result = 31 * result + imgSubKey.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }
    }
}
