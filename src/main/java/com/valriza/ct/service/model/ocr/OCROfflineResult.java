/*
 * Read-only model of an offline OCR result: an overall angle and regions, each with a raw box
 * string, text content and lines, and each line with its own box string and angle.
 */
package com.valriza.ct.service.model.ocr;

import java.util.List;

/**
 * 离线ocr结果（json）
 */
public class OCROfflineResult {

    private float angle;
    /**
     * regions and lines have no default, so they are null unless filled.
     */
    private List<Region> regions;

    public float getAngle() {
        return angle;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public static class Region {
        private String boundingBox;
        private String regionContent;
        private List<Line> lines;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getRegionContent() {
            return regionContent;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private String boundingBox;
        private float angle;

        public String getBoundingBox() {
            return boundingBox;
        }

        public float getAngle() {
            return angle;
        }
    }
}
