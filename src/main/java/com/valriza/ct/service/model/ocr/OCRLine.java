/*
 * Holds one recognized line's raw box string and its words; getBoundingBox parses the string on
 * each call, returning a new OCRBoundingBox every time.
 */
package com.valriza.ct.service.model.ocr;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行识别结果及其中的单词
 */
public class OCRLine {

    private String boundingBox;
    /**
     * Starts empty, but setWords can replace it with any list, null included.
     */
    private List<OCRWord> words = new ArrayList<>();

    public OCRBoundingBox getBoundingBox() {
        return new OCRBoundingBox(boundingBox);
    }

    public void setBoundingBox(String boundingBox) {
        this.boundingBox = boundingBox;
    }

    public List<OCRWord> getWords() {
        return words;
    }

    public void setWords(List<OCRWord> words) {
        this.words = words;
    }
}
