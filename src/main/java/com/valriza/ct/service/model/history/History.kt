/*
 * Holds one history record: its text, language pair, creation time, type tag, an optional OCR
 * result read from the JSON key compareResult, an image key and per-page scan entries. Equality
 * and hashing are written out by hand over all eleven constructor fields, so two records match
 * only when every one of those fields agrees.
 */
package com.valriza.ct.service.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valriza.ct.service.model.ocr.OCRResult

/**
 * Keep marks the class to be kept by code shrinking, so its field names stay intact for name-based
 * JSON mapping.
 */
@Keep
data class History(
    val id: String = "",
    val userId: String = "",
    val source: String = "",
    val target: String? = null,
    val from: String? = null,
    val to: String? = null,

    val createTime: Long = 0,
    val type: String,
    @SerializedName(value = "compareResult") val ocrResult: OCRResult? = null,
    val imgKey: String? = null,
    val sourceList: List<HistoryCompat.DocScanHistory>? = null
) {
    // UI selection state; not part of equality
    var select: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is History) return false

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
        // List equality compares the lists element by element, so each pair of entries goes
        // through DocScanHistory.equals.
        if (sourceList != other.sourceList) return false
        return true
    }

    /**
     * Folds fields in the same order equals checks them, using multiplier 31. Null fields add 0,
     * which keeps equal records at equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + source.hashCode()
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
}
