/*
 * Shows a launcher view over an OCR result and, for a limited number of calls, a guide that points
 * the user at it. There are two guide styles: style 1 is a full-window dialog whose two views are
 * positioned from the launcher's on-screen location, and style 0 is a text hint that hides itself
 * after a delay. show() makes the launcher open the detect activity with the given bitmap and
 * result, then picks a guide style from two counters kept in preferences. Each counter is
 * incremented only when its guide is actually shown. show(), hide() and the delayed post all share
 * hideRunnable, so a pending hide can be cancelled before the next show or a manual hide.
 */
package com.valriza.ct.ui.view.extract_text

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.language.LanguageCodeOcrOnline
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.util.NightModeUtil
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiDetectLauncherBinding
import com.valriza.max.orc.ui.databinding.DetectLauncherStyle1GuideBinding

class LauncherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * bind(this) looks up children that are already inside this layout rather than inflating new
     * ones, so the child views must exist before the first access.
     */
    internal val binding: CtUiDetectLauncherBinding by lazy { CtUiDetectLauncherBinding.bind(this) }

    /**
     * A single instance is kept so that removeCallbacks can cancel exactly the runnable that
     * postDelayed queued.
     */
    private val hideRunnable = Runnable {
        binding.ivLauncherGuide.isVisible = false
    }

    /**
     * A pictureOrigin of "guide" selects style 1, but only while its counter has not yet gone past
     * 1.
     */
    fun show(ocrResult: OCRResult, bitmap: Bitmap, pictureOrigin: String) {
        // The launcher and both guide views share this lambda, so each of them opens the same
        // detect activity with the same bitmap and result. If no activity can be resolved from the
        // context, a click does nothing.
        val startDetectActivity: (View) -> Unit = {
            NightModeUtil.run { context.getActivity() }?.let { activity ->
                SMCameraTranslator.bridge.startDetectActivity(activity, bitmap, ocrResult)
            }
        }
        val view3 = binding.ivLauncher.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick(block = startDetectActivity)
        }
        // Cancels a hide posted by an earlier call, so it cannot hide the hint this call may show
        // too early.
        removeCallbacks(hideRunnable)
        // Both counters default to 1 when absent. Style 1 passes its `<= 1` check once, since
        // showing it writes 2. Style 0 passes for the values 1 through 5, which gives five
        // displays.
        val guideShowTimer0 = PreferenceUtils.getInt("detect_launcher_guide_style_0_show_timer", 1)
        val guideShowTimer1 = PreferenceUtils.getInt("detect_launcher_guide_style_1_show_timer", 1)
        // Style 1 takes priority. When it is chosen, style 0 is skipped for this call and its
        // counter is left unchanged.
        if (guideShowTimer1 <= 1 && pictureOrigin == "guide") {//展示样式1
            // The positions come from getLocationInWindow, which is only meaningful after layout.
            // If the launcher has not been laid out yet or has a layout pending, the guide is
            // built on the next layout pass instead.
            if (!ViewCompat.isLaidOut(view3) || view3.isLayoutRequested) {
                view3.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener is removed first so that the guide is built once, even
                        // though layout passes repeat.
                        view.removeOnLayoutChangeListener(this)
                        NightModeUtil.run { context.getActivity() }?.let { baseActivity ->
                            val bindingGuide =
                                DetectLauncherStyle1GuideBinding.inflate(baseActivity.layoutInflater)
                            // Measuring with UNSPECIFIED gives aiv1 a measuredHeight before the
                            // dialog lays it out, and reLayout needs that value to place aiv1
                            // above the launcher.
                            bindingGuide.root.measure(
                                View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED,
                            )
                            // Dimension values are truncated to whole pixels by toInt().
                            val anchorMarginRight: Int = context.resources.getDimension(R.dimen.ct_ui_dp_22).toInt()
                            val extraDistance10: Int = context.resources.getDimension(R.dimen.ct_ui_dp_10).toInt()
                            val extraDistance12: Int = context.resources.getDimension(R.dimen.ct_ui_dp_12).toInt()
                            val iv1BottomMargin: Int =
                                context.resources.getDimension(R.dimen.ct_ui_dp_2).toInt()

                            // The translucent, title-less theme lets the guide cover the window
                            // while the screen behind stays visible.
                            val guideDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                            // Subtracted from window coordinates below, which treats the dialog's
                            // content as starting under the status bar.
                            val statusBarHeight = Utils.getStatusBarHeight(context)
                            val reLayout = {
                                IntArray(2).apply {
                                    view3.getLocationInWindow(this)
                                }.let { locationBinding ->
                                    bindingGuide.aiv1.apply {
                                        // Worked example: a launcher top of 500, an aiv1 height of
                                        // 60, a status bar of 24 and a margin of 2 give 500 - 60 -
                                        // 24 - 2 = 414. aiv1's bottom therefore ends 2 px above
                                        // the launcher's top.
                                        val ivTop0 = locationBinding[1] - bindingGuide.aiv1.measuredHeight - statusBarHeight - iv1BottomMargin
                                        // Assigning layoutParams again makes the guide lay its
                                        // children out with the new margins.
                                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                            topMargin = ivTop0
                                            rightMargin = anchorMarginRight - extraDistance12
                                        }
                                    }
                                    bindingGuide.aiv2.apply {
                                        // Same example: 500 - 24 + 10 = 486, so aiv2 starts 10 px
                                        // below the launcher's top. Its right margin is 22 + 10
                                        // dp, against 22 - 12 dp for aiv1.
                                        val ivTop = locationBinding[1] - statusBarHeight + extraDistance10
                                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                            topMargin = ivTop
                                            rightMargin = anchorMarginRight + extraDistance10
                                        }
                                    }
                                }
                            }
                            // Repositions the guide whenever the launcher's parent lays out again,
                            // for example after the launcher moves. The isShowing check skips
                            // layouts that happen before show or after dismiss.
                            val layoutChangeListener = object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View,
                                    left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                                    oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    if (guideDialog.isShowing) reLayout()
                                }
                            }
                            (binding.root.parent as View).addOnLayoutChangeListener(layoutChangeListener)
                            // Unregistering on dismiss stops the parent from holding the listener,
                            // and with it the dialog, after the guide closes.
                            guideDialog.setOnDismissListener {
                                (binding.root.parent as? View)?.removeOnLayoutChangeListener(layoutChangeListener)
                            }
                            // The first placement runs once the dialog is showing, so the
                            // launcher's window location is current at that point.
                            guideDialog.setOnShowListener { reLayout() }
                            guideDialog.setContentView(bindingGuide.root)
                            // Touching outside the content dismisses the dialog. A tap on the
                            // root, handled below, dismisses it too.
                            guideDialog.setCanceledOnTouchOutside(true)
                            guideDialog.show()

                            // A tap on the background only closes the guide, while a tap on aiv1
                            // or aiv2 also opens the detect activity.
                            bindingGuide.root.throttleClick {
                                guideDialog.dismiss()
                            }
                            bindingGuide.aiv1.throttleClick {
                                startDetectActivity.invoke(it)
                                guideDialog.dismiss()
                            }
                            bindingGuide.aiv2.throttleClick {
                                startDetectActivity.invoke(it)
                                guideDialog.dismiss()
                            }
                            // The counter is written only after the dialog was shown. If no
                            // activity could be resolved, the count stays at 1 and the next call
                            // tries style 1 again.
                            PreferenceUtils.putInt(
                                "detect_launcher_guide_style_1_show_timer",
                                guideShowTimer1 + 1
                            )
                        }
                    }
                })
            } else {//已经被正常布局
                // Runs the same setup as the deferred branch, but immediately, because the
                // launcher's window location is already valid.
                NightModeUtil.run { context.getActivity() }?.let { baseActivity ->
                    val bindingGuide =
                        DetectLauncherStyle1GuideBinding.inflate(baseActivity.layoutInflater)

                    bindingGuide.root.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED,
                    )
                    val anchorMarginRight: Int = context.resources.getDimension(R.dimen.ct_ui_dp_22).toInt()
                    val extraDistance10: Int = context.resources.getDimension(R.dimen.ct_ui_dp_10).toInt()
                    val extraDistance12: Int = context.resources.getDimension(R.dimen.ct_ui_dp_12).toInt()
                    val iv1BottomMargin: Int = context.resources.getDimension(R.dimen.ct_ui_dp_2).toInt()

                    val guideDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                    val statusBarHeight = Utils.getStatusBarHeight(context)
                    val reLayout = {
                        IntArray(2).apply {
                            view3.getLocationInWindow(this)
                        }.let { locationBinding ->
                            bindingGuide.aiv1.apply {
                                val ivTop0= locationBinding[1] - bindingGuide.aiv1.measuredHeight - statusBarHeight - iv1BottomMargin
                                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = ivTop0
                                    rightMargin = anchorMarginRight - extraDistance12
                                }
                            }
                            bindingGuide.aiv2.apply {
                                val ivTop0= locationBinding[1] - statusBarHeight + extraDistance10
                                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = ivTop0
                                    rightMargin = anchorMarginRight + extraDistance10
                                }
                            }
                        }
                    }
                    val layoutChangeListener = object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                            oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            if (guideDialog.isShowing) reLayout()
                        }
                    }
                    (binding.root.parent as View).addOnLayoutChangeListener(layoutChangeListener)
                    guideDialog.setOnDismissListener {
                        (binding.root.parent as? View)?.removeOnLayoutChangeListener(layoutChangeListener)
                    }
                    guideDialog.setOnShowListener { reLayout() }
                    guideDialog.setContentView(bindingGuide.root)
                    guideDialog.setCanceledOnTouchOutside(true)
                    guideDialog.show()

                    bindingGuide.root.throttleClick {
                        guideDialog.dismiss()
                    }
                    bindingGuide.aiv1.throttleClick {
                        startDetectActivity.invoke(it)
                        guideDialog.dismiss()
                    }
                    bindingGuide.aiv2.throttleClick {
                        startDetectActivity.invoke(it)
                        guideDialog.dismiss()
                    }
                    PreferenceUtils.putInt(
                        "detect_launcher_guide_style_1_show_timer",
                        guideShowTimer1 + 1
                    )
                }
            }
        } else if (guideShowTimer0 <= GUIDE_MAX_SHOW_TIMER) {//展示样式0
            // Both OCR language codes must map to a common language. Otherwise the hint is hidden
            // and the counter is left unchanged, so failed attempts do not use up the five
            // displays.
            val lanFrom = LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanFrom)
            val lanTo = LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanTo)
            if (lanFrom == null || lanTo == null) {
                hideRunnable.run()
            } else {
                PreferenceUtils.putInt("detect_launcher_guide_style_0_show_timer", guideShowTimer0 + 1)
                // The text depends only on whether the source language is English and the target
                // is Chinese.
                binding.ivLauncherGuide.text = if (lanFrom.isEnglish && lanTo.isChinese) {
                    "\u63d0\u53d6\u6587\u5b57/\u7b14\u8bb0\u4fe1\u606f"
                } else {
                    "\u63d0\u53d6\u6587\u5b57\u4fe1\u606f"
                }
                binding.ivLauncherGuide.isVisible = true
                // Hides the hint after GUIDE_DELAY_HIDE_TIME. The removeCallbacks call above keeps
                // only one such post pending.
                postDelayed(hideRunnable, GUIDE_DELAY_HIDE_TIME)
            }
        } else {
            // The guide limit is reached, so any hint still showing from an earlier call is
            // hidden.
            hideRunnable.run()
        }
        // The launcher becomes visible on every path, including when building style 1 waits for
        // layout.
        isVisible = true
    }

    /**
     * Hides the text hint and the launcher itself. A style-1 dialog that is already showing is not
     * dismissed here.
     */
    fun hide() {
        // 先移除所有 Runnable 再手动调用 hide
        removeCallbacks(hideRunnable)
        hideRunnable.run()
        isVisible = false
    }

    companion object {
        // 悬浮图标操作提示在6秒后消失
        const val GUIDE_DELAY_HIDE_TIME = 6000L

        // 悬浮图标操作提示最大显示次数
        const val GUIDE_MAX_SHOW_TIMER = 5
    }
}
