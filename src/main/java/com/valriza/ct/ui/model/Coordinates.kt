/*
 * Keeps an eight-float boundary array with four settings and sends them through Android Parcels.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.valriza.ct.ui.model

import android.os.Parcel
import android.os.Parcelable

class Coordinates(
    var boundary: FloatArray = FloatArray(8),
    var adjust: Boolean = false,
    @CompressedUriPicture.EdgesMode var edgesMode: Int,
    var auto: Boolean,
    var rotate: Boolean
) : Parcelable {


    /**
     * The boundary array is copied, so edits to the clone's array don't reach this instance. The
     * other fields are primitives.
     */
    fun clone() = Coordinates(boundary.clone(), adjust, edgesMode, auto, rotate)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloatArray(boundary)
        // Booleans are written as ints, 1 for true and 0 for false. On reading, any nonzero value
        // counts as true.
        out.writeInt(if (adjust) 1 else 0)
        out.writeInt(edgesMode)
        out.writeInt(if (auto) 1 else 0)
        out.writeInt(if (rotate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(
                parcel.createFloatArray()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
