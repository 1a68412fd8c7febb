/*
 * Stateless helpers for hashing, quiet closing, dp conversion, colors, time formatting and screen
 * metrics. @JvmStatic on each companion function lets Java call them as Utils.name(...).
 */
package com.valriza.ct.base.utils

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import java.io.Closeable
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Utils {
    companion object {

        /**
         * MD5，小写十六进制
         */
        @JvmStatic
        fun convertToMD5Format(content: String): String {
            // Hashes the UTF-8 bytes of the string.
            val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder(digest.size * 2)
            for (b in digest) {
                // Masking makes each byte unsigned, so -1 prints as "ff" with two digits.
                sb.append(String.format("%02x", b.toInt() and 0xff))
            }
            return sb.toString()
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable is skipped; any exception is logged through d and swallowed.
                closeable?.close()
            } catch (e: Exception) {
                d(e.message.toString())
            }
        }

        @JvmStatic
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 rounds positive values to the nearest pixel: 10dp at density 2.75 gives
            // 27.5 + 0.5, truncated to 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun getColor(context: Context, colorId: Int): Int {
            return ContextCompat.getColor(context, colorId)
        }

        @JvmStatic
        fun getCurrentTimeString(pattern: String): String {
            // A new formatter per call in the default locale; an invalid pattern throws
            // IllegalArgumentException.
            return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Looks up the framework dimen by name; 0 when it is not found.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        @JvmStatic
        fun screenWidthPixels(): Int {
            // Reads the system display metrics, so no Context is needed.
            return Resources.getSystem().displayMetrics.widthPixels
        }
    }
}
