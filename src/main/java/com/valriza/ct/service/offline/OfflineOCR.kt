/*
 * Tracks which OCR language is loaded, shared by synchronized companion methods. The recognition
 * entry points return an empty string. currentOcrLanguage holds -1 until initOcrEngine sets it,
 * and release resets it.
 */
package com.valriza.ct.service.offline

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap

class OfflineOCR {
    companion object {
        /**
         * -1 means no language is loaded; only code inside this class can assign it.
         */
        var currentOcrLanguage: Int = -1
            private set

        @Synchronized
        fun doNativeRecognize(context: Context, orientationUpBitmap: Bitmap, ocrLanguage: Int): String {
            // 本地拍照识别未实现，返回空结果
            return ""
        }


        @Synchronized
        fun doFastRecognizeWords(context: Context, bitmap: Bitmap, ocrLanguage: Int): String {
            // 本地取词识别未实现，返回空结果
            return ""
        }

        @Synchronized
        private fun initOcrEngine(context: Context, ocrLanguage: Int, from: String): Boolean {
            // Asking again for the loaded language returns early without releasing anything.
            if (currentOcrLanguage == ocrLanguage) {
                return true
            }
            // Switching from language 3 to 5 moves the state through 3, -1, 5.
            releaseYdOCREngine()
            currentOcrLanguage = ocrLanguage
            return true
        }

        /**
         * 释放引擎
         */
        @Synchronized
        fun releaseYdOCREngine() {
            currentOcrLanguage = -1
        }


        /**
         * 创建一个AssertManager
         */
        @Throws(ReflectiveOperationException::class)
        private fun createAssertManager(apkPath: String): AssetManager {
            val assetManager = AssetManager::class.java.newInstance()
            val method = AssetManager::class.java.getDeclaredMethod("addAssetPath", String::class.java)
            val cookie = method.invoke(assetManager, apkPath)
            // A cookie of 0 means the path was not added, so an exception is thrown instead of
            // returning an empty manager.
            if (cookie == 0) {
                throw ReflectiveOperationException()
            }
            return assetManager
        }

    }
}
