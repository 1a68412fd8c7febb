/*
 * Handles photos for subclasses: taking a photo and picking one from the album both go through a
 * PhotoCooperation, which is built from the CameraProviderProxy passed to bind. A captured bitmap
 * is saved as a JPEG in the cache folder on the IO dispatcher and then passed to photoSuccess with
 * origin "camera". An album pick comes back through onActivityResult with request code 100. It is
 * then handled in a coroutine behind a loading dialog, but only after the root view has been laid
 * out. bind must run before photoCooperation is first read.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.SizeF
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelector
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.cooperation.PhotoCooperation
import com.valriza.ct.ui.cooperation.imp.PhotoCooperationImp
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.ext.toUri
import com.valriza.ct.ui.model.OriginUriPicture
import com.valriza.ct.ui.viewcallback.PhotoCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsPhotoFragment<T : ViewBinding> : ViewBindFragment<T>(), PhotoCallback {

    companion object {
        @JvmStatic
        val ROOT_CACHE_PATH = (SMCameraTranslator.application.externalCacheDir
            ?: SMCameraTranslator.application.filesDir).absoluteFile

        @JvmStatic
        val PIC_CACHE_PATH = File(ROOT_CACHE_PATH, "picCache").absoluteFile

        /**
         * Runs the recursive delete on the io scheduler and turns any error into false; the result
         * and the subscription are both dropped, so callers cannot wait on it.
         */
        fun clearCache() {
            Observable.fromCallable {
                ROOT_CACHE_PATH.deleteRecursively()
            }
                .onErrorReturn {
                    false
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                }
        }
    }

    protected var mCameraProviderProxy: CameraProviderProxy? = null

    /**
     * The lazy value is computed once; if mCameraProviderProxy is still null at that moment it
     * stays null, and selectPicture and takePhoto then do nothing.
     */
    protected val photoCooperation: PhotoCooperation? by lazy {
        val pc = this
        mCameraProviderProxy?.run {
            PhotoCooperationImp(pc, this)
        }
    }

    fun bind(cameraProviderProxy: CameraProviderProxy) {
        this.mCameraProviderProxy = cameraProviderProxy
    }

    abstract fun photoSuccess(saveFileUri: Uri, orientation: String, origin: String)

    override fun showTakePhotoFailTip() {

    }

    override fun showSelectPictureFailTip(message: String, throwable: Throwable) {
        super.showSelectPictureFailTip(message, throwable)
    }

    /**
     * The bitmap is compressed at quality 65 into a UUID-named file off the main thread, and
     * photoSuccess then runs back on Main; any exception is only printed, so photoSuccess is
     * skipped.
     */
    override fun jumpResultPage(bitmap: Bitmap, orientation: String, pictureOrigin: String) {

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {

                    val tmpFile = File(PIC_CACHE_PATH, UUID.randomUUID().toString() + ".jpg")

                    BitmapUtils.saveBitmap2Jpg(bitmap, tmpFile, 65)

                    UriUtils.file2Uri(tmpFile)
                }.run {
                    photoSuccess(this, orientation, "camera")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun selectPicture() {
        // Request code 100 must match the check in onActivityResult, or the picked picture is
        // never handled.
        photoCooperation?.selectPicture(this@AbsPhotoFragment, 100, 1, 1)
    }

    override fun takePhoto() {
        photoCooperation?.takePhoto()
    }

    /**
     * Reports the root view's current size, which is 0 by 0 before the first layout.
     */
    override fun getExpectTakePhotoSize(): SizeF {
        return viewBinding.root.run {
            SizeF(width.toFloat(), height.toFloat())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val rootView = viewBinding.root
            // When the root view is already laid out with no layout pending, the result is handled
            // at once; otherwise handling waits for the next layout.
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val targetPicture =
                    selectList.map { OriginUriPicture(it.toUri(), "album") }.first()

                val loadingDialog =
                    ContentLoadingDialog(requireContext()).apply { setCanceledOnTouchOutside(false) }
                // The exception handler and the job block both receive the dialog, so either of
                // them can dismiss it; the block also gets the laid-out root view.
                val pickedJob =
                    lifecycleScope.launch(
                        AbsPhotoFragmentOnActivityResultLambdaInlinedCoroutineExceptionHandlerClosure4x1(
                            CoroutineExceptionHandler,
                            this@AbsPhotoFragment,
                            loadingDialog
                        ),
                        block = AbsPhotoFragmentOnActivityResultJobClosure1x1(
                            loadingDialog,
                            this@AbsPhotoFragment,
                            targetPicture, rootView
                        )
                    )
                loadingDialog.setOnCancelListener {
                    pickedJob.cancel()
                }
            } else {
                // Wait until the root view has a size before handling the picked picture
                rootView.doOnLayout {

                    val selectList = PictureSelector.obtainSelectorList(data)
                    val targetPicture =
                        selectList.map { OriginUriPicture(it.toUri(), "album") }.first()

                    val loadingDialog =
                        ContentLoadingDialog(requireContext()).apply { setCanceledOnTouchOutside(false) }
                    // Same as the direct branch, except the view passed in by doOnLayout is handed
                    // to the job.
                    val pickedJob =
                        lifecycleScope.launch(
                            AbsPhotoFragmentOnActivityResultLambdaInlinedCoroutineExceptionHandlerClosure4x1(
                                CoroutineExceptionHandler,
                                this@AbsPhotoFragment,
                                loadingDialog
                            ),
                            block = AbsPhotoFragmentOnActivityResultJobClosure1x1(
                                loadingDialog,
                                this@AbsPhotoFragment,
                                targetPicture, it
                            )
                        )
                    loadingDialog.setOnCancelListener {
                        pickedJob.cancel()
                    }
                }
            }
        } else {
            // Other request codes and non-OK results go to the superclass unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
