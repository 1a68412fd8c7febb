/*
 * Pairs a picture Uri with a string naming its origin and implements Parcelable by hand so it can
 * be passed in Intents and Bundles. writeToParcel and createFromParcel must handle the Uri first
 * and the string second, in the same order.
 */
package com.valriza.ct.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class OriginUriPicture(
    val uri: Uri,
    // 图片来源
    val pictureOrigin: String
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(pictureOrigin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginUriPicture> =
            object : Parcelable.Creator<OriginUriPicture> {
                override fun createFromParcel(parcel: Parcel): OriginUriPicture {
                    // Both reads are forced non-null with !!, so a parcel missing either value
                    // throws NullPointerException.
                    return OriginUriPicture(
                        parcel.readParcelable(OriginUriPicture::class.java.classLoader)!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OriginUriPicture?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
