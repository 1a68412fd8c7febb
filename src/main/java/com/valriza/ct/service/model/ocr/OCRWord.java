/*
 * One recognised word with its bounding box string, its text and a keyword flag. Each
 * getBoundingBox call parses the box string into a new OCRBoundingBox.
 */
package com.valriza.ct.service.model.ocr;

import android.text.TextUtils;

public class OCRWord {

    private String boundingBox;
    private String text;
    private boolean keyword;

    @Override
    public String toString() {
        return "region " +
                "boundingBox:" + boundingBox + "\n" +
                "text: " + text;
    }

    public OCRBoundingBox getBoundingBox() {
        return new OCRBoundingBox(boundingBox);
    }

    public void setBoundingBox(String boundingBox) {
        this.boundingBox = boundingBox;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Both the box and the text must be non-empty. OCRTakeWordResult drops any word that fails
     * this before matching letters.
     */
    public boolean check() {
        return !TextUtils.isEmpty(boundingBox) && !TextUtils.isEmpty(text);
    }

    public boolean isKeyword() {
        return keyword;
    }

    public void setKeyword(boolean keyword) {
        this.keyword = keyword;
    }
}
