/*
 * Prepares an upright copy of a photo from an OCR result. createOriginalBitmapUp turns the bitmap
 * back by the result's orientation angle, then uses createRect to compute padded, clamped
 * rectangles for every region box and line box. It then copies the pixels into a new RGB_565
 * bitmap and returns it in a Pair with an Integer list. A null result, or one with no regions,
 * gives back the input bitmap itself. abgr2argb is a separate bit shuffle on one packed pixel int.
 */
package com.valriza.ct.ui.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Pair;

import com.valriza.ct.service.model.ocr.OCRBoundingBox;
import com.valriza.ct.service.model.ocr.OCRLine;
import com.valriza.ct.service.model.ocr.OCRRegion;
import com.valriza.ct.service.model.ocr.OCRResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class YDVisionUtils {


    public static Pair<Bitmap, List<Integer>> createOriginalBitmapUp(Context context, OCRResult ocrResultRet, Bitmap originalBitmapUp) throws Exception {

        List<Integer> ret = new ArrayList<>();

        if (ocrResultRet == null) {
            return new Pair(originalBitmapUp, ret);
        }

        List<OCRRegion> regions = ocrResultRet.getResRegions();
        if (regions == null || regions.size() == 0) {
            return new Pair(originalBitmapUp, ret);
        }

        Matrix matrix = new Matrix();
        // Only angles above zero cause a rotation. For 90 the matrix turns by 270 degrees, so a
        // 4000x3000 bitmap becomes 3000x4000, and the rectangles and pixel buffer below use those
        // swapped sizes.
        if (ocrResultRet.getOrientationFloat() > 0.0f) {
            matrix.postRotate(360 - ocrResultRet.getOrientationFloat());
            // createBitmap with a matrix sizes the output to the rotated bounds and reassigns the
            // parameter, so every later width and height read sees the rotated image.
            originalBitmapUp = Bitmap.createBitmap(originalBitmapUp, 0, 0, originalBitmapUp.getWidth(), originalBitmapUp.getHeight(), matrix, false);
        }

        Vector<Rect> regionRects = new Vector<>();

        for (OCRRegion region : regions) {
            Rect rect = createRect(region.getBoundingBox(), originalBitmapUp.getWidth(), originalBitmapUp.getHeight());
            regionRects.add(rect);
        }

        Vector<Rect> lineRects = new Vector<>();

        for (OCRLine line : ocrResultRet.getLines()) {

            lineRects.add(createRect(line.getBoundingBox(), originalBitmapUp.getWidth(), originalBitmapUp.getHeight()));
        }

        // One int per pixel, so a 4000x3000 image needs 12,000,000 ints, about 48 MB, held
        // alongside both bitmaps.
        int[] pixels = new int[originalBitmapUp.getWidth() * originalBitmapUp.getHeight()];
        originalBitmapUp.getPixels(pixels, 0, originalBitmapUp.getWidth(), 0, 0, originalBitmapUp.getWidth(), originalBitmapUp.getHeight());

        // RGB_565 has no alpha channel, so setPixels below drops transparency and keeps 5, 6 and 5
        // bits per color.
        Bitmap resultBitmap = Bitmap.createBitmap(originalBitmapUp.getWidth(), originalBitmapUp.getHeight(), Bitmap.Config.RGB_565);
        resultBitmap.setPixels(pixels, 0, originalBitmapUp.getWidth(), 0, 0, originalBitmapUp.getWidth(), originalBitmapUp.getHeight());


        return new Pair<>(resultBitmap, ret);

    }


    /**
     * Pads the box on each side by 1% of its own width and height, truncated to int, then clamps
     * it to 0..width and 0..height. A box at x=100 with width 250 gets wExt 2, so left is 98 and
     * right is 352. Boxes narrower than 100 pixels get no padding.
     */
    private static Rect createRect(OCRBoundingBox boundingBox, int width, int height) {

        int wExt = (int) ((float) boundingBox.getWidth() * 0.01f);
        int hExt = (int) ((float) boundingBox.getHeight() * 0.01f);

        Rect rect = new Rect();
        rect.left = boundingBox.getX() - wExt;
        rect.left = rect.left > 0 ? rect.left : 0;
        rect.right = boundingBox.getX() + boundingBox.getWidth() + wExt;
        rect.right = rect.right < width ? rect.right : width;

        rect.top = boundingBox.getY() - hExt;
        rect.top = rect.top > 0 ? rect.top : 0;
        rect.bottom = boundingBox.getY() + boundingBox.getHeight() + hExt;
        rect.bottom = rect.bottom < height ? rect.bottom : height;

        return rect;
    }


    /**
     * Keeps the top byte, moves the lowest byte into the second-highest slot and moves the
     * second-highest byte to the bottom, so 0x11223344 becomes 0x11443322.
     */
    public static int abgr2argb(int pix) {

        int a = (pix) & 0xFF;
        int b = (pix >> 8) & 0xFF;
        int g = (pix >> 16) & 0xFF;
        int r = (pix >> 24) & 0xFF;
        return r << 24 | a << 16 | b << 8 | g;


    }

}
