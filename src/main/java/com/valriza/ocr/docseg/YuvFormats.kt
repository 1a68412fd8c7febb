package com.valriza.ocr.docseg

import android.graphics.Bitmap
import androidx.core.math.MathUtils

/**
 * Produces NV21 data: a full Y plane, then one interleaved V,U pair per 2x2 block. Any odd last
 * row or column is left unencoded.
 */
fun Bitmap.yuv(): ByteArray {
    val inputWidth = width
    val inputHeight = height
    val frameSize = inputWidth * inputHeight
    val argb = IntArray(frameSize)
    getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
    val yuv = ByteArray(frameSize * 3 / 2)
    // only even dimensions are encoded
    val evenWidth = inputWidth and 1.inv()
    val evenHeight = inputHeight and 1.inv()
    for (j in 0 until evenHeight) {
        for (i in 0 until evenWidth) {
            val index = j * evenWidth + i
            val pixel = argb[j * inputWidth + i]
            val R = (pixel shr 16) and 0xff
            val G = (pixel shr 8) and 0xff
            val B = pixel and 0xff
            // well known RGB to YUV algorithm
            yuv[index] = MathUtils.clamp(((66 * R + 129 * G + 25 * B + 128) shr 8) + 16, 16, 255).toByte()

            // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
            //    meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
            //    pixel AND every other scanline.
            if (j % 2 == 0 && i % 2 == 0) {
                val U = MathUtils.clamp(((-38 * R - 74 * G + 112 * B + 128) shr 8) + 128, 0, 255)
                val V = MathUtils.clamp(((112 * R - 94 * G - 18 * B + 128) shr 8) + 128, 0, 255)
                // Chroma row j/2 starts after the Y plane; an even i puts V at i and U at i+1.
                val uvIndex = j / 2 * evenWidth + frameSize + i
                yuv[uvIndex] = V.toByte()
                yuv[uvIndex + 1] = U.toByte()
            }
        }
    }
    return yuv
}
