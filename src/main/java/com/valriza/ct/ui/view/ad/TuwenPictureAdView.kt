/*
 * Shows an ad or course card, built from a ResultTuwenAdData, with a round icon, a title and a
 * call-to-action text. updateResultTuwenAdView must run first: it checks the data, records an
 * impression, wires the click and close handlers, fills one of two layouts and makes the card
 * visible. hideView and showView then only toggle visibility, and showView does nothing until some
 * update has succeeded.
 */
package com.valriza.ct.ui.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ResultTuwenAdData
import com.valriza.ct.ui.util.AdPopUpUtil
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiTranslateResultAdViewBinding

internal class TuwenPictureAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated children directly to this RelativeLayout.
     */
    val binding = CtUiTranslateResultAdViewBinding.inflate(LayoutInflater.from(context), this)

    private var hasExistTuwenAdData: Boolean = false

    init {
        background = ContextCompat.getDrawable(context, R.color.ct_ui_color_bg_tuwen)
    }

    fun updateResultTuwenAdView(data: ResultTuwenAdData) {
        val iconUrl = data.iconimage
        val buttonText = data.ctaText
        val title = data.title
        // A null isCourse counts as false, so the normal ad layout is used.
        val isCourse = data.isCourse == true
        // Any missing piece aborts before the impression is recorded, leaving the earlier content,
        // listeners, visibility and hasExistTuwenAdData unchanged.
        if (iconUrl.isNullOrEmpty() || buttonText.isNullOrEmpty() || title.isNullOrEmpty()) {
            return
        }

        // This label travels in both event arrays passed to the close popup.
        val type = if (isCourse) "course" else "ad"
        // Each successful update records another impression, and the root click listener below is
        // replaced each time.
        SMCameraTranslator.bridge.recordImpression(binding.root, "ResultAdtuwen")
        binding.root.setOnClickListener {
            SMCameraTranslator.bridge.handleClick(it, "ResultAdtuwen")
        }
        Glide.with(binding.root).load(iconUrl)
            .placeholder(R.drawable.ct_close)
            .transform(CircleCrop())
            .into(binding.adIcon)
        binding.adTitle.text = title

        binding.normalAdSign.throttleClick {
            AdPopUpUtil.show(
                it, {
                    // The popup only gets this callback, so closing through it hides the card
                    // without writing the close timestamp.
                    hideView()
                }, "ocrresult",
                "ocr_result_ad_close_choice",
                arrayOf("tab", "go_vip", "type", type),
                arrayOf("tab", "close", "type", type)
            )
        }
        // The two branches are exclusive: a course card hides the normal container and its sign,
        // and the button text goes to whichever container stays visible.
        if (isCourse) {
            binding.normalAdContainer.visibility = View.GONE
            binding.normalAdSign.visibility = View.GONE
            binding.courseAdContainer.visibility = View.VISIBLE
            binding.courseCheckDetails.text = buttonText
        } else {
            binding.courseAdContainer.visibility = View.GONE
            binding.normalAdContainer.visibility = View.VISIBLE
            binding.normalAdSign.visibility = View.VISIBLE
            binding.normalAdContainer.text = buttonText
        }
        binding.courseAdClose.throttleClick {
            // Stores the current time in milliseconds, under a fixed key, before hiding.
            PreferenceUtils.putLong("trans_camera_ad_close_key", System.currentTimeMillis())
            hideView()
        }
        hasExistTuwenAdData = true
        binding.root.visibility = View.VISIBLE
    }

    fun hideView() {
        binding.root.visibility = View.GONE
    }

    fun showView() {
        // Keeps showView from revealing an empty card before any valid data has been applied.
        if (hasExistTuwenAdData) {
            binding.root.visibility = View.VISIBLE
        }
    }


}
