/*
 * Writes a Bitmap to a file as JPEG, creating any missing parent directories and the file first,
 * and logs any exception through the shared debug logger instead of throwing.
 */
package com.valriza.ct.base.utils

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class BitmapUtils {
    companion object {
        private const val TAG = "BitmapUtils"
        /**
         * quality goes straight to Bitmap.compress, whose range is 0 to 100; the default 100 asks
         * for the highest JPEG quality.
         */
        fun saveBitmap2Jpg(bm: Bitmap, fileName: File, quality: Int = 100) {
            try {
                if (!fileName.parentFile.exists()) {
                    fileName.parentFile.mkdirs()
                }
                if (!fileName.exists()) {
                    fileName.createNewFile()
                }
                val fos = FileOutputStream(fileName)
                val bos = BufferedOutputStream(fos)
                bm.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                bos.flush()
                bos.close()
            } catch (e: Exception) {
                // Errors are logged, not rethrown, so callers cannot tell whether the write
                // succeeded.
                d(e.message.toString())
            }

        }
    }
}
