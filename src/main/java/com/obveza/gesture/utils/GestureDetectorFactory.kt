/*
 * Acts as a no-argument function that builds a new GestureDetector on each call, bound to the
 * helper's mGestureListener.
 */
package com.obveza.gesture.utils

import android.content.Context
import android.view.GestureDetector

internal class GestureDetectorFactory constructor(private val context: Context, private val helper: ImageGestureHelper) : () -> GestureDetector {
    override fun invoke() =
        GestureDetector(context, helper.mGestureListener)
}
