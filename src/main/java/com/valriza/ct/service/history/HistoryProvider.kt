/*
 * Fetches and deletes history records over HTTP, wrapping each call in an RxJava Observable that
 * fails at once with NetUnavailableException when there is no network. Both calls build a string
 * parameter map, send it through HttpManager, parse the raw response body with Gson into BaseData,
 * and throw ServerErrorException when success() is false. query pages through results with a fixed
 * page size and passes the previous page's last timestamp as a cursor. It drops entries that
 * filter() rejects and copies the rest into History objects.
 */
package com.valriza.ct.service.history

import androidx.annotation.StringDef
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valriza.ct.base.utils.NetworkUtils
import com.valriza.ct.service.constant.HttpConstant
import com.valriza.ct.service.ext.HistoryException
import com.valriza.ct.service.ext.NetUnavailableException
import com.valriza.ct.service.model.BaseData
import com.valriza.ct.service.model.history.History
import com.valriza.ct.service.model.history.HistoryData
import com.valriza.ct.service.model.history.filter
import com.valriza.request.retrofit.HttpManager
import io.reactivex.Observable

class HistoryProvider {

    /**
     * Source-retention string annotation, so only lint checks that annotated strings are one of
     * the PHOTO_* keys.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        PHOTO_SCAN_IMG,
        PHOTO_SCAN_TEXT,
        PHOTO_SCAN_WORD,
        PHOTO_WORD,
        PHOTO_QUICK_WORD,
        PHOTO_TRANSLATE,
        PHOTO_TIME
    )
    annotation class Type

    companion object {
        /**
         * Sent as pageSize on every query, so each page asks for at most 20 records.
         */
        private const val PAGE_SIZE = 20
        const val PHOTO_SCAN_IMG = "photo_scan_img"
        const val PHOTO_SCAN_TEXT = "photo_scan_text"
        const val PHOTO_SCAN_WORD = "photo_scan_word"
        const val PHOTO_WORD = "photo_word"
        const val PHOTO_QUICK_WORD = "photo_quickword"
        const val PHOTO_TRANSLATE = "photo_translate"
        const val PHOTO_TIME = "photo_time"

        /**
         * The three scan keys grouped, letting callers test membership in one array.
         */
        val PHOTO_SCAN = arrayOf(PHOTO_SCAN_IMG, PHOTO_SCAN_TEXT, PHOTO_SCAN_WORD)

        /**
         * 获取历史记录列表
         * @param pageNum Int
         * @param lastCreateTime 上一次拉取历史最后一条记录时间戳
         * @return Observable<List<History>>
         */
        @JvmStatic
        fun query(pageNum: Int, lastCreateTime: Long): Observable<List<History>> {
            // Checked before any request is built, so offline calls never reach HttpManager and
            // subscribers get the error through onError.
            if (!NetworkUtils.isNetworkAvailable()) {
                return Observable.error(NetUnavailableException(""))
            }
            val params = mutableMapOf<String, String>().apply {
                put("pageNum", pageNum.toString())
                put("pageSize", PAGE_SIZE.toString())
                // The first page (pageNum 0) sends no cursor; for pageNum 1 with lastCreateTime
                // 1700, the map holds pageNum=1, pageSize=20, lastCreateTime=1700.
                if (pageNum != 0) put("lastCreateTime", lastCreateTime.toString())
            }
            return HttpManager.getInstance().httpService.get(HttpConstant.historyList(), params)
                .map {
                    // The anonymous TypeToken subclass keeps the generic BaseData<HistoryData>
                    // type, which a plain class literal would lose to erasure.
                    val res = Gson()
                        .fromJson<BaseData<HistoryData>>(
                            it.string(),
                            object : TypeToken<BaseData<HistoryData>>() {}.type
                        )
                    // The message joins code and msg with a slash, e.g. code 500 and msg busy give
                    // "500/busy".
                    if (!res.success()) throw HistoryException.ServerErrorException("${res.code}/${res.msg}")
                    // Null data or list throws NullPointerException inside map, which RxJava
                    // delivers to onError like the server error.
                    val compats = res.data!!.list!!
                    // Filtering runs before mapping, so source!! applies only to kept entries; a
                    // kept entry with null source still fails the whole page.
                    compats.filter { it.filter() }.map {
                        History(
                            id = it.id,
                            userId = it.userId,
                            source = it.source!!,
                            target = it.target,
                            from = it.from,
                            to = it.to,
                            createTime = it.createTime,
                            type = it.type,
                            ocrResult = it.ocrResult,
                            imgKey = it.imgKey,
                            sourceList = it.sourceList
                        )
                    }
                }
        }

        /**
         * 删除历史记录
         * @param id String
         * @return Observable<BaseData<Any?>>
         */
        @JvmStatic
        fun delete(id: String): Observable<BaseData<Any?>> {
            if (!NetworkUtils.isNetworkAvailable()) {
                return Observable.error(NetUnavailableException(""))
            }
            val params = mutableMapOf<String, String>().apply {
                put("id", id)
            }
            // Sends the id as a form post and, on success, returns the parsed BaseData unchanged
            // instead of a mapped model.
            return HttpManager.getInstance().httpService.postForm(HttpConstant.historyDel(), params)
                .map {
                    val res = Gson()
                        .fromJson<BaseData<Any?>>(
                            it.string(),
                            object : TypeToken<BaseData<Any?>>() {}.type
                        )
                    if (!res.success()) throw HistoryException.ServerErrorException("${res.code}/${res.msg}")
                    res
                }
        }
    }
}
