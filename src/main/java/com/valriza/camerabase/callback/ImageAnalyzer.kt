/*
 * Base class for frame analyzers, carrying an atomic lock flag. The isLock extension treats a null
 * analyzer as locked, so callers can skip both cases with a single check.
 */
package com.valriza.camerabase.callback

import com.valriza.camerabase.ImageAnalyzerProxy
import java.util.concurrent.atomic.AtomicBoolean

abstract class ImageAnalyzer {
    var lock = AtomicBoolean(false)
    abstract fun analyze(imageAnalyzerProxy: ImageAnalyzerProxy)
    abstract fun destroy()

    companion object {
        fun ImageAnalyzer?.isLock():Boolean{
            return this == null || this.lock.get()
        }
    }
}
