/*
 * Shows one original/translation pair as a card. bindData sets each side's text size and typeface
 * from its language, sends English text through the bridge's setContentAndTakeWord and assigns
 * other text directly. It then sets the divider visibility, shows a play button only when the
 * bridge returns a non-empty TTS code for that side's language, and wires throttled click
 * handlers. Every constructor inflates the binding, so viewBinding is ready before bindData runs.
 */
package com.valriza.ct.ui.view.contrast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ContrastItemData
import com.valriza.max.orc.ui.databinding.CtUiContrastItemCardViewBinding

class ContrastItemCardView : ConstraintLayout {

    /**
     * setTextSize reads a bare float as sp; Chinese text gets 14 and any other language 16.
     */
    companion object {
        const val CHINESE_TEXT_SIZE = 14f
        const val FOREIGN_TEXT_SIZE = 16f
    }


    /**
     * Assigned in every constructor by inflating the card layout with this view as parent.
     */
    var viewBinding: CtUiContrastItemCardViewBinding

    constructor(context: Context) : super(context) {
        viewBinding = CtUiContrastItemCardViewBinding.inflate(LayoutInflater.from(context), this)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = CtUiContrastItemCardViewBinding.inflate(LayoutInflater.from(context), this)

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = CtUiContrastItemCardViewBinding.inflate(LayoutInflater.from(context), this)

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        viewBinding = CtUiContrastItemCardViewBinding.inflate(LayoutInflater.from(context), this)
    }


    fun bindData(contrastItemData: ContrastItemData) {
        // Each side is sized by its own language, so a Chinese-to-English pair shows the original
        // at 14 and the translation at 16.
        viewBinding.tvOriginalText.setTextSize(if (contrastItemData.fromLanguage.isChinese()) CHINESE_TEXT_SIZE else FOREIGN_TEXT_SIZE)
        viewBinding.tvTranslationText.setTextSize(if (contrastItemData.toLanguage.isChinese()) CHINESE_TEXT_SIZE else FOREIGN_TEXT_SIZE)

        // Only isEnglish picks the English font and the bridge call; every other language gets the
        // Chinese font. Size and font use different checks, so a French side gets size 16 with the
        // Chinese font.
        if (contrastItemData.fromLanguage.isEnglish()) {
            viewBinding.tvOriginalText.typeface = SMCameraTranslator.bridge.englishFont
            SMCameraTranslator.bridge.setContentAndTakeWord(
                viewBinding.tvOriginalText, contrastItemData.originalText
                , contrastItemData.fromLanguage
            )

        } else {
            viewBinding.tvOriginalText.typeface = SMCameraTranslator.bridge.chineseFont
            viewBinding.tvOriginalText.text = contrastItemData.originalText
        }

        if (contrastItemData.toLanguage.isEnglish()) {
            viewBinding.tvTranslationText.typeface = SMCameraTranslator.bridge.englishFont
            SMCameraTranslator.bridge.setContentAndTakeWord(
                viewBinding.tvTranslationText, contrastItemData.translationText
                , contrastItemData.toLanguage
            )

        } else {
            viewBinding.tvTranslationText.typeface = SMCameraTranslator.bridge.chineseFont
            viewBinding.tvTranslationText.text = contrastItemData.translationText
        }

        // INVISIBLE rather than GONE keeps the divider's space, so cards keep one height whether
        // or not a divider shows.
        viewBinding.vTopGuideline.visibility =
            if (contrastItemData.showTopGuideline) View.VISIBLE else View.INVISIBLE
        viewBinding.vBottomGuideline.visibility =
            if (contrastItemData.showBottomGuideline) View.VISIBLE else View.INVISIBLE

        // Despite the names, these hold the bridge's TTS language codes. A null or empty code
        // hides that side's play button, which still takes up space.
        val fromAudioUrl = SMCameraTranslator.bridge.getOnlineTTSLangCode(contrastItemData.fromLanguage)
        val toAudioUrl = SMCameraTranslator.bridge.getOnlineTTSLangCode(contrastItemData.toLanguage)

        viewBinding.aivOriginPlayVoice.visibility =
            if (fromAudioUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        viewBinding.aivTranslationPlayVoice.visibility =
            if (toAudioUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // Each play button gets the shared press-state touch listener and a throttled click that
        // passes its own side's text and language to playAudio.
        viewBinding.aivOriginPlayVoice.apply {
            this.isClickable =true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                playAudio(contrastItemData.originalText,contrastItemData.fromLanguage)
            }
        }
        viewBinding.aivTranslationPlayVoice.apply {
            this.isClickable =true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                playAudio(contrastItemData.translationText,contrastItemData.toLanguage)
            }
        }


        // Opens the bridge's sentence paraphrase screen with both texts and both languages, using
        // this view's context.
        viewBinding.atvDetailParaphrase.apply {
            this.isClickable =true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                SMCameraTranslator.bridge.jumpMoreSentenceParaphrase(
                    this.context,
                    contrastItemData.originalText,
                    contrastItemData.translationText,
                    contrastItemData.fromLanguage,
                    contrastItemData.toLanguage)
            }
        }


        viewBinding.aivCollect.apply {
            this.isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
            }
        }
    }
}
