/*
 * Defines how images are picked from the gallery or camera and then scaled and rotated to a
 * required width and height before upload. The suspend methods return the processed bitmaps
 * directly. The single-image form can return null, and the list form returns a list.
 * processSelectPicture does not suspend and returns nothing.
 */
package com.valriza.ct.ui.cooperation

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.valriza.ct.ui.model.CompressedBitmapPicture
import com.valriza.ct.ui.model.OriginUriPicture

interface PhotoCooperation {
    /**
     * 从相册中选择图片
     */
    fun selectPicture(fragment: Fragment,requestCode:Int)

    /**
     * This overload adds a maximum selection count and a selection mode. Both are plain ints whose
     * meaning the implementation decides.
     */
    fun selectPicture(fragment: Fragment,requestCode:Int,maxSelectNum: Int, selectionMode: Int)

    /**
     * 执行拍照的动作
     */
    fun takePhoto()

    /**
     * 处理图片（缩放和旋转等）用于上传
     */
    suspend fun processBitmapPicture(context:Context, uris: OriginUriPicture, requireWidth: Float, requireHeight: Float): CompressedBitmapPicture?

    suspend fun processBitmapPictures(context:Context,uris:List<OriginUriPicture>,requireWidth:Float, requireHeight:Float):List<CompressedBitmapPicture>

    /**
     *  处理选中的图片（缩放和旋转等）用于上传
     */
    fun processSelectPicture(context:Context,uri: Uri?, requireWidth: Float, requireHeight:Float, pictureOrigin:String)
}
