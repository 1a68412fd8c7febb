/*
 * A ConstraintLayout that shows a picture ad in two stages: a small preview, then, after a tap, a
 * loading image followed one second later by the full-size image and a bottom bar that slides up.
 * updateResultBigPicAdView fills text and images, records an impression and wires the click
 * handlers. The delayed Runnable it posts is kept in showFullScreenAd so that hideView and
 * backToInitialShrinkPicView can drop it with removeCallbacks. The bar's slide animation is kept
 * in currentAnimator so hideView can cancel it.
 */
package com.valriza.ct.ui.view.ad

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ResultBigPicAdData
import com.valriza.max.orc.ui.databinding.CtUiTranslateResultBigPicAdViewBinding

class BigPictureAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent; root visibility is what hideView,
     * showFullScreenView and showLoadingView act on.
     */
    val binding: CtUiTranslateResultBigPicAdViewBinding =
        CtUiTranslateResultBigPicAdViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by animateBottomBarAd; hideView cancels it, backToInitialShrinkPicView does not.
     */
    private var currentAnimator: Animator? = null
    /**
     * Holds only the most recently posted switch Runnable, so removeCallbacks can target it.
     */
    private var showFullScreenAd: Runnable? = null

    /**
     * Invoked as soon as the preview is tapped; changeToSuccessView runs when the delayed switch
     * fires, before the bar starts sliding.
     */
    var changeToLoadingView: (() -> Unit)? = null
    var changeToSuccessView: (() -> Unit)? = null

    fun updateResultBigPicAdView(
        data: ResultBigPicAdData
    ) {
        // Empty data leaves the view as it was and records no impression.
        if (data.isNullOrEmpty()) return
        with(data) {
            val iconImage = iconImage
            val bigMainImage = bigMainImage
            val miniMainImage = miniMainImage
            val title = title
            val text = text
            val course = isCourse
            binding.run {
                SMCameraTranslator.bridge.recordImpression(root, "ResultAdBigPic")
                // Reset to the preview stage, so binding again after a full-screen view starts
                // over from the preview.
                shrinkPicAdContainer.isVisible = true
                fullScreenAd.isVisible = false
                fullScreenAdLoading.isVisible = false
                bottomAdBar.isVisible = false

                // set text
                adText.text = text
                adTitle.text = title

                if (course) {
                    adTag.isVisible = false
                } else {
                    adTag.isVisible = true
                }
                // click to full screen ad
                shrinkPicAdContainer.throttleClick {
                    changeToLoadingView?.invoke()
                    // The bar stays unclickable until its slide ends and onAnimationEnd re-enables
                    // it, so taps during the slide are ignored.
                    bottomAdBar.isClickable = false
                    fullScreenAdLoading.isVisible = true
                    fullScreenAd.isVisible = false
                    shrinkPicAdContainer.isVisible = false
                    // After 1000 ms the full-size image and bar are shown; the Runnable is stored
                    // so it can be cancelled before it runs.
                    postDelayed(Runnable {
                        fullScreenAd.isVisible = true
                        changeToSuccessView?.invoke()
                        bottomAdBar.isVisible = true
                        animateBottomBarAd(object : Animator.AnimatorListener{

                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                bottomAdBar.isClickable = true
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })

                    }.also { showFullScreenAd = it }, 1000)
                }

                // close innate view
                courseClose.throttleClick{
                    // Stores the close time under this key before hiding.
                    PreferenceUtils.putLong("trans_camera_ad_close_key", System.currentTimeMillis())
                    hideView()
                }

                // bottom ad clicked
                bottomAdBar.throttleClick{
                    // The tapped view is passed along with the same placement name used for the
                    // impression.
                    SMCameraTranslator.bridge.handleClick(it, "ResultAdBigPic")
                }

                // load image resource
                val options = RequestOptions().transform(
                    CenterCrop(),
                    GranularRoundedCorners(0f, 0f, 12f.toFloat(), 12f.toFloat())
                )
                Glide.with(this@BigPictureAdView)
                    .load(miniMainImage)
                    .into(adMainImage)
                Glide.with(this@BigPictureAdView)
                    .load(bigMainImage)
                    .apply(options)
                    .into(fullScreenAd)
                // The loading stage reuses the small image, so something is shown during the
                // one-second wait.
                Glide.with(this@BigPictureAdView)
                    .load(miniMainImage)
                    .apply(options)
                    .into(fullScreenAdLoading)
                Glide.with(this@BigPictureAdView)
                    .load(iconImage)
                    .into(bottomAdBar)

                // show view finally
                root.isVisible = true
            }
        }
    }

    /**
     * Hides everything and stops both the running slide and any pending switch; the optional
     * callback runs last.
     */
    fun hideView(hide: (() -> Unit)? = null) {
        binding.root.isVisible = false
        currentAnimator?.cancel()
        // 清除本视图未处理的回调
        removeCallbacks(showFullScreenAd)
        hide?.invoke()
    }

    /**
     * Returns to the preview without changing root visibility or cancelling the animator.
     */
    fun backToInitialShrinkPicView(hide: (() -> Unit)? = null) {
        binding.shrinkPicAdContainer.isVisible = true
        binding.bottomAdBar.isVisible = false
        binding.fullScreenAd.isVisible = false
        binding.fullScreenAdLoading.isVisible = false
        removeCallbacks(showFullScreenAd)
        hide?.invoke()
    }
    /**
     * True only while both the full-size image and the root are visible.
     */
    fun showFullScreenView(): Boolean {
        return binding.fullScreenAd.isVisible && binding.root.isVisible
    }

    fun showLoadingView(): Boolean {
        return binding.fullScreenAdLoading.isVisible && binding.root.isVisible
    }

    private fun animateBottomBarAd(listener: Animator.AnimatorListener? = null) {
        // For example, a placeholder height of 120 px gives translationY -120, which moves the bar
        // up 120 px from its laid-out position. With one value, ObjectAnimator starts from the
        // current translation, so a bar already at -120 does not move.
        val targetY = -binding.bottomAdBarFake.height.toFloat()

        val translationAnimator = ObjectAnimator.ofFloat(binding.bottomAdBar, "translationY", targetY).apply {
            interpolator = AccelerateDecelerateInterpolator() // 使用加减速插值器
        }

        currentAnimator = AnimatorSet().apply {
            // The set's duration overrides the child's duration, so the slide lasts 1000 ms.
            duration = 1000
            playTogether(translationAnimator)
            listener?.let { addListener(it) }
            start()
        }
    }
}
