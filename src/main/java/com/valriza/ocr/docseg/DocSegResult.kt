/*
 * Holds the edge-detection success flag and the eight corner coordinates returned by
 * YuvManager.getEdgeResult.
 */
package com.valriza.ocr.docseg

data class DocSegResult(val result: Boolean, val points: FloatArray)
