/*
 * Actions to capture or pick a photo and open the result page. Both fail-tip methods have empty
 * defaults, so overriding them is optional.
 */
package com.valriza.ct.ui.viewcallback

import android.graphics.Bitmap
import android.util.SizeF

interface PhotoCallback {

    fun takePhoto()

    fun selectPicture()

    fun getExpectTakePhotoSize(): SizeF

    fun jumpResultPage(bitmap: Bitmap, orientation: String, pictureOrigin: String)

    fun showTakePhotoFailTip(){}

    fun showSelectPictureFailTip(failReason:String, throwable: Throwable){}
}
