/*
 * Open base class that gives every subclass instance its own four ObservableFields. obUrl and
 * obImgStatus start as null, while the two flags start as false.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

open class UGCBaseObservable {
    val obUrl = ObservableField<String>()
    val obImgStatus = ObservableField<Int>()
    val isInEdit = ObservableField(false)
    val isSelected = ObservableField(false)
}
