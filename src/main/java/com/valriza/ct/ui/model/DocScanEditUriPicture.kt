/*
 * Pairs a picture Uri with its orientation text, origin, Coordinates and a sub key, and can be
 * parceled. The select helpers write edge-mode codes into the Coordinates object, and the
 * read-only flags decode them. clone and the parcel round trip each produce a separate
 * Coordinates.
 */
package com.valriza.ct.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.valriza.ct.service.model.ocr.BaseOcrResult

data class DocScanEditUriPicture(
    var uri: Uri,
    var orientation: String,
    val pictureOrigin: String,
    var coordinates: Coordinates,
    var imgSubKey: String
) : Parcelable, IDocScanPictureData {

    override val pictureUri: Uri get() = uri

    /**
     * edgesMode 0 counts as auto select and 2 as full select. setHandSelect writes 3, which
     * neither flag reports.
     */
    val isAutoSelect: Boolean get() = coordinates.edgesMode == 0

    val isFullSelect: Boolean get() = coordinates.edgesMode == 2

    /**
     * Mutates the Coordinates object in place, so anything else holding the same object sees the
     * change.
     */
    fun setOfflineAutoSelect() {
        coordinates.adjust = false
        coordinates.edgesMode = 0
    }

    fun setFullSelect() {
        coordinates.adjust = true
        coordinates.edgesMode = 2
    }

    fun setHandSelect() {
        coordinates.adjust = true
        coordinates.edgesMode = 3
    }

    val orientationFloat: Float
        get() = BaseOcrResult.getOrientationFloat(orientation)

    /**
     * Only coordinates is deep-copied, so calling the setters on the clone leaves this instance's
     * edge mode unchanged.
     */
    fun clone(): DocScanEditUriPicture {
        return DocScanEditUriPicture(uri, orientation, pictureOrigin, coordinates.clone(), imgSubKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(orientation)
        out.writeString(pictureOrigin)
        // Coordinates is written inline with no class marker, so createFromParcel reads it back
        // with Coordinates.CREATOR at this same position.
        coordinates.writeToParcel(out, flags)
        out.writeString(imgSubKey)
    }

    companion object CREATOR : Parcelable.Creator<DocScanEditUriPicture> {
        override fun createFromParcel(parcel: Parcel): DocScanEditUriPicture {
            return DocScanEditUriPicture(
                parcel.readParcelable(DocScanEditUriPicture::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Coordinates.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocScanEditUriPicture?> {
            return arrayOfNulls(size)
        }
    }
}
