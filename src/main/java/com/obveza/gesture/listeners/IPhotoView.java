package com.obveza.gesture.listeners;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * getInnerMatrix fills the matrix the caller passes in. The two RectF getters differ: one gives
 * the image's actual coordinates, the other its displayed area.
 */
public interface IPhotoView {

    /**
     * 获取缩放动画值
     */
    Matrix getInnerMatrix(Matrix outMatrix);

    /**
     * 手势操作的时候进行震动。
     * @param time 震动时间 ms
     */
    void vibrate(int time);

    /**
     * image是否加载完毕。
     * @return 是否加载完毕
     */
    boolean isReady();


    /**
     * 获取控件宽度
     * @return 控件宽度
     */
    int getViewWidth();

    /**
     * 获取控件高度
     * @return 控件高度
     */
    int getViewHeight();


    /**
     * 获取当前图片实际坐标
     * @return 图片实际坐标
     */
    RectF getImageRectF();


    /**
     * 获取当前图片展示区域
     * @return 展示区域
     */
    RectF getImageDisplayRectF();

}
