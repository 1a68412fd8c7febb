/*
 * Wraps a list of HistoryCompat records and adds extensions for showing and screening history: a
 * relative date label, a check for usable OCR regions, a type-to-title mapping, and a filter that
 * drops incomplete entries. The date label tries isToDay first and isYesterday second. Both
 * compare the year, month and day of calendars built for Locale.CHINA against the current clock.
 */
package com.valriza.ct.service.model.history

import androidx.annotation.Keep
import com.valriza.ct.service.history.HistoryProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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

/**
 * 转换成模糊的创建时间
 */
var History.coarseCreateTime: String
    get() {
        return when {
            isToDay() -> "今天"
            isYesterday() -> "昨天"
            else -> {
                // Any other day, past or future, falls through to a yyyy-MM-dd string in the
                // default time zone.
                SimpleDateFormat("yyyy-MM-dd")
                    .format(Date(createTime))
            }
        }
    }
    set(_) {
    }


fun History?.hasCompareResult(): Boolean {
    if (this == null) {
        return false
    }
    if (this.ocrResult == null) {
        return false
    }
    // True only when filterResRegions exists and holds at least one element. An OCR result with an
    // empty region list counts as having no result.
    return ocrResult?.filterResRegions.isNullOrEmpty().not()
}


/**
 * 是否为同一天
 */
fun History.isToDay(): Boolean {
    val currentCalendar = Calendar.getInstance(Locale.CHINA)
    val createCalendar = Calendar.getInstance(Locale.CHINA)
    currentCalendar.timeInMillis = System.currentTimeMillis()
    createCalendar.timeInMillis = createTime
    return currentCalendar.get(Calendar.YEAR) == createCalendar.get(Calendar.YEAR)
            && currentCalendar.get(Calendar.MONTH) == createCalendar.get(Calendar.MONTH)
            && currentCalendar.get(Calendar.DAY_OF_MONTH) == createCalendar.get(
        Calendar.DAY_OF_MONTH
    )
}


/**
 * 是否为昨天
 */
fun History.isYesterday(): Boolean {
    val createTimeDate = Date(createTime)
    val createTimeCalendar = Calendar.getInstance(Locale.CHINA)
    createTimeCalendar.time = createTimeDate
    val currentTime = Calendar.getInstance(Locale.CHINA)
    // Subtracting one day rolls back the month and year as needed. On 1 January, for example, the
    // date checked is 31 December of the previous year.
    currentTime.add(Calendar.DAY_OF_YEAR, -1)
    return createTimeCalendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
            && createTimeCalendar.get(Calendar.MONTH) == currentTime.get(Calendar.MONTH)
            && createTimeCalendar.get(Calendar.DAY_OF_MONTH) == currentTime.get(Calendar.DAY_OF_MONTH)

}


fun History.getTypeTagTitle(): String {
    return when (type) {
        "photo_scan_img" -> "扫描文件"
        "photo_translate" -> "拍照翻译"
        "photo_word" -> "拍照取词"
        "photo_scan_word" -> "转word"
        "photo_scan_text" -> "提取文字"
        else -> ""
    }
}


/**
 * 过滤异常历史数据
 */
fun HistoryCompat.filter(): Boolean {
    // Any type outside the listed cases returns false, so only word, translate and PHOTO_SCAN
    // entries that have their required fields pass.
    when (type) {
        "photo_word" -> {
            if (source.isNullOrEmpty()) {
                return false
            }
        }

        "photo_translate" -> {
            // && binds tighter than ||, so the entry is dropped when source is empty, or when
            // target is empty and there is no OCR result. An entry with a source, an empty target
            // and an OCR result is kept.
            if (source.isNullOrEmpty() || target.isNullOrEmpty() && ocrResult == null) {
                return false
            }
        }

        in HistoryProvider.PHOTO_SCAN -> {
            if (source.isNullOrEmpty() || sourceList.isNullOrEmpty() || imgKey.isNullOrEmpty()) {
                return false
            }
        }

        else -> return false
    }
    return true
}
