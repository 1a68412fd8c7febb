/*
 * Gathers helpers that Java sees as static methods of YuvManagerKt. One copies an asset to a file,
 * one clamps eight corner floats into the frame, and one tests whether every float is zero.
 */
@file:JvmName("YuvManagerKt")

package com.valriza.ocr.docseg

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * An existing dst counts as success without checking its contents. On IOException the partial file
 * is deleted and the result is false.
 */
fun AssetManager.copyAssetFile(src: String, dst: String): Boolean {
    try {
        val file = File(dst)
        if (file.exists()) {
            return true
        }
        val inStream: InputStream = this.open(src)
        val outStream: OutputStream = FileOutputStream(file)
        val buffer = ByteArray(1024)
        var read: Int
        while (inStream.read(buffer).also { read = it } != -1) {
            outStream.write(buffer, 0, read)
        }
        inStream.close()
        outStream.close()
        return true
    } catch (e: IOException) {
        File(dst).delete()
    }
    return false
}

/**
 * Mutates and returns the receiver, clamping each value on one side only. With width 640 and
 * height 480, [-5, 3, 700, -2, 700, 500, -1, 500] becomes [0, 3, 640, 0, 640, 480, 0, 480].
 */
internal fun FloatArray.safePoints(width: Float, height: Float): FloatArray {
    var i = 0
    this.forEach {
        when(i++) {
            0 -> this[0] = it.coerceAtLeast(0F)
            1 -> this[1] = it.coerceAtLeast(0F)
            2 -> this[2] = it.coerceAtMost(width)
            3 -> this[3] = it.coerceAtLeast(0F)
            4 -> this[4] = it.coerceAtMost(width)
            5 -> this[5] = it.coerceAtMost(height)
            6 -> this[6] = it.coerceAtLeast(0F)
            7 -> this[7] = it.coerceAtMost(height)
        }
    }
    return this
}

/**
 * Also returns true for an empty array.
 */
fun FloatArray.isEmptyArray(): Boolean {
    return null == this.find { it != 0F }
}
