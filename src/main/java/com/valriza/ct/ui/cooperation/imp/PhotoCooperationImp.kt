/*
 * Connects camera capture and gallery picking to a PhotoCallback. takePhoto hands itself to the
 * camera proxy, and onCaptureSuccess scales and rotates the frame and then opens the result page
 * with the source "camera". The selectPicture overloads open a PictureSelector gallery styled by
 * getSelectorStyle, which composes the title-bar, bottom-bar and list styles. The picked URIs are
 * turned into bitmaps either by processSelectPicture, which goes straight to the result page, or
 * by the suspend processBitmapPictures, which returns compressed pictures in input order.
 */
package com.valriza.ct.ui.cooperation.imp

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.valriza.camerabase.callback.CameraCaptureCallback
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.camerabase.emuns.CameraCaptureError
import com.valriza.ct.base.utils.d
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.ui.cooperation.PhotoCooperation
import com.valriza.ct.ui.model.CompressedBitmapPicture
import com.valriza.ct.ui.model.OriginUriPicture
import com.valriza.ct.ui.util.GlideEngine
import com.valriza.ct.ui.util.Utils
import com.valriza.ct.ui.viewcallback.PhotoCallback

class PhotoCooperationImp(
    private val photoCallback: PhotoCallback,
    private val cameraProviderProxy: CameraProviderProxy
) : PhotoCooperation, CameraCaptureCallback {

    /**
     * The result comes back asynchronously through onCaptureSuccess or onCaptureFail, because this
     * object is passed as the capture callback.
     */
    override fun takePhoto() {
        cameraProviderProxy.takePicture(this)
    }

    /**
     * Single pick: at most one image, SINGLE mode, a 3-column grid, no camera tile and a portrait
     * lock. The selection is delivered back to the fragment under requestCode.
     */
    override fun selectPicture(fragment: Fragment, requestCode: Int) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)    //设置竖屏
            .setSelectorUIStyle(getSelectorStyle(fragment))
            .forResult(requestCode)
    }

    /**
     * Multi-pick variant: it uses MULTIPLE mode and the caller's maxSelectNum, with otherwise the
     * same grid, orientation and style as the single pick.
     */
    override fun selectPicture(
        fragment: Fragment,
        requestCode: Int,
        maxSelectNum: Int,
        selectionMode: Int
    ) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)    //设置竖屏
            .setSelectorUIStyle(getSelectorStyle(fragment))
            .forResult(requestCode)
    }

    override fun processSelectPicture(
        context: Context,
        uri: Uri?,
        requireWidth: Float,
        requireHeight: Float,
        pictureOrigin: String
    ) {
        // A null uri and a failed compression both end in the same fail tip, carrying a fresh
        // NullPointerException.
        if (uri != null) {
            val pictureOrientation = Utils.getPictureOrientation(context, uri)
            // The rotation passed to compressImage is 360 minus the orientation angle; for
            // example, if getOrientationFloat returns 90, then 270 is passed.
            val bitmap = Utils.compressImage(
                context,
                uri,
                requireWidth,
                requireHeight,
                360 - OCRResult.getOrientationFloat(pictureOrientation)
            )
            d("图库取得图片，最终使用的宽=${bitmap?.width}，最终使用的高=${bitmap?.height}")
            bitmap?.run {
                // Gallery pictures always go to the result page with the orientation "Up",
                // whatever their stored orientation.
                photoCallback.jumpResultPage(this, "Up", pictureOrigin)
            } ?: let {
                photoCallback.showSelectPictureFailTip("其他", NullPointerException())
            }
        } else {
            photoCallback.showSelectPictureFailTip("其他", NullPointerException())
        }
    }

    @Throws(NullPointerException::class)
    override suspend fun processBitmapPicture(
        context: Context,
        uri: OriginUriPicture,
        requireWidth: Float,
        requireHeight: Float
    ): CompressedBitmapPicture {
        // Wraps the single picture in a one-element list and takes element 0, so it throws exactly
        // when the batch call throws.
        return processBitmapPictures(context, listOf(uri), requireWidth, requireHeight)[0]
    }

    @Throws(NullPointerException::class)
    override suspend fun processBitmapPictures(
        context: Context,
        originUriPictures: List<OriginUriPicture>,
        requireWidth: Float,
        requireHeight: Float
    ): List<CompressedBitmapPicture> {
        // Start time is taken only to print how long the whole batch took to compress.
        val startTimeMillis = System.currentTimeMillis()
        // The list is pre-sized to the input count and filled in input order; an empty input
        // returns an empty list.
        val bitmaps = ArrayList<CompressedBitmapPicture>(originUriPictures.size).apply {
            originUriPictures.forEach { originUriPicture ->
                val pictureOrientation = Utils.getPictureOrientation(context, originUriPicture.uri)
                val bitmap = Utils.compressImage(
                    context, originUriPicture.uri, requireWidth, requireHeight,
                    360 - OCRResult.getOrientationFloat(pictureOrientation)
                )
                // The !! throws a NullPointerException on the first picture whose compression
                // returns null, so the caller gets no partial list.
                add(CompressedBitmapPicture(bitmap!!, pictureOrientation, originUriPicture.pictureOrigin))
            }
        }
        val endTimeMillis = System.currentTimeMillis()
        // Prints the elapsed milliseconds to standard output.
        println("${"图片压缩耗时: "}${endTimeMillis-startTimeMillis}")
        return bitmaps
    }

    override fun onCaptureSuccess(bitmap: Bitmap, degrees: Int, orientation: String) {
        // The target size comes from photoCallback.getExpectTakePhotoSize, and both the rotation
        // degrees and the orientation string go to the scaling helper.
        val scaleBitmap = Utils.scaleAndRotateBitmap(
            bitmap, degrees, orientation,
            photoCallback.getExpectTakePhotoSize()
        )
        photoCallback.jumpResultPage(
            scaleBitmap,
            if (orientation == "Unknown") "Up" else orientation,
            "camera"
        )
    }

    override fun onCaptureFail(cameraCaptureFail: CameraCaptureError, throwable: Throwable) {
        // Failures only print the stack trace, and no PhotoCallback method is called here.
        throwable.printStackTrace()
    }

    /**
     * A new style object is built on every selectPicture call, because the colors and sizes are
     * read from the fragment's current context.
     */
    private fun getSelectorStyle(fragment: Fragment): PictureSelectorStyle {
        // 相册主题
        val selectorStyle = PictureSelectorStyle()

        // 标题栏背景
        selectorStyle.titleBarStyle = getTitleBarStyle(fragment)
        // 底部导航栏背景
        selectorStyle.bottomBarStyle = getBottomBarStyle(fragment)
        // 主题(列表)样式设置
        selectorStyle.selectMainStyle = getSelectMainStyle(fragment)
        return selectorStyle
    }

    /**
     * 标题栏背景
     */
    private fun getTitleBarStyle(fragment: Fragment): TitleBarStyle? {
        // Hides the cancel button, aligns the album title to the left, and sets the album
        // background, dropdown arrow and preview back icon from the selector library's resources.
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        return titleBarStyle
    }

    private fun getSelectMainStyle(fragment: Fragment): SelectMainStyle {
        // Shows numbered selection badges in the grid but not in the preview, where a strip of the
        // selected items is displayed instead.
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = false
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_53575e)
        selectMainStyle.setSelectNormalText(R.string.ps_send)
        selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // dip2px converts 52 dp into pixels for the current screen density, giving about 156 px at
        // a density of 3.0.
        selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(fragment.requireContext(), 52f)
        selectMainStyle.setPreviewSelectText(R.string.ps_select)
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_white)
        selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(fragment.requireContext(), 6f)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        selectMainStyle.setSelectText(R.string.ps_send_num)
        selectMainStyle.selectTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_white)
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_black)
        // Puts the complete button in the top bar and the preview select control at the bottom,
        // and leaves grid items without edge spacing.
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false
        return selectMainStyle
    }

    /**
     * 底部导航栏背景
     */
    private fun getBottomBarStyle(fragment: Fragment): BottomNavBarStyle? {
        val bottomNavBarStyle = BottomNavBarStyle()
        // Uses a half-grey preview bar with a 16-size grey "preview" label, and switches to the
        // numbered preview text in white once items are selected.
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_half_grey)
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        // Turns off the count tip on the complete button in the bottom bar.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_white)
        return bottomNavBarStyle
    }
}
