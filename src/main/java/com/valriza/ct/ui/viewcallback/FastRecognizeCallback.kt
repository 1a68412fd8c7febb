/*
 * Extends the recognize-state listener with the view queries and actions used during fast
 * recognition: the focus rectangle, the crop rectangle, the word currently shown, hiding the
 * result and showing a dictionary entry. It also defines the state codes and the RecognizeState
 * annotation used by the listener's parameter.
 */
package com.valriza.ct.ui.viewcallback

import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.IntDef
import com.valriza.ct.base.model.SMDictEntity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface FastRecognizeCallback : RecognizeStateChangeCallback {
    companion object {
        /**
         * The codes are even numbers but are not in lifecycle order. RECOGNIZE_LOCK is 6, which
         * falls between success (4) and fail (8).
         */
        const val RECOGNIZE_INIT = 0 // 初始状态
        const val RECOGNIZE_ING = 2 // 识别中
        const val RECOGNIZE_SUCCESS = 4 // 识别成功
        const val RECOGNIZE_FAIL = 8 // 识别失败
        const val LOW_VERSION_NETWORK_UNAVAILABLE_RECOGNIZE_FAIL = 10 //在线翻译网络不可用从而识别失败
        const val RECOGNIZE_LOCK = 6 // 点击查看详情了 锁定识别状态
    }

    /**
     * Lint limits Int values marked RecognizeState to these six constants. With SOURCE retention,
     * the annotation leaves nothing at runtime.
     */
    @IntDef(
        RECOGNIZE_INIT,
        RECOGNIZE_ING,
        RECOGNIZE_FAIL,
        RECOGNIZE_SUCCESS,
        LOW_VERSION_NETWORK_UNAVAILABLE_RECOGNIZE_FAIL,
        RECOGNIZE_LOCK
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class RecognizeState

    val focusViewRect: Rect?

    fun hideResultView()

    fun getCropRectF(): RectF?

    fun showLocalDictResult(ydDictEntity: SMDictEntity?)

    val currentShowRecognizeWord: String?

}
