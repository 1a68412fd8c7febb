/*
 * Parses a comma-separated "x,y,w,h" string into integer fields and converts it to a Rect. Values
 * are parsed as floats and rounded, so "10.6, 20, 30.4, 40" gives x=11, y=20, width=30, height=40.
 */
package com.valriza.ct.service.model.ocr;

import android.graphics.Rect;
import android.text.TextUtils;

/**
 * 服务端区域 "x,y,w,h"
 */
public class OCRBoundingBox {
    private int x;
    private int y;
    private int width;
    private int height;

    public OCRBoundingBox(String boundingBox) {
        // Null, empty, or fewer than four parts leave every field 0; parts beyond the fourth are
        // ignored.
        if (TextUtils.isEmpty(boundingBox)) {
            return;
        }
        String[] values = boundingBox.split(",");
        if (values.length < 4) {
            return;
        }
        try {
            x = Math.round(Float.parseFloat(values[0].trim()));
            y = Math.round(Float.parseFloat(values[1].trim()));
            width = Math.round(Float.parseFloat(values[2].trim()));
            height = Math.round(Float.parseFloat(values[3].trim()));
        } catch (NumberFormatException e) {
            // One unparsable part resets all four fields, so no half-parsed box remains.
            x = y = width = height = 0;
        }
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rect toRect() {
        // Width and height become right and bottom: (10,20,30,40) gives Rect(10,20,40,60).
        return new Rect(x, y, x + width, y + height);
    }

    @Override
    public String toString() {
        // Writes the rounded values back in x,y,w,h order.
        return x + "," + y + "," + width + "," + height;
    }
}
