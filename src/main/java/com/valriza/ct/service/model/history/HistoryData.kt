package com.valriza.ct.service.model.history

import androidx.annotation.Keep

@Keep
data class HistoryData(
    val list: List<HistoryCompat>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryData) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }
}
