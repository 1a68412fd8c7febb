/*
 * Take-word OCR result view that adds only its own log source tag to BaseWordView. The
 * constructors and onFinishInflate just pass through.
 */
package com.valriza.ct.ui.view.takeword;

import android.content.Context;
import android.util.AttributeSet;

import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.ui.view.common.BaseWordView;

/**
 * 拍词的OCR翻译结果界面
 *
 */

public class TakeWordOCRResultView extends BaseWordView {

    public TakeWordOCRResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TakeWordOCRResultView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public String logFrom() {
        // Same pattern as the product tag, but with the suffix take_word. For example, a product
        // value p gives p_camera_translator_take_word.
        return String.format("%s_%s_%s", SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getProduct(), "camera_translator", "take_word");
    }
}
