/*
 * Extends the base result with a request id, an image string, and lists of regions and lines.
 * getFilterResRegions fills, on first use, a list of only the regions whose check passes. That
 * list is kept in a final field and returned again by later calls.
 */
package com.valriza.ct.service.model.ocr;

import java.util.ArrayList;
import java.util.List;

/**
 * ocr result
 *
 */
public class OCRResult extends BaseOcrResult {

    private String requestId;
    private List<OCRRegion> resRegions;
    private String image;
    private List<OCRLine> lines;
    /**
     * Final and filled lazily, and never cleared. Once it holds regions, calling setResRegions
     * does not change what getFilterResRegions returns.
     */
    private final List<OCRRegion> filterResRegions = new ArrayList<>();

    public OCRResult() {
        resRegions = new ArrayList<>();
        lines = new ArrayList<>();
    }

    @Override
    public String toString() {
        String res = "requestId: " + requestId + "\n" +
                "lanFrom:" + lanFrom + "\n" +
                "textAngle:" + textAngle + "\n" +
                "Orientation:" + orientation + "\n";
        for (OCRRegion region : resRegions) {
            res += region.toString();
        }
        return res;
    }

    public List<OCRRegion> getResRegions() {
        return resRegions;
    }

    public void setResRegions(List<OCRRegion> resRegions) {
        this.resRegions = resRegions;
    }

    /**
     * Synchronized so two threads cannot fill the list at the same time and add regions twice. If
     * no region passes, the list stays empty and is rebuilt on every call. Null entries and
     * regions missing either text are skipped, so three regions with one empty translation give
     * two.
     */
    public synchronized List<OCRRegion> getFilterResRegions() {
        if (filterResRegions.isEmpty() && resRegions != null) {
            for (OCRRegion region : resRegions) {
                if (region != null && region.check()) {
                    filterResRegions.add(region);
                }
            }
        }
        return filterResRegions;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public List<OCRLine> getLines() {
        return lines;
    }

    public void setLines(List<OCRLine> lines) {
        this.lines = lines;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
