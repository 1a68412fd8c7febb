/*
 * Independent extension helpers: copying a Bitmap into a pixel array, measuring rectangle overlap,
 * Gson serialization, null-aware map lookup, and binding a TabLayoutMediator to a lifecycle. They
 * share no state, and each Gson helper builds a new instance per call.
 */
package com.valriza.ct.service.ext

import android.graphics.Bitmap
import android.graphics.Rect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

import kotlin.math.max
import kotlin.math.min

fun Bitmap.toPixelsArray(): IntArray {
    // One Int per pixel in row-major order; the stride equals width, so rows pack with no gaps.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    return pixels
}

/**
 * 获取两矩形相交面积
 */
fun Rect.calIntersectArea(rect: Rect): Int {
    val rectTarget = this
    val minLeft = max(rectTarget.left, rect.left)
    val minTop = max(rectTarget.top, rect.top)
    val maxRight = min(rectTarget.right, rect.right)
    val maxBottom = min(rectTarget.bottom, rect.bottom)
    val width = maxRight - minLeft
    val height = maxBottom - minTop

    // Example: (0,0,10,10) and (5,5,20,8) give 5 by 3, so 15. Rectangles that only touch or do not
    // overlap yield 0.
    if (width <= 0 || height <= 0) return 0
    else return width * height
}

fun Any.toPrettyJsonString(): String {
    return GsonBuilder().setPrettyPrinting().create().toJson(this)
}

fun Any.toJsonString(): String {
    return GsonBuilder().create().toJson(this)
}

fun Any.toJsonExcludeElement(ignoreFieldNames: Array<out String?>, ignoreClass: Array<out Class<*>?>): String {
    return GsonBuilder().addSerializationExclusionStrategy(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            // Fields match by name in any class. Class skipping uses equality, so subclasses of a
            // listed class are still written.
            return ignoreFieldNames.contains(f?.name)
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return ignoreClass.contains(clazz)
        }

    }).create().toJson(this)
}

fun <K, T> Map<K, T>.getOrDefaultValue(key: K, defaultValue: T): T {
    val value = this[key]

    // A key mapped to null also yields defaultValue: {a=null} with key a and default 1 returns 1.
    if (value != null) return value
    else return defaultValue
}

fun TabLayoutMediator.autoBind(lifecycle: Lifecycle) {
    // Adding an observer replays events up to the current state, so attach still runs on an
    // already-created owner.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    this@autoBind.attach()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    this@autoBind.detach()
                }
                else -> {

                }
            }
        }
    })
}
