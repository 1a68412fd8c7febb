/*
 * Parcelable picture record for document scanning. It holds the image URI, orientation, origin
 * string, crop coordinates and a mutable visibility flag. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and Coordinates parcels
 * itself. The EdgesMode constants name four edge modes, numbered 0 to 3.
 */
package com.valriza.ct.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.annotation.Keep

/**
 * 图片URI 图片角度 原图地址 图片坐标 是否可见（手动时需要编辑）
 */
@Keep
data class CompressedUriPicture(
    val uri: Uri,
    val orientation: String,
    val pictureOrigin: String,
    val coordinates: Coordinates,
    var isVisible: Boolean,
) : Parcelable, IDocScanPictureData {
    /**
     * Exposes the mutable isVisible flag through IDocScanPictureData.
     */
    override fun imgVisible(): Boolean {
        return isVisible
    }

    override val pictureUri: Uri
        get() {
            return uri
        }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must follow this field order: uri, orientation, origin, coordinates, then
     * visibility written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(orientation)
        out.writeString(pictureOrigin)
        coordinates.writeToParcel(out, flags)
        out.writeInt((if (isVisible) 1 else 0))
    }

    /**
     * Limits annotated Int values to the four modes defined in the companion, 0 to 3.
     */
    @Keep
    @IntDef(
        OFFLINE_EDGES_MODE_AUTO,
        ONLINE_EDGES_MODE_AUTO,
        EDGES_MODE_FULL,
        EDGES_MODE_HAND
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EdgesMode

    class Creator : Parcelable.Creator<CompressedUriPicture> {
        /**
         * 从反序列化对象中的数据创建类的新实例。
         *
         * @param parcel [Parcel] 反序列化的对象。
         *
         * @return 返回您的类的新实例。
         */
        override fun createFromParcel(parcel: Parcel): CompressedUriPicture {
            // Reads the fields in write order. The !! calls throw if the URI or either string
            // comes back null, and any non-zero int reads as visible.
            return CompressedUriPicture(
                parcel.readParcelable(
                    CompressedUriPicture::class.java.classLoader
                )!!, parcel.readString()!!, parcel.readString()!!,
                Coordinates.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        /**
         * 创建一个可以保存指定数量对象的新数组。
         *
         * @param size 要分配的数组的大小。
         *
         * @return 指定大小、元素均为 null 的数组
         */
        override fun newArray(size: Int): Array<CompressedUriPicture?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        const val OFFLINE_EDGES_MODE_AUTO = 0
        const val ONLINE_EDGES_MODE_AUTO = 1
        const val EDGES_MODE_FULL = 2
        const val EDGES_MODE_HAND = 3

        /**
         * JvmField makes CREATOR a static field, which the Android Parcelable runtime looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompressedUriPicture> = Creator()
    }
}
