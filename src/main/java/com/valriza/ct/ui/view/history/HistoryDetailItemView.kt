/*
 * A frame layout that shows one history entry's OCR output by loading its source image and
 * optional target image through Glide on an IO thread. setData must run before the view is
 * attached, because onAttachedToWindow reads history. binding is made in onFinishInflate, so the
 * view has to come from layout inflation. The ocrResultView tag records which history its bitmaps
 * belong to, so reattaching for the same entry reuses them. After a load, updateResultView asks
 * the callback whether to show the origin or the result, and detaching cancels any load in
 * progress.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.valriza.ct.service.model.history.History
import com.valriza.max.orc.ui.databinding.CtUiHistoryDetailItemBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HistoryDetailItemView : FrameLayout {

    lateinit var binding: CtUiHistoryDetailItemBinding
    lateinit var history: History
    var onHistoryDetailItemViewCall: OnHistoryDetailItemViewCall? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CtUiHistoryDetailItemBinding.bind(this)
    }

    fun setData(history: History) {
        this.history = history
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Reuse the loaded bitmaps when reattached for the same history, otherwise reload
        if (binding.ocrResultView.tag != history || binding.ocrResultView.resultBitmap == null || binding.ocrResultView.originBitmap == null) {
            // The tag is set before the download starts, so a later reattach for the same history,
            // with both bitmaps loaded, skips the reload.
            binding.ocrResultView.tag = history
            binding.ocrResultView.removePreResult()
            downloadDetailResource()
        } else {
            updateResultView()
        }

    }

    private val compositeDisposable = CompositeDisposable()

    private fun downloadDetailResource() {
        // Disposing the earlier subscription keeps a retry or reload from delivering two results
        // into the same view.
        compositeDisposable.clear()

        // skipMemoryCache keeps these bitmaps out of Glide's memory cache, and submit returns a
        // FutureTarget whose get blocks, which is why get runs inside the IO map below.
        val originBitmapTarget = Glide.with(context).asBitmap().load(history.source)
            .skipMemoryCache(true)
            .submit()

        var resultBitmapTarget: FutureTarget<Bitmap>? = null
        // With a null or empty target the second future stays null, so the map below yields a null
        // result bitmap.
        if (!history.target.isNullOrEmpty()) {
            resultBitmapTarget = Glide.with(context).asBitmap().load(history.target)
                .skipMemoryCache(true)
                .submit()
        }
        val data = Pair(originBitmapTarget, resultBitmapTarget)
        Observable.just(data).map {
            // Both gets block on the IO thread, and an exception from either is sent to the error
            // handler below.
            Pair(it.first.get(), it.second?.get())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Adding the subscription here lets compositeDisposable.clear, on reload or
                // detach, cancel this download.
                compositeDisposable.add(it)
                binding.tipsView.show(4, 0)
            }
            .subscribe({
                val originBitmap = it.first
                val resultBitmap = it.second
                // A downloaded result image is shown as is; otherwise the stored ocrResult, if
                // any, is drawn using the source bitmap's width and height as its frame.
                if (resultBitmap != null) {
                    binding.ocrResultView.setResultBitmap(resultBitmap)
                } else {
                    history.ocrResult?.let { result ->
                        binding.ocrResultView.setOriginalResult(
                            result,
                            originBitmap.width,
                            originBitmap.height,
                            null,
                            null
                        )
                    }
                }
                // The origin bitmap is set after the result in both branches, then
                // updateResultView picks which one is visible.
                binding.ocrResultView.setOriginBitmap(originBitmap)
                updateResultView()
                binding.tipsView.show(4, 3)
            }, {
                // On failure the tips view gets a retry action that runs the whole download again,
                // clearing the failed subscription first.
                binding.tipsView.show(
                    4,
                    1
                ) {
                    downloadDetailResource()
                }
                it.printStackTrace()
            })


    }

    private fun updateResultView() {
        // With no callback set, the comparison is false, so the result view is shown.
        if (onHistoryDetailItemViewCall?.isShowOrigin() == true) {
            binding.ocrResultView.showOriginView()
        } else {
            binding.ocrResultView.showResultView()
        }
    }

    interface OnHistoryDetailItemViewCall {
        fun isShowOrigin(): Boolean
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the download is cancelled, and the tag and any loaded bitmaps stay, so reattaching
        // for the same history can reuse them.
        compositeDisposable.clear()
        binding.tipsView.show(4, 3)
    }
}
