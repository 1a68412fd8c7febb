/*
 * Holds one recognised region: its source text in context, its translated text in tranContent, a
 * bounding box string, line metrics and a direction flag. getBoundingBox parses the box string on
 * demand. check reports whether both texts are present, and OCRResult uses it to filter regions.
 */
package com.valriza.ct.service.model.ocr;

import android.text.TextUtils;

/**
 * 每一行原文翻译
 */
public class OCRRegion {

    /**
     * boundingBox : 105,148,237,32
     * tranContent :  She questioned the class on the world's largest animal
     * linesCount : 1
     * context : The blue whale
     * linespace : 16
     * lineheight : 36
     * dir : h
     */

    private String boundingBox;
    private String tranContent;
    private int linesCount;
    private String context;
    private int linespace;
    private int lineheight;
    private String dir;

    private static final String DIRECTION_VERTICAL = "v";
    private static final String DIRECTION_HORIZONTAL = "h";

    @Override
    public String toString() {
        return "region " +
                "boundingBox:" + boundingBox + "\n" +
                "tansContent: " + tranContent + "\n" +
                "linespace: " + linespace + "\n" +
                "lineheight: " + lineheight + "\n" +
                "dir: " + dir;
    }

    public String getBoundingBoxString() {
        return boundingBox;
    }

    /**
     * Builds a new OCRBoundingBox from the stored string on every call. Changing the returned
     * object therefore leaves this region's string unchanged.
     */
    public OCRBoundingBox getBoundingBox() {
        return new OCRBoundingBox(boundingBox);
    }

    public void setBoundingBox(String boundingBox) {
        this.boundingBox = boundingBox;
    }

    public String getTranContent() {
        return tranContent;
    }

    public void setTranContent(String tranContent) {
        this.tranContent = tranContent;
    }

    public int getLinesCount() {
        return linesCount;
    }

    public void setLinesCount(int linesCount) {
        this.linesCount = linesCount;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getLinespace() {
        return linespace;
    }

    public void setLinespace(int linespace) {
        this.linespace = linespace;
    }

    public int getLineheight() {
        return lineheight;
    }

    public void setLineheight(int lineheight) {
        this.lineheight = lineheight;
    }

    /**
     * Only "v", in any case, counts as vertical. "h", null and any other value are treated as
     * horizontal.
     */
    public boolean isVertical () {
        return DIRECTION_VERTICAL.equalsIgnoreCase(dir);//垂直排版
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * Both the source text and the translation must be non-empty. OCRResult.getFilterResRegions
     * drops any region that fails this.
     */
    public boolean check() {
        return !TextUtils.isEmpty(context) && !TextUtils.isEmpty(tranContent);
    }
}
