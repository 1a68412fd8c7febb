/*
 * Fast-recognize OCR result view that adds only its own log source tag to BaseWordView; its
 * constructors and onFinishInflate just pass through to the base class.
 */
package com.valriza.ct.ui.view.recognize;

import android.content.Context;
import android.util.AttributeSet;

import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.ui.view.common.BaseWordView;

/**
 * 快速识别的OCR翻译结果界面
 *
 */

public class FastRecognizeOCRResultView extends BaseWordView {
    public FastRecognizeOCRResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastRecognizeOCRResultView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public String logFrom() {
        // Joins three parts with underscores: the product from the bridge's translator config,
        // then camera_translator and fast_recognize. For example, a product value p gives
        // p_camera_translator_fast_recognize.
        return String.format("%s_%s_%s", SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getProduct(), "camera_translator", "fast_recognize");
    }
}
