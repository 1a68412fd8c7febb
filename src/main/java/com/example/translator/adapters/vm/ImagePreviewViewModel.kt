/*
 * Holds one preview image's metadata plus data-binding flags, and drives two UI actions. showImage
 * loads a URL through Glide into a CustomTarget, keeps the decoded bitmap, hands it to the gesture
 * view and reveals the control bar, while isLoadSuccess tracks the load. showTipPopWindow reads
 * the metadata fields, so they must be filled before it is called. It builds an info popup from
 * them and passes copy and translate taps, together with the popup, to callbacks from the caller.
 */
package com.example.translator.adapters.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.copyText
import com.example.businessbase.utils.d
import com.example.businessbase.utils.dp2px
import com.example.businessbase.views.LoadingView
import com.example.translator.R
import com.obveza.gesture.views.GestureImageVIew
import com.valriza.ct.ui.util.NightModeUtil

class ImagePreviewViewModel {
    /**
     * Set only when a showImage load succeeds; if a later load fails, it keeps the previous
     * bitmap.
     */
    var imgBitmap: Bitmap? = null
    var imgId: Long? = null
    var wId: Long? = null
    var isLoadSuccess: ObservableField<Boolean> = ObservableField()
    var isSaving: ObservableField<Boolean> = ObservableField()
    var isuploading: ObservableField<Boolean> = ObservableField()
    var canDelete: ObservableField<Boolean> = ObservableField()
    var canUpload: ObservableField<Boolean> = ObservableField()
    var isAdmin: ObservableField<Boolean> = ObservableField()
    /**
     * Null or blank hides the prompt section, the AI title and the copy and translate actions in
     * the info popup.
     */
    var imgPrompt: String? = null
    /**
     * A blank creator together with a blank creatorId hides the two creator rows in the info
     * popup.
     */
    var creatorId: String = ""
    var creator: String = ""
    var creativeTime: String = ""
    var resolution: String = ""
    var imgSize: String = ""
    /**
     * Only tested for blankness: the popup shows the base_none or base_private string, never this
     * value itself.
     */
    var aiReferImg: String? = null
    /**
     * -1 is the default and makes showTipPopWindow hide the seed row.
     */
    var seed: Long = -1
    var imgUrl: String? = null

    val isDarkThemeStyle = ObservableField<Boolean>()
    val isHot = ObservableField<Boolean>()
    val isFromWallpaper = ObservableField<Boolean>()

    fun showImage(photoView: GestureImageVIew, controlRL: RelativeLayout, url: String) {
        // Reset before each request so bound views treat the image as not loaded until
        // onResourceReady sets it to true.
        isLoadSuccess.set(false)
        Glide.with(photoView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(bmp: Bitmap, transition: Transition<in Bitmap>?) {
                    d("load url success, url=$url")
                    imgBitmap = bmp
                    photoView.init(bmp, 1150, 1210)
                    isLoadSuccess.set(true)
                    controlRL.visibility = View.VISIBLE
                }

                // A failure is only logged: isLoadSuccess stays false and controlRL keeps its
                // current visibility.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    d("load url failed, url=$url")
                }
            })
    }

    fun showTipPopWindow(
        context: Context,
        clickTranslate: (isTranslate: Boolean, tipPrompt: String, tranTv: TextView, translateTv: TextView, translateIv: ImageView, translateLv: LoadingView, popWindow: PopupWindow) -> Unit,
        clickCopyPrompt: (text: String, popWindow: PopupWindow) -> Unit
    ) {
        // The layout is inflated without a parent and filled inside apply, so this refers to the
        // inflated root, which also becomes the popup's content.
        val viewPopTip =
            LayoutInflater.from(context).inflate(R.layout.wp_pop_img_info, null, false).apply {
                val tranTv = findViewById<TextView>(R.id.tranTv)
                val creatorTv = findViewById<TextView>(R.id.creatorTv)
                val creativeTimeTv = findViewById<TextView>(R.id.creativeTimeTv)
                val resolutionTv = findViewById<TextView>(R.id.resolutionTv)
                val imgSizeTv = findViewById<TextView>(R.id.imgSizeTv)
                val creatorIdTv = findViewById<TextView>(R.id.creatorIdTv)

                creatorTv.text = creator
                creativeTimeTv.text = creativeTime
                resolutionTv.text = resolution
                imgSizeTv.text = imgSize
                creatorIdTv.text = creatorId
                // The seed row is shown only for a seed other than -1, and tapping the seed copies
                // its text through copyText.
                if (seed == -1L) {
                    findViewById<RelativeLayout>(R.id.seedRL).visibility = View.GONE
                } else {
                    val seedTv = findViewById<TextView>(R.id.seedTv)
                    seedTv?.apply {
                        text = "$seed"
                        antiShakeClick {
                            copyText(context, text.toString())
                        }
                    }
                }

                if (aiReferImg.isNullOrBlank()) {
                    findViewById<TextView>(R.id.referencesTv).text =
                        context.resources.getString(com.example.businessbase.R.string.base_none)
                } else {
                    findViewById<TextView>(R.id.referencesTv).text =
                        context.resources.getString(com.example.businessbase.R.string.base_private)
                }

                if (creator.isBlank() && creatorId.isBlank()) {
                    findViewById<View>(R.id.RL1).visibility = View.GONE
                    findViewById<View>(R.id.RL2).visibility = View.GONE
                }

                var popWindow: PopupWindow
                //如果为null代表不是ai绘制的,就隐藏title和提示词
                if (imgPrompt.isNullOrBlank()) {
                    findViewById<View>(R.id.spaceLine).visibility = View.GONE
                    findViewById<TextView>(R.id.aiTitleTV).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.RL6).visibility = View.GONE
                    tranTv.visibility = View.GONE
                    // Both branches build the same popup: 75% of screen width, content height, and
                    // focusable; only the prompt branch wires extra actions.
                    popWindow = PopupWindow(
                        this,
                        (CommonUtil.screenWidth * 0.75).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                } else {
                    popWindow = PopupWindow(
                        this,
                        (CommonUtil.screenWidth * 0.75).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    tranTv.text = imgPrompt
                    val translateTv = findViewById<TextView>(R.id.translateTv)
                    val translateIv = findViewById<ImageView>(R.id.translateIv)


                    // The copy callback receives the current text of tranTv, not imgPrompt, so any
                    // text placed in tranTv later is what gets copied.
                    findViewById<View>(R.id.copyLayout).antiShakeClick {
                        clickCopyPrompt(tranTv.text.toString(), popWindow)
                    }

                    findViewById<View>(R.id.translateLayout).antiShakeClick {
                        // isTranslate is true when the label currently reads base_ai_translate.
                        // Otherwise the label is reset to that string, but the callback still
                        // receives false. Example: a label reading base_ai_translate gives
                        // callback(true, ...); any other label is reset, then callback(false, ...)
                        // runs.
                        val isTranslate =
                            translateTv.text == context.getString(com.example.businessbase.R.string.base_ai_translate)
                        if (!isTranslate) {
                            translateTv.text = context.getString(com.example.businessbase.R.string.base_ai_translate)
                        }
                        // The callback runs with the prompt text and every view it may update,
                        // including the LoadingView, which is looked up at tap time.
                        val tipPrompt = tranTv.text.toString().apply {
                            val translateLv = findViewById<LoadingView>(R.id.translateLv)
                            clickTranslate(
                                isTranslate,
                                this,
                                tranTv,
                                translateTv,
                                translateIv,
                                translateLv,
                                popWindow
                            )
                        }
                    }
                }
                popWindow.isTouchable = true
                // The interceptor returns false, so touches are not consumed here and go on to the
                // popup's normal handling.
                popWindow.setTouchInterceptor { _, _ -> false }
                popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Anchored to the activity's decor view when NightModeUtil resolves one, otherwise
                // to the inflated view itself; placed at top-end, offset by 49dp and 95dp
                // converted to pixels.
                popWindow.showAtLocation(
                    NightModeUtil.run { context.getActivity() }?.window?.decorView ?: this,
                    Gravity.END or Gravity.TOP,
                    context.dp2px(49f),
                    context.dp2px(95f)
                )
            }
    }
}
