/*
 * A language bar that shows the source and target language names with a switch icon between them,
 * mirroring the selection held in MainFragment's shared USING_OLC, USING_TLC, USING_OLN and
 * USING_TLN fields. Taps on a name go out through clickSelectLan, while a tap on the icon slides
 * the two labels into each other's place and, when that animation ends, swaps the shared codes and
 * names and reports the new pair to selectOcrLanguageListener. The static isTransfer flag and the
 * per-view isCurrentTransfer and isTRFTransfer flags record whether the labels are shown swapped,
 * so languageChanged() and clear() can move them back by exchanging coordinates. The binding is
 * set in onFinishInflate, so every method that touches it needs inflation to have finished.
 */
package com.valriza.ct.ui.view.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.language.LanguageCodeOcrOnline
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.fragment.MainFragment
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.LayoutOcrLanguageSelectBinding

/**
 * 包含源语言
 * 箭头<->
 * 目标语言
 */
class LanguageSelectView : RelativeLayout, SMCameraTranslator.SelectLanguageListener {
    var selectOcrLanguageListener: SMCameraTranslator.SelectLanguageListener? = null
    var clickSelectLan: ((Boolean) -> Unit)? = null
    var switchLanSuccess: (() -> Unit)? = null
    /**
     * Recomputed on each read from MainFragment's current codes, so after a switch these follow
     * the swapped codes, and they are null when the lookup has no entry.
     */
    val fromLanguage: CommonLanguage? get() = commonLanguageOf(MainFragment.USING_OLC)
    val toLanguage: CommonLanguage? get() = commonLanguageOf(MainFragment.USING_TLC)

    /** The selected language's code (the app's, e.g. "zh-CN") as the OCR's language */
    private fun commonLanguageOf(code: String): CommonLanguage? =
        LanguageCodeOcrOnline.getCommonLanguage(if (code == "zh-CN") "zh-CHS" else if (code == "zh-TW") "zh-CHT" else code)
    /**
     * Set in onFinishInflate; calling the public methods that use it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutOcrLanguageSelectBinding: LayoutOcrLanguageSelectBinding
    /**
     * The swap state this view last applied to its labels, compared against the shared isTransfer
     * in languageChanged().
     */
    private var isCurrentTransfer: Boolean = false
    /**
     * Flipped on every completed switch animation; clear() uses it to move the labels back when an
     * odd number of switches has happened.
     */
    private var isTRFTransfer: Boolean = false
    /**
     * True only while the target label's switch animation is running.
     */
    private var startAnimal: Boolean = false
    private var leftBtnAnimator: ObjectAnimator? = null
    private var rightBtnAnimator: ObjectAnimator? = null

    companion object {
        /**
         * Lives in the companion, so a switch in one instance is seen by every LanguageSelectView;
         * each compares it with its own isCurrentTransfer.
         */
        var isTransfer: Boolean = false
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * With check true, returns early when both codes equal MainFragment's current pair: with
     * USING_OLC "en" and USING_TLC "zh-CN", a call with "en", "zh-CN" does nothing, while "en",
     * "ja" updates the labels and notifies the listener. The shared MainFragment fields are not
     * written here.
     */
    fun updateCommonLanguageView(olc: String, tlc: String, oln: String, tln: String, check: Boolean = true) {
        if (check && languageChanged(olc, tlc).not()) return
        // Shows the names and switch group, hides the auto-detect label, and re-enables the icon
        // in case setEnable(false) turned it off.
        layoutOcrLanguageSelectBinding.groupShowSwitch.visibility = VISIBLE
        layoutOcrLanguageSelectBinding.tvAutoCheckLanguage.visibility = GONE
        layoutOcrLanguageSelectBinding.tvFromLanguage.text = oln
        layoutOcrLanguageSelectBinding.tvToLanguage.text = tln
        layoutOcrLanguageSelectBinding.ivSwitch.setImageResource(R.drawable.icon_language_switch)
        layoutOcrLanguageSelectBinding.ivSwitch.isEnabled = true
        selectOcrLanguageListener?.select(olc, tlc, oln, tln)
    }


    private fun languageChanged(olc: String, tlc: String): Boolean {
        if (MainFragment.USING_OLC != olc || MainFragment.USING_TLC != tlc) {
            return true
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutOcrLanguageSelectBinding = LayoutOcrLanguageSelectBinding.bind(this)
        layoutOcrLanguageSelectBinding.tvFromLanguage?.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        layoutOcrLanguageSelectBinding.ivSwitch?.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        layoutOcrLanguageSelectBinding.tvToLanguage?.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        layoutOcrLanguageSelectBinding.tvAutoCheckLanguage?.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }


        // true marks a tap on the source label and false a tap on the target label.
        layoutOcrLanguageSelectBinding.tvFromLanguage.throttleClick {
            clickSelectLan?.invoke(true)
        }
        layoutOcrLanguageSelectBinding.tvToLanguage.throttleClick {
            clickSelectLan?.invoke(false)
        }

        // The tap only starts the animation; the languages are swapped in the animation's end
        // callback.
        layoutOcrLanguageSelectBinding.ivSwitch.throttleClick {
            changeViewLocation(
                layoutOcrLanguageSelectBinding.tvFromLanguage,
                layoutOcrLanguageSelectBinding.tvToLanguage
            )
        }
    }

    /**
     * Goes through the change check, so a pick equal to the current pair is ignored.
     */
    override fun select(olc: String, tlc: String, oln: String, tln: String) {
        updateCommonLanguageView(olc, tlc, oln, tln)
    }

    override fun onShow() {
        selectOcrLanguageListener?.onShow()
    }

    override fun onDismiss() {
        selectOcrLanguageListener?.onDismiss()
    }

    /**
     * Resets only the shared flag, so a later languageChanged() moves this view's labels back if
     * it had recorded a swap.
     */
    fun initTFLanguageHas() {
        isTransfer = false
    }

    /**
     * Like updateCommonLanguageView without the change check or listener call, with names read
     * from MainFragment.
     */
    fun initTRFLanguage() {
        layoutOcrLanguageSelectBinding.groupShowSwitch.visibility = VISIBLE
        layoutOcrLanguageSelectBinding.tvAutoCheckLanguage.visibility = GONE
        layoutOcrLanguageSelectBinding.tvFromLanguage.text = MainFragment.USING_OLN
        layoutOcrLanguageSelectBinding.tvToLanguage.text = MainFragment.USING_TLN
        layoutOcrLanguageSelectBinding.ivSwitch.setImageResource(R.drawable.icon_language_switch)
        layoutOcrLanguageSelectBinding.ivSwitch.isEnabled = true
    }


    /**
     * When the shared isTransfer differs from this view's record, for example after another
     * instance switched, the labels swap places at once, with no animation and no change to
     * MainFragment.
     */
    fun languageChanged() {
        if (isCurrentTransfer != isTransfer) {
            isCurrentTransfer = isTransfer
            swapViewPositions(
                layoutOcrLanguageSelectBinding.tvFromLanguage,
                layoutOcrLanguageSelectBinding.tvToLanguage
            )
        }
    }

    fun setEnable(enable: Boolean) {
        layoutOcrLanguageSelectBinding.tvFromLanguage.isEnabled = enable
        layoutOcrLanguageSelectBinding.tvToLanguage.isEnabled = enable
        layoutOcrLanguageSelectBinding.ivSwitch.isEnabled = enable
    }

    /**
     * Leaves the shared codes and isTransfer unchanged; only the label positions and isTRFTransfer
     * are reset.
     */
    fun clear() {
        layoutOcrLanguageSelectBinding.apply {
            if (isTRFTransfer) {
                isTRFTransfer = false
            } else {
                return
            }

            swapViewPositions(tvFromLanguage, tvToLanguage)
        }
    }

    /**
     * View.x and y include translation, so setting them writes translationX and translationY and
     * leaves the layout positions as they are.
     */
    private fun swapViewPositions(viewFrom: View, viewTo: View) {
        val xFrom = viewFrom.x
        val yFrom = viewFrom.y
        val xTo = viewTo.x
        val yTo = viewTo.y

        viewFrom.x = xTo
        viewFrom.y = yTo
        viewTo.x = xFrom
        viewTo.y = yFrom
    }


    /**
     * s is the horizontal gap from the source label to the target label, s2 their width
     * difference; with needDeal false the labels move but no state or language changes.
     */
    private fun changeViewLocation(viewFrom: View, viewTo: View, needDeal: Boolean = true) {
        val s = viewTo.x - viewFrom.x
        val s2 = (viewFrom.width - viewTo.width).toFloat()

        // A negative gap means the labels are already swapped, so both animate their translation
        // back to 0 and return to their layout places.
        if (s < 0) {
            val f = Math.abs(s)
            val f2 = Math.abs(s2)

            leftBtnAnimator = ObjectAnimator.ofFloat(
                viewFrom,
                "translationX",
                *floatArrayOf(if (s2 > 0) f + f2 else f - f2, 0.0f)
            )
            rightBtnAnimator =
                ObjectAnimator.ofFloat(viewTo, "translationX", -f, 0.0f)
        } else {
            // Example: source at x 0 with width 100, target at x 200 with width 80 gives s 200, s2
            // 20 and f3 180, so the source ends at x 200 and the target at x 20, right edge 100,
            // where the source's right edge was.
            val f3 = if (s2 > 0) s - s2 else s + Math.abs(s2)
            leftBtnAnimator = ObjectAnimator.ofFloat(viewFrom, "translationX", 0.0f, s)
            rightBtnAnimator =
                ObjectAnimator.ofFloat(viewTo, "translationX", 0.0f, -f3)
        }
        // Both animations last 150 ms; only the right animator's end triggers the swap.
        leftBtnAnimator?.setDuration(150)
        leftBtnAnimator?.start()

        rightBtnAnimator?.apply {
            duration = 150
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startAnimal = true

                }

                override fun onAnimationEnd(animation: Animator) {
                    startAnimal = false
                    if (needDeal) {
                        // switchLanSuccess runs before swapLC and swapLN, so it still sees the old
                        // codes; the listener then gets the swapped pair directly, without the
                        // change check.
                        isTransfer = !isTransfer
                        isTRFTransfer = !isTRFTransfer
                        isCurrentTransfer = isTransfer
                        switchLanSuccess?.invoke()
                        swapLC()
                        swapLN()
                        selectOcrLanguageListener?.select(
                            MainFragment.USING_OLC,
                            MainFragment.USING_TLC,
                            MainFragment.USING_OLN,
                            MainFragment.USING_TLN
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }?.start()
    }

    /**
     * Writes the shared MainFragment fields, so fromLanguage, toLanguage and any other reader see
     * the swapped pair.
     */
    private fun swapLC() {
// Swap language codes
        val tempLC = MainFragment.USING_OLC
        MainFragment.USING_OLC = MainFragment.USING_TLC
        MainFragment.USING_TLC = tempLC
    }

    private fun swapLN() {
// Swap language names
        val tempLN = MainFragment.USING_OLN
        MainFragment.USING_OLN = MainFragment.USING_TLN
        MainFragment.USING_TLN = tempLN
    }

}
