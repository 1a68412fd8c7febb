/*
 * Lays out one TextView per OCR region that has translated text, placed at the region's bounding
 * box, over a background bitmap or translucent black. drawOcrResultUp clears earlier output, sizes
 * this view from the result's orientation, sets the background, then calls drawText. drawText
 * picks a layout per region: stacked characters, a rotated line or plain horizontal text.
 * newTextView applies size floors, auto-size limits, colour and the result's text angle.
 */
package com.valriza.ct.ui.view.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.valriza.ct.service.model.ocr.OCRBoundingBox;
import com.valriza.ct.service.model.ocr.OCRRegion;
import com.valriza.ct.service.model.ocr.OCRResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OCR结果绘制
 *
 */

class OcrRenderView extends FrameLayout {

    /**
     * Pixel floor for auto-sizing. newTextView lowers it further when the font height is small.
     */
    private static final int MIN_TEXT_SIZE = 8;
    // 中文简体、中文繁体、日文、韩文、 (汉字正则)
    private static final Pattern PATTERN_CHARS_VERTICAL = Pattern.compile("[\\u4e00-\\u9fa5]|[\\u0800-\\u4e00]|[\\u1100-\\u11FF\\u3130-\\u318F\\uAC00-\\uD7A3]");

    public OcrRenderView(Context context) {
        super(context);
    }

    public OcrRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OcrRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawOcrResultUp(OCRResult ocrResult, int width, int height, Bitmap bg, List<Integer> colors) {
        // Clearing first keeps repeated calls from stacking text views over earlier results.
        clearRenderViews();
        LayoutParams layoutParams = new LayoutParams(width, height);
        // For left or right orientation, width and height are swapped. For example, 800×600
        // becomes 600×800.
        if (ocrResult.isLeft() || ocrResult.isRight()) {
            layoutParams = new LayoutParams(height, width);
        }
        setLayoutParams(layoutParams);

        // A null background gives 0x80000000, roughly 50% black.
        if (bg == null) {
            setBackgroundColor(0x80000000); //半透明黑色
        } else {
            setBackground(new BitmapDrawable(getResources(), bg));
        }
        drawText(ocrResult, colors);
    }

    private void drawText(OCRResult ocrResult, List<Integer> colors) {
        // Region index i also indexes colors, so colours must be in region order.
        for (int i = 0; i < ocrResult.getResRegions().size(); i++) {
            // An exception drops only the current region. The loop continues with the next one.
            try {
                OCRRegion textBlock = ocrResult.getResRegions().get(i);
                String tshjContent = textBlock.getTranContent();
                if (!TextUtils.isEmpty(tshjContent)) {
                    Integer textColor = null;
                    // A null or short colour list leaves textColor null, and newTextView then uses
                    // white.
                    if (colors != null && i < colors.size()) {
                        textColor = colors.get(i);
                    }

                    OCRBoundingBox boundingRect = textBlock.getBoundingBox();
                    TextView textView;
                    // One angle from the whole result is applied to every region's view.
                    float angle = ocrResult.getTextAngleFloat();
                    if (textBlock.isVertical()) {
                        // Mostly CJK vertical text is stacked one character per line. For example,
                        // 你好吗 becomes 你, 好, 吗 on separate lines.
                        if (isVerticalCharsMoreThanHalf(PATTERN_CHARS_VERTICAL, tshjContent)) {
                            //竖排汉字居中
                            StringBuilder sb = new StringBuilder();
                            for (int a = 0; a < tshjContent.length(); a++) {
                                char cc = tshjContent.charAt(a);
                                sb.append(cc);
                                if (a != tshjContent.length() - 1) {
                                    sb.append("\n");
                                }
                            }
                            // The box's width and height are kept as they are. Each character line
                            // is centred horizontally.
                            textView = newTextView(sb.toString(), angle, boundingRect.getX(), boundingRect.getY(),
                                    boundingRect.getWidth(), boundingRect.getHeight(), textBlock.getLineheight(), textBlock.getLinespace(), textColor);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        } else {
                            //竖排按照英文横排来处理
                            textView = newTextView(tshjContent, angle, boundingRect.getX(), boundingRect.getY(),
                                    boundingRect.getHeight(), boundingRect.getWidth(), textBlock.getLineheight(), textBlock.getLinespace(), textColor);
                            // The view was built with width and height swapped, so the text runs
                            // along the box's long side before it is turned upright.
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            // With box width W and height H, the view is H wide and W tall.
                            // Turning it 90° clockwise about (W/2, W/2) moves its corner (0,0) to
                            // (W,0) and (H,W) to (0,H), which covers the original W×H box.
                            textView.setPivotX(boundingRect.getWidth() >> 1);
                            textView.setPivotY(boundingRect.getWidth() >> 1);
                            // This replaces the result angle that newTextView set.
                            textView.setRotation(90);
                        }

                    } else {
                        textView = newTextView(tshjContent, angle, boundingRect.getX(), boundingRect.getY(),
                                boundingRect.getWidth(), boundingRect.getHeight(), textBlock.getLineheight(), textBlock.getLinespace(), textColor);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                    }


                    // setForceDarkAllowed exists only from API 29, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 禁止深色模式下对文字强制反色
                        textView.setForceDarkAllowed(false);
                    }
                    addView(textView);
                }
            } catch (Exception ignored) {
            }
        }
    }

    private TextView newTextView(String tshjContent, float angle, int tlx, int tly, int w, int h, int fontHeight, int lineSpace, Integer textColor) {
        // Each side is raised to at least the font height. For example, w=5 with fontHeight=12
        // becomes 12.
        if (w < fontHeight) {
            w = fontHeight;
        }
        if (h < fontHeight) {
            h = fontHeight;
        }
        // With no line height, the smaller side of the box is used as the font height. For
        // example, 40×18 gives 18.
        if (fontHeight <= 0) {
            int minValue = w < h ? w : h;
            fontHeight = minValue;
        }
        TextView textView = new AppCompatTextView(getContext());

        // For fontHeight 20, the range is min 8, max 20. For 3, it is min 2, max 3. For 1, it is
        // min 1, max 2. Max always exceeds min, which uniform auto-size configuration requires.
        int minTextSize = Math.max(1, Math.min(MIN_TEXT_SIZE, fontHeight - 1));
        int maxTextSize = Math.max(fontHeight, minTextSize + 1);
        // Auto-size tries sizes in 2px steps.
        int granularity = 2;

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX);
        LayoutParams rlLayoutParams = new LayoutParams(w, h);
        // Margins place the view's top-left at the box origin in this view's coordinates.
        rlLayoutParams.setMargins(tlx, tly, 0, 0);
        textView.setLayoutParams(rlLayoutParams);
        // 设置普通翻译文字大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontHeight);
        // The fixed text size is set just before this, with the bounds configured in the auto-size
        // call above.
        textView.setText(tshjContent);
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(Color.WHITE);
        }
        // The rotation uses the default pivot, the view's centre.
        textView.setRotation(angle);
        return textView;
    }

    public void clearRenderViews() {
        // The background is reset too, so a cleared view draws nothing.
        setBackgroundColor(Color.TRANSPARENT);
        removeAllViews();
    }

    /**
     * Counts regex matches against half the length using integer division. For example, 5
     * characters with 2 matches pass, since 2 >= 5/2 = 2. A single character passes even with no
     * match, since 1/2 = 0.
     */
    private static boolean isVerticalCharsMoreThanHalf(Pattern pattern, String tshjContent) {
        if (TextUtils.isEmpty(tshjContent)) {
            return false;
        }

        Matcher matcher = pattern.matcher(tshjContent);
        int num = 0;
        while (matcher.find()) {
            num++;
        }
        return num >= tshjContent.length() / 2;
    }
}
