/*
 * Draws a dimming mask over the whole view with a transparent rounded hole where the sibling
 * iv_recognize_box sits. onSizeChanged copies that sibling's bounds from the shared parent into
 * mChildRectFInParent and invalidates. onDraw then fills black, replaces the rounded view area
 * with translucent black and clears the hole. The sibling's bounds are in the parent's coordinates
 * and are drawn as they are in this view's coordinates. The hole therefore lines up only when this
 * view sits at the parent's origin.
 */
package com.valriza.ct.ui.view.recognize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valriza.ct.ui.ext.ViewExtKt;
import com.valriza.max.orc.ui.R;

/**
 * 拍词的蒙层，子View透明，其它地方黑色。
 *
 */

public class OCRWordMaskView extends FrameLayout {
    /**
     * Corner radius of the translucent area that covers the whole view.
     */
    private float mMaskPreviewRoundPx;
    /**
     * Stays empty until the sibling box is found. onDraw draws nothing while it is empty.
     */
    private final RectF mChildRectFInParent = new RectF(); //子View在父容器中的rectF
    /**
     * Corner radius of the transparent hole.
     */
    private float mCropRoundPx;

    public OCRWordMaskView(Context context) {
        this(context, null);
    }

    public OCRWordMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OCRWordMaskView(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPreviewRoundPx = ViewExtKt.getDimen(getContext(), R.dimen.ct_ui_dp_12);
        mCropRoundPx = ViewExtKt.getDimen(getContext(), R.dimen.ct_ui_dp_10);
        // A software layer lets the SRC transfer mode in onDraw replace the pixels already drawn,
        // including with full transparency, instead of blending over them.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default, so without this the mask would never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldwidth, int oldheight) {
        super.onSizeChanged(w, h, oldwidth, oldheight);
        // Only a real size change refreshes the hole. The cast below assumes the parent is a
        // ViewGroup.
        if (w != oldwidth || h != oldheight) {
            ViewGroup parent = (ViewGroup) getParent();
            View recognizeBox = parent.findViewById(R.id.iv_recognize_box);
            // If the parent has no such box, the rect keeps its old value, which is empty on first
            // layout.
            if (recognizeBox != null) {
                mChildRectFInParent.left = recognizeBox.getLeft();
                mChildRectFInParent.top = recognizeBox.getTop();
                mChildRectFInParent.right = recognizeBox.getRight();
                mChildRectFInParent.bottom = recognizeBox.getBottom();
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mChildRectFInParent.isEmpty()) {
            return;
        }

        // The black fill stays visible only in the corners outside the rounded rect drawn next.
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x33000000);
        // SRC overwrites the black instead of blending, so the rounded area becomes exactly
        // 0x33000000, that is alpha 51 of 255, about 20% black.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), mMaskPreviewRoundPx, mMaskPreviewRoundPx, paint);

        // Colour 0 with SRC writes fully transparent pixels, cutting the hole through both earlier
        // layers.
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawRoundRect(mChildRectFInParent, mCropRoundPx, mCropRoundPx, paint);
    }
}
