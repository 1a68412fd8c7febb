/*
 * Shows an original photo and its translated overlay as two zoomable GestureImageViews. Hiding the
 * result view means the origin is showing. setOriginalResult renders regions through
 * OcrRenderView, snapshots it into a bitmap on a later main-thread turn, and rotates it by the
 * result's orientation. It then caches the bitmap in resultBitmap and shows it. Every touch is
 * intercepted: confirmed single taps toggle origin and result, and other events go to both image
 * views so they pan and zoom together. onFinishInflate must run before the other methods because
 * it binds the child views they use.
 */
package com.valriza.ct.ui.view.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.valriza.ct.service.model.ocr.OCRResult;
import com.valriza.max.orc.ui.R;

import java.util.List;

/**
 * OCR识别和翻译View
 *
 */

public class OcrTranslateView extends FrameLayout {

    /**
     * Lower bound for the maximum zoom in setOriginBitmap.
     */
    private static final float DEFAULT_MAX_ZOOM = 2f;
    private GestureImageView bgPhotoView;
    private GestureImageView resultPhotoView;
    /**
     * resultBitmap also serves as a cache: while it is set, drawResult reuses it instead of
     * rendering again.
     */
    private Bitmap resultBitmap, originBitmap;
    private GestureDetector gestureDetector = null;
    private OnShowCallback onShowCallback;
    private OcrRenderView renderView;

    public OcrTranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OcrTranslateView(Context context) {
        this(context, null);
    }

    public OcrTranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ocr_translate, this, true);
        // onSingleTapConfirmed waits out the double-tap window, so a double tap never toggles.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShowingOrigin()) {
                    showResultView();
                } else {
                    showOriginView();
                }
                return true;
            }
        });
    }

    public void switchOriginOrResult() {
        if (isShowingOrigin()) {
            showResultView();
        } else {
            showOriginView();
        }
    }

    public void showOriginView() {
        // The result view is disabled from resetViews until setResultBitmap runs, so toggling is
        // ignored while a result is being produced.
        if (!resultPhotoView.isEnabled()) {
            return;
        }
        if (isShowingOrigin()) {
            return;
        }

        // The origin state is defined only as the result view not being VISIBLE. The callback
        // fires only on a real switch.
        resultPhotoView.setVisibility(INVISIBLE);
        if (onShowCallback != null) {
            onShowCallback.onShowOrigin();
        }
    }

    public void showResultView() {
        if (!resultPhotoView.isEnabled()) {
            return;
        }
        if (!isShowingOrigin()) {
            return;
        }

        resultPhotoView.setVisibility(VISIBLE);
        if (onShowCallback != null) {
            onShowCallback.onShowResult();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bgPhotoView = (GestureImageView) findViewById(R.id.photo_background);
        resultPhotoView = (GestureImageView) findViewById(R.id.photo_orc_result);
        renderView = (OcrRenderView) findViewById(R.id.ocr_render_view);
        // fillViewport scales each image to fill the view. Both views get the same setting so
        // their content lines up.
        resultPhotoView.getController().getSettings().setFillViewport(true);
        bgPhotoView.getController().getSettings().setFillViewport(true);
    }

    public void setOriginBitmap(Bitmap bitmap) {
        originBitmap = bitmap;
        bgPhotoView.setImageBitmap(bitmap);
        // Uses the larger of view height divided by bitmap height, and 2. For example, 2000/800 =
        // 2.5 is used, while 1000/800 = 1.25 gives 2. The bitmap must be non-null. Before layout,
        // getHeight is 0 and the result is 2.
        float maxZoom = getHeight() / (float) bitmap.getHeight() > DEFAULT_MAX_ZOOM ? getHeight() / (float) bitmap.getHeight() : DEFAULT_MAX_ZOOM;
        resultPhotoView.getController().getSettings().setMaxZoom(maxZoom);
        bgPhotoView.getController().getSettings().setMaxZoom(maxZoom);
    }

    public void setResultBitmap(Bitmap bitmap) {
        resultPhotoView.setImageBitmap(bitmap);
        resultBitmap = bitmap;
        // A new result is shown at once and enables toggling.
        if (resultPhotoView.getVisibility() == INVISIBLE) {
            resultPhotoView.setVisibility(VISIBLE);
        }
        resultPhotoView.setEnabled(true);
    }

    /**
     * 设置原图和原始ocr信息
     */
    public void setOriginalResult(OCRResult ocrResult, int width, int height, Bitmap bg, List<Integer> colors) {
        drawResult(ocrResult, width, height, bg, colors);
    }

    private void drawResult(OCRResult ocrResult, int width, int height, Bitmap bg, List<Integer> colors) {
        // Zoom is reset, and the result is hidden and disabled before either path below.
        resetViews();
        // A cached bitmap is shown as it is. The new ocrResult, size, background and colours are
        // ignored until removePreResult clears the cache.
        if (resultBitmap != null) {
            setResultBitmap(resultBitmap);
            return;
        }

        renderView.drawOcrResultUp(ocrResult, width, height, bg, colors);
        // The capture is posted so it runs after this call returns, giving the layout pass a
        // chance to apply the new size and text views.
        renderView.post(() -> {
            // ARGB_8888 keeps the translucent background's alpha in the snapshot.
            Bitmap bitmap = Bitmap.createBitmap(renderView.getWidth(), renderView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            renderView.draw(canvas);

            // Only positive orientations rotate. createBitmap sizes the output to the rotated
            // bounds, so 90° turns W×H into H×W.
            if (ocrResult.getOrientationFloat() > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(ocrResult.getOrientationFloat());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            resultBitmap = bitmap;
            setResultBitmap(bitmap);
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截所有触摸事件，由onTouchEvent统一分发给手势检测和两个图片View
        return true;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Events the detector reports as handled are not forwarded. The rest go to both image
        // views so they stay in the same zoom and position.
        if (!gestureDetector.onTouchEvent(ev)) {
            bgPhotoView.onTouchEvent(ev);
            resultPhotoView.onTouchEvent(ev);
        }
        // Returning true keeps this view receiving the rest of each gesture.
        return true;
    }

    private void resetViews() {
        // Resetting both controllers returns the zoom to its initial state. Hiding the result
        // leaves the origin showing.
        bgPhotoView.getController().resetState();
        resultPhotoView.getController().resetState();
        resultPhotoView.setEnabled(false);
        resultPhotoView.setVisibility(INVISIBLE);
    }

    public boolean isShowingOrigin() {
        return resultPhotoView.getVisibility() != VISIBLE;
    }

    /**
     * Clears the cache so the next setOriginalResult renders again, and drops both images.
     */
    public void removePreResult() {
        resetViews();
        renderView.clearRenderViews();
        originBitmap = null;
        resultBitmap = null;
        bgPhotoView.setImageBitmap(null);
        resultPhotoView.setImageBitmap(null);
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    public Bitmap getOriginBitmap() {
        return originBitmap;
    }

    public void setOnShowCallback(OnShowCallback onShowCallback) {
        this.onShowCallback = onShowCallback;
    }

    /**
     * Sets accessibility labels: the first for the original image, the second for the translation.
     */
    public void setContentDescription(String result_origin, String result_translate) {
        bgPhotoView.setContentDescription(result_origin);
        resultPhotoView.setContentDescription(result_translate);
    }

    /**
     * Called from showOriginView and showResultView only when the visible layer actually changes.
     */
    public interface OnShowCallback {
        void onShowOrigin();

        void onShowResult();
    }
}
