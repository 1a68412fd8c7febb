/*
 * Runs two background jobs for a history detail screen: deleting history records through
 * HistoryProvider and handing a translation export to SMCameraTranslator.bridge. Both run on the
 * io scheduler, report on the main thread and share one CompositeDisposable. Starting a delete or
 * calling cancelDisposable therefore also cancels a pending export.
 */
package com.valriza.ct.ui.cooperation.imp

import android.app.Activity
import android.graphics.Bitmap
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.service.history.HistoryProvider
import com.valriza.ct.service.model.history.History
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HistoryDetailCooperationImp(
    private val historyDeleteCallback: HistoryDeleteCallback
) {

    companion object {
        /**
         * Delete timeout in milliseconds; when it passes, the fail path runs with a timeout error.
         */
        const val TIMEOUT = 10000L
    }

    /**
     * Called in order start, then success or fail, then end. Once the job is cancelled, none of
     * success, fail or end fires.
     */
    interface HistoryDeleteCallback {
        fun onDeleteStart()
        fun onDeleteSuccess(delList: List<History>)
        fun onDeleteFail(throwable: Throwable)
        fun onDeleteEnd()
    }

    private val compositeDisposable = CompositeDisposable()

    fun delete(delList: List<History>) {
        // Cancels any earlier job first, so only the latest delete reports back.
        cancelDisposable()
        // Records with ids a and b become the single argument a,b.
        val ids = delList.joinToString(",") { item -> item.id }
        HistoryProvider.delete(ids)
            .timeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribe is called, before work moves to the io thread. The job is
                // therefore registered for cancellation, and onDeleteStart fires on the caller's
                // thread.
                compositeDisposable.add(it)
                historyDeleteCallback.onDeleteStart()
            }
            .subscribe({
                historyDeleteCallback.onDeleteSuccess(delList)
                historyDeleteCallback.onDeleteEnd()
            }, {
                historyDeleteCallback.onDeleteFail(it)
                historyDeleteCallback.onDeleteEnd()
            })
    }

    fun cancelDisposable() {
        // clear disposes the held jobs but leaves the container usable for later ones.
        compositeDisposable.clear()
    }

    fun translateExport(
        activity: Activity,
        originBitmap: Bitmap,
        resultBitmap: Bitmap,
        dataList: List<LineBean>,
        requestId: String,
        exportCallback: SMCameraTranslator.TranslateExportCallback
    ) {
        exportCallback.exportLoading()
        compositeDisposable.add(
            Observable.defer {
                SMCameraTranslator.bridge.jumpTranslateExport(
                    activity,
                    originBitmap,
                    resultBitmap,
                    dataList,
                    requestId
                )
                Observable.just(0)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    exportCallback.exportSuccess()
                }, {
                    // Any exception thrown by the bridge call lands here.
                    exportCallback.exportFail()
                })
        )
    }
}
