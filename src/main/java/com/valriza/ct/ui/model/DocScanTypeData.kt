/*
 * Describes one document-scan type: its type key, title, tip, detail title, an Int button value
 * and the Fragment class to open. It is parceled so it can pass between Android components.
 */
package com.valriza.ct.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.valriza.ct.ui.fragment.DocScanFragment

data class DocScanTypeData(
    @DocScanFragment.DocScanType val type: String,
    val scanTitle: String, val scanTip: String,
    val scanBtnText: Int,
    val scanDetailTitle: String,
    val clazz: Class<out Fragment>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DocScanTypeData> {
        override fun createFromParcel(parcel: Parcel): DocScanTypeData {
            // Reads the fields in the order writeToParcel writes them. The Fragment class comes
            // back through Java serialization, so the cast is unchecked.
            return DocScanTypeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Class<out Fragment>
            )
        }

        override fun newArray(size: Int): Array<DocScanTypeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(scanTitle)
        out.writeString(scanTip)
        out.writeInt(scanBtnText)
        out.writeString(scanDetailTitle)
        // Class implements Serializable, so the Class object itself is serialized here.
        out.writeSerializable(clazz)
    }
}
