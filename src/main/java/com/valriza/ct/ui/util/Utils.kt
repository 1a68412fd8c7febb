/*
 * Groups stateless helpers in a companion object: clipboard copy, EXIF orientation lookup, an
 * image-picker availability check, a same-day test, and bitmap downsampling with rotation. The
 * decode routines read the content URI twice. The first pass reads only the bounds, and the second
 * decodes pixels with an integer sample size. One Matrix then rotates and scales the bitmap in a
 * single createBitmap call. The direction labels from getPictureOrientation are the same strings
 * that getOrientationFloat turns back into degrees.
 */
package com.valriza.ct.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.SizeF
import androidx.exifinterface.media.ExifInterface
import com.valriza.ct.base.utils.d
import java.io.InputStream
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

class Utils {

    companion object {

        /**
         * Puts the text on the clipboard as plain text labelled "text". If the clipboard service
         * is unavailable, the copy is skipped but the toast is still shown.
         */
        fun copyText(context: Context, text: String) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", text)
            clipboard?.setPrimaryClip(clip)
            ToastUtils.showToast(context, "已复制")
        }

        /**
         * Maps the EXIF orientation of the image behind uri to a direction label. A missing
         * stream, any thrown exception, or any tag other than rotate 90/180/270 (including flips
         * and the ORIENTATION_NORMAL default) yields "Up".
         */
        fun getPictureOrientation(context: Context, uri: Uri): String {
            return try {
                val inputStream = context.contentResolver.openInputStream(uri)
                if (inputStream == null) {
                    "Up"
                } else {
                    // ExifInterface parses the attributes while it is being constructed, so use
                    // can close the stream before getAttributeInt reads the tag.
                    val exifInterface = inputStream.use {
                        ExifInterface(it)
                    }
                    val rotation =
                        exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    when (rotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> "Left"
                        ExifInterface.ORIENTATION_ROTATE_180 -> "Down"
                        ExifInterface.ORIENTATION_ROTATE_270 -> "Right"
                        else -> "Up"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "Up"
            }
        }

        /**
         * 当前设备是否支持选择图片
         */
        fun supportSelectPicture(context: Context): Boolean {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            val packageManager: PackageManager? = context.packageManager
            return packageManager?.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ) != null
        }

        /**
         * Calendar.getInstance uses the device's default time zone, so the answer depends on it.
         * For example, 23:30 and 00:30 the next local day are one hour apart but still return
         * false.
         */
        fun isSameDay(time1: Long, time2: Long): Boolean {
            val c1 = Calendar.getInstance(Locale.CHINA)
            val c2 = Calendar.getInstance(Locale.CHINA)
            c1.timeInMillis = time1
            c2.timeInMillis = time2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR]
                    && c1[Calendar.MONTH] == c2[Calendar.MONTH]
                    && c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
        }

        /**
         * 是否要压缩图片。按原图宽高与目标宽高requireWidth、requireHeight计算出的inSampleSize大于1时返回true
         */
        fun needCompressImage(
            context: Context,
            uri: Uri,
            requireWidth: Float,
            requireHeight: Float
        ): Boolean {
            // A zero target would make the ratios infinite and a negative one would make them
            // negative, so both are treated as needing no compression.
            if (requireWidth <= 0 || requireHeight <= 0) {
                return false
            }
            var inputStream: InputStream? = null
            return try {
                inputStream = context.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options()
                // A bounds-only decode fills outWidth and outHeight without allocating pixels. If
                // decoding fails they are set to -1, the ratios go negative, and the result is
                // false.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, options)
                val scaleX = options.outWidth / requireWidth
                val scaleY = options.outHeight / requireHeight
                // Worked example: 4000x3000 against 1080x1920 gives scaleX 3.70 and scaleY 1.56,
                // and truncating the larger gives 3, so the result is true. 1500x1000 gives 1.39,
                // which truncates to 1, so the result is false.
                val inSampleSize = Math.max(scaleX, scaleY).toInt()
                inSampleSize > 1
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            } finally {
                com.valriza.ct.base.utils.Utils.closeQuietly(inputStream)
            }
        }

        /**
         * 压缩图片
         */
        fun compressImage(
            context: Context,
            uri: Uri,
            requireWidth: Float,
            requireHeight: Float,
            degrees: Float
        ): Bitmap? {
            // Returns null for non-positive targets, an unopenable URI, a failed decode, or any
            // exception, because targetBitmap is only assigned after a bitmap was decoded.
            if (requireWidth <= 0 || requireHeight <= 0) {
                return null
            }
            val startTime = System.currentTimeMillis()
            var targetBitmap: Bitmap? = null
            try {
                val inputStream = context.contentResolver.openInputStream(uri) ?: return null
                // 只读取原图尺寸
                val options = inputStream.use {
                    val op = BitmapFactory.Options()
                    op.inJustDecodeBounds = true
                    // The same Options object is reused for the full decode, so this RGB_565
                    // preference also applies to the pixel pass.
                    op.inPreferredConfig = Bitmap.Config.RGB_565
                    BitmapFactory.decodeStream(it, null, op)
                    op
                }
                val scaleX = options.outWidth / requireWidth
                val scaleY = options.outHeight / requireHeight
                val scale = Math.max(scaleX, scaleY)
                // 采样率取缩放比的整数部分
                val inSampleSize = scale.toInt()
                // BitmapFactory treats sample sizes below 1 as 1, so an image smaller than the
                // target (scale under 1, sample 0) decodes at full size.
                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                // A second stream is needed because the bounds pass consumed and closed the first
                // one.
                val bitmapPic = context.contentResolver.openInputStream(uri).use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                // Worked example: 4000x3000 to 1080x1920 gives scale 3.70 and sample 3. If the
                // decoder returns 2000x1500, realScale = min(1080/2000, 1920/1500) = 0.54, which
                // gives 1080x810. When scale is below 1 the sample is 0, the fractional part is
                // positive, and realScale exceeds 1, so the image is enlarged to fit the target.
                if (bitmapPic != null) {
                    val matrix = Matrix()
                    // 采样率无法精确达到目标尺寸时，再按目标宽高等比缩放
                    val realScale = if (scale - inSampleSize > 0f) {
                        // 取x和y的最小值
                        Math.min(requireWidth / bitmapPic.width, requireHeight / bitmapPic.height)
                    } else {
                        // 不作缩放
                        1f
                    }
                    // Because of preScale, scaling applies before rotation, so the scale factor is
                    // measured against the unrotated bitmap.
                    matrix.setRotate(degrees)
                    matrix.preScale(realScale, realScale)
                    // A new bitmap is created only if rotation or scaling is needed; otherwise the
                    // decoded bitmap itself is returned.
                    targetBitmap = if (realScale != 1f || degrees != 0f) {
                        Bitmap.createBitmap(
                            bitmapPic,
                            0,
                            0,
                            bitmapPic.width,
                            bitmapPic.height,
                            matrix,
                            false
                        )
                    } else {
                        // 保持原尺寸
                        bitmapPic
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Runs on every path, including the null-stream return inside the try block.
                println("startCompressImageTime ${System.currentTimeMillis() - startTime}")
            }
            return targetBitmap
        }


        /**
         * 压缩图片
         * 压缩后 如果长边小于1080 保持原比不放大；超过1080 等比缩小成1080
         */
        fun compressImageV2(
            context: Context,
            uri: Uri,
            requireWidth: Float,
            requireHeight: Float,
            degrees: Float
        ): Bitmap? {
            // Same bounds-then-sample decode as compressImage; only the post-decode scaling rule
            // differs.
            if (requireWidth <= 0 || requireHeight <= 0) {
                return null
            }
            val startTime = System.currentTimeMillis()
            var targetBitmap: Bitmap? = null
            try {
                val inputStream = context.contentResolver.openInputStream(uri) ?: return null
                // 只读取原图尺寸
                val options = inputStream.use {
                    val op = BitmapFactory.Options()
                    op.inJustDecodeBounds = true
                    op.inPreferredConfig = Bitmap.Config.RGB_565
                    BitmapFactory.decodeStream(it, null, op)
                    op
                }
                d("原图宽=${options.outWidth} 原图高=${options.outHeight} rWidth=$requireWidth rHeight=$requireHeight")
                val scaleX = options.outWidth / requireWidth
                val scaleY = options.outHeight / requireHeight
                val scale = Math.max(scaleX, scaleY)
                // 采样率取缩放比的整数部分
                val inSampleSize = scale.toInt()
                d("scaleX=$scaleX scaleY=$scaleY inSampleSize=$inSampleSize")
                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                val bitmapPic = context.contentResolver.openInputStream(uri).use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                if (bitmapPic != null) {
                    val matrix = Matrix()
                    // 长边超过1080时等比缩小到1080，否则不缩放
                    val tempRWidth = if(bitmapPic.width > 1080f || bitmapPic.height > 1080f) {
                        1080f
                    }else {
                        bitmapPic.width.toFloat()
                    }
                    val tempRHeight = if(bitmapPic.width > 1080f || bitmapPic.height > 1080f) {
                        1080f
                    }else {
                        bitmapPic.height.toFloat()
                    }
                    // When either side exceeds 1080, both targets become 1080 and min picks the
                    // longer side. A 3000x2000 bitmap gives min(0.36, 0.54) = 0.36, which yields
                    // 1080x720. A 1000x800 bitmap keeps targets equal to its own size, so
                    // realScale is 1. Unlike compressImage, this never enlarges.
                    val realScale = min(tempRWidth/bitmapPic.width, tempRHeight/bitmapPic.height).apply {
                        d("分辨率压缩率 scale=$this")
                    }
                    matrix.setRotate(degrees)
                    matrix.preScale(realScale, realScale)
                    targetBitmap = if (degrees != 0f  || realScale != 1f) {
                        Bitmap.createBitmap(
                            bitmapPic,
                            0,
                            0,
                            bitmapPic.width,
                            bitmapPic.height,
                            matrix,
                            false
                        )
                    } else {
                        // 保持原尺寸
                        bitmapPic
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                println("startCompressImageTime ${System.currentTimeMillis() - startTime}")
            }
            return targetBitmap
        }

        /**
         * 根据旋转角度转换图片方向
         */
        fun scaleAndRotateBitmap(
            bitmap: Bitmap,
            degrees: Int,
            orientation: String,
            expectSize: SizeF
        ): Bitmap {
            // Fits the bitmap inside expectSize without enlarging, since the scale is capped at 1,
            // and rotates it by degrees in the same createBitmap call.
            val startRotateTime = System.currentTimeMillis()
            // For 90 or 270, the output width comes from the source height, so the sides are
            // compared crosswise. For example, 4000x3000 rotated 90 into 1080x1920 gives
            // min(1080/3000, 1920/4000, 1) = 0.36, so the output is 1080x1440.
            val scale: Float =
                if (isSwitchWidthAndHeight(degrees)) {
                    // 90 或者 270 是互换的
                    min(
                        min(expectSize.width / bitmap.height, expectSize.height / bitmap.width),
                        1f
                    )
                } else {
                    min(
                        min(expectSize.width / bitmap.width, expectSize.height / bitmap.height),
                        1f
                    )

                }
            // The input bitmap itself is returned when nothing changes, so callers cannot assume
            // they received a separate copy.
            val newBitmap: Bitmap = if (degrees != 0 || scale != 1f) {
                val m = Matrix()
                m.setRotate(degrees.toFloat())
                m.preScale(scale, scale)
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, false)
            } else {
                bitmap
            }
            d("startTakePictureRoatateBitmapTime ${System.currentTimeMillis() - startRotateTime}")
            return newBitmap
        }

        /**
         * 根据旋转角度转换图片方向
         */
        fun scaleAndRotateBitmapV2(
            bitmap: Bitmap,
            degrees: Int,
            orientation: String,
            expectSize: SizeF
        ): Bitmap {
            val startRotateTime = System.currentTimeMillis()
            // Caps the longer side at 1080 with the same rule as compressImageV2, then rotates by
            // degrees. For example, 1920x1080 gets scale 0.5625, which gives about 1080x608 before
            // rotation.
            val tempRWidth = if(bitmap.width > 1080f || bitmap.height > 1080f) {
                1080f
            }else {
                bitmap.width.toFloat()
            }
            val tempRHeight = if(bitmap.width > 1080f || bitmap.height > 1080f) {
                1080f
            }else {
                bitmap.height.toFloat()
            }
            val scale = min(tempRWidth/bitmap.width, tempRHeight/bitmap.height)
            val newBitmap: Bitmap = if (degrees != 0 || scale != 1f) {
                val m = Matrix()
                m.setRotate(degrees.toFloat())
                m.preScale(scale, scale)
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, false)
            } else {
                bitmap
            }
            d("startTakePictureRoatateBitmapTime ${System.currentTimeMillis() - startRotateTime}")
            return newBitmap
        }

        /**
         * 旋转修正
         */
        fun getOrientationFloat(orientation: String): Float {
            // Any string other than the three listed, including "Up", gives 0. For example, EXIF
            // rotate-90 becomes "Left" in getPictureOrientation and then 270 here.
            return when (orientation) {
                "Right" -> 90f
                "Down" -> 180f
                "Left" -> 270f
                else -> 0f
            }
        }

        /**
         * 是否交换宽高
         */
        fun isSwitchWidthAndHeight(degrees: Int): Boolean {
            // Only exact values match, so -90 or 450 return false.
            return degrees == 90 || degrees == 270
        }

    }

}
