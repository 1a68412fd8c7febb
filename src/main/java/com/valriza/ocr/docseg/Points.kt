/*
 * Converts corner quads between Point arrays and flat x,y float arrays. It also turns a quad a
 * quarter turn while keeping the top-left, top-right, bottom-right, bottom-left order.
 */
package com.valriza.ocr.docseg

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import kotlin.math.roundToInt

/**
 * Element i comes from point i / 2, taking x when i is even and y when i is odd.
 */
internal fun Array<Point>.points2Array(): FloatArray {
    val floats = FloatArray(size * 2)
    for (i in floats.indices) {
        floats[i] = if (i % 2 == 0) this[i / 2].x.toFloat() else this[i / 2].y.toFloat()
    }
    return floats
}

/**
 * Rounds each coordinate to an int; a trailing odd element is dropped because size / 2 truncates.
 */
internal fun FloatArray.array2Points(): Array<Point> {
    return Array(size / 2) {
        Point(
            this[it * 2].roundToInt(),
            this[(it * 2) + 1].roundToInt()
        )
    }
}

/**
 * Needs four points ordered as Bitmap.points gives them, with the rotated frame's width and
 * height. A degree of -90 maps (x, y) to (y, height - x). Any other degree is shifted by width in
 * x, so 90 maps (x, y) to (width - y, x).
 */
internal fun Array<Point>.pointsRotate(degree: Int, width: Int, height: Int): Array<Point> {
    val matric = Matrix()
    matric.postRotate(degree.toFloat())
    if (degree == -90) {
        matric.postTranslate(0F, height.toFloat())
    } else {
        matric.postTranslate(width.toFloat(), 0F)
    }
    val pointsRotated = points2Array().let {
        matric.mapPoints(it)
        it.array2Points()
    }
    // Shifts the order so the new top-left comes first. For a 100x200 bitmap turned -90 with
    // height 100, corner 1 at (100, 0) lands on (0, 0).
    return if (degree == -90) {
        arrayOf(
            pointsRotated[1],
            pointsRotated[2],
            pointsRotated[3],
            pointsRotated[0]
        )
    } else {
        arrayOf(
            pointsRotated[3],
            pointsRotated[0],
            pointsRotated[1],
            pointsRotated[2]
        )
    }
}

/**
 * Returns the full-frame corners clockwise from the top-left.
 */
internal fun Bitmap.points(): Array<Point> {
    return arrayOf(
        Point(0, 0),
        Point(this.width, 0),
        Point(this.width, this.height),
        Point(0, this.height)
    )
}
