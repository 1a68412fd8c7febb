package com.valriza.camerabase.standin

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.File
import java.nio.ByteBuffer

/**
 * STAND-IN for the camera device (not project code): where no camera could be bound (e.g. under
 * Robolectric), CameraProvider.takePicture asks this for the captured frame. The frame is the JPEG/PNG
 * image file named by the system property `app.camera.frame`; unset, there is no frame.
 * It is handed to the project's own capture path as a JPEG ImageProxy (rotation 0).
 */
object StandInCamera {

    @JvmStatic
    fun frame(): ImageProxy? {
        val path = System.getProperty("app.camera.frame") ?: return null
        val file = File(path)
        if (!file.isFile) return null
        val bytes = file.readBytes()
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // A file that does not decode still gives a frame, sized -1 by -1.
        return FrameImageProxy(bytes, options.outWidth, options.outHeight)
    }

    private class FrameImageProxy(
        private val bytes: ByteArray,
        private val width: Int,
        private val height: Int
    ) : ImageProxy {
        private var cropRect = Rect(0, 0, width, height)
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride(): Int = 0
            override fun getPixelStride(): Int = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        private val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            // Changes on every call, unlike a captured frame's fixed timestamp.
            override fun getTimestamp(): Long = System.nanoTime()
            override fun getRotationDegrees(): Int = 0
            override fun getSensorToBufferTransformMatrix(): Matrix = Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        override fun close() {}
        override fun getCropRect(): Rect = cropRect
        override fun setCropRect(rect: Rect?) {
            cropRect = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat(): Int = ImageFormat.JPEG
        override fun getHeight(): Int = height
        override fun getWidth(): Int = width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image? = null
    }
}
