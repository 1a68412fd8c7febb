/*
 * Loads history records page by page with RxJava and reports each outcome to a
 * HistoryLoadCallback. Each query disposes any pending request, then fetches page 0 on refresh or
 * the page after the last loaded one, with a 10-second timeout, and delivers the result on the
 * main thread. currentPageNum and lastCreateTime stay set between calls and act as the paging
 * cursor.
 */
package com.valriza.ct.ui.cooperation.imp

import com.valriza.ct.service.history.HistoryProvider
import com.valriza.ct.service.model.history.History
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HistoryLoadCooperationImp(private val historyLoadCallback: HistoryLoadCallback) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * -1 means no page has loaded yet, so a load-more before any successful page asks for page 0
     * (-1 + 1).
     */
    private var currentPageNum = -1
    /**
     * Time cursor sent with every query: it is reset to now on refresh and moved to the createTime
     * of the last record of each non-empty page.
     */
    private var lastCreateTime = System.currentTimeMillis()

    companion object {
        const val TIMEOUT = 10000L
        const val FIRST_PAGE = 0
    }

    fun query(isRefresh: Boolean) {
        // Disposing the previous request stops its callbacks from running, so a slow older
        // response cannot overwrite the page state set by this query.
        cancelDisposable()
        val pageNum = if (isRefresh) {
            FIRST_PAGE
        } else {
            currentPageNum + 1
        }
        if (isRefresh) {
            lastCreateTime = System.currentTimeMillis()
        }
        // A timeout after 10000 ms reaches the error branch below as a failure.
        HistoryProvider.query(pageNum, lastCreateTime)
            .timeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                compositeDisposable.add(disposable)
                historyLoadCallback.onRefreshOrLoadMoreStart(isRefresh)
            }
            .subscribe({ historyList ->
                val isEmpty = historyList.isEmpty()
                // The page counter only advances on a non-empty result. For example, after page 2
                // loads, an empty load-more leaves it at 2, so the next load-more asks for page 3
                // again.
                if (!isEmpty) {
                    currentPageNum = pageNum
                    lastCreateTime = historyList.last().createTime
                } else if (isRefresh && isEmpty) {
                    currentPageNum = -1
                }
                if (isRefresh && isEmpty) {
                    historyLoadCallback.onRefreshEmpty()
                } else if (isRefresh && !isEmpty) {
                    historyLoadCallback.onRefreshSuccess(pageNum, historyList)
                } else if (!isRefresh && isEmpty) {
                    historyLoadCallback.onLoadMoreEmpty()
                } else if (!isRefresh && !isEmpty) {
                    historyLoadCallback.onLoadMoreSuccess(pageNum, historyList)
                }
                // The combined callback runs after the specific one for every successful result,
                // whether it is empty or not.
                historyLoadCallback.onRefreshOrLoadMoreSuccess(isRefresh, isEmpty)
            }, { e ->
                if (isRefresh) {
                    historyLoadCallback.onRefreshFail(e)
                } else {
                    historyLoadCallback.onLoadMoreFail(e)
                }
                historyLoadCallback.onRefreshOrLoadMoreFail(isRefresh)
                e.printStackTrace()
            })
    }

    fun cancelDisposable() {
        compositeDisposable.clear()
    }

    interface HistoryLoadCallback {

        fun onRefreshEmpty()

        fun onLoadMoreEmpty()

        fun onRefreshSuccess(pageNum: Int, list: List<History>)

        fun onLoadMoreSuccess(pageNum: Int, list: List<History>)

        fun onRefreshFail(throwable: Throwable)

        fun onLoadMoreFail(throwable: Throwable)

        fun onRefreshOrLoadMoreStart(isRefresh: Boolean)

        fun onRefreshOrLoadMoreSuccess(isRefresh: Boolean, isEmpty: Boolean)

        fun onRefreshOrLoadMoreFail(isRefresh: Boolean)

        fun onCancelDisposable()
    }
}
