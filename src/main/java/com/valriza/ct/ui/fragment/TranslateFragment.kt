/*
 * Hosts the camera translate screen: it wires the language selector and top bar to callbacks the
 * host sets, and it hands taking and picking photos to a PhotoCooperationImp built from
 * mCameraProviderProxy. When a photo is ready, jumpResultPage builds callback objects for the
 * translate-result, brush and take-word pages and asks translateCall to show the translate result.
 * That page can then open the other two pages through the same translateCall. History is shown
 * only to a logged-in user; otherwise login starts with request code 106 and onActivityResult
 * checks again. Album picks return with request code 100 and are processed once the root view has
 * a size.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.SizeF
import android.view.View
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelector
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.cooperation.PhotoCooperation
import com.valriza.ct.ui.cooperation.imp.BrushResultCooperationImp
import com.valriza.ct.ui.cooperation.imp.PhotoCooperationImp
import com.valriza.ct.ui.cooperation.imp.TakeWordResultCooperationImp
import com.valriza.ct.ui.cooperation.imp.TranslateResultCooperationImp
import com.valriza.ct.ui.ext.toUri
import com.valriza.ct.ui.viewcallback.PhotoCallback
import com.valriza.max.orc.ui.databinding.CtUiFragmentTranslateBinding
import java.io.File
import java.util.UUID

class TranslateFragment : ViewBindFragment<CtUiFragmentTranslateBinding>(), PhotoCallback {
    var clickSelectLan: ((Boolean) -> Unit)? = null
    var mCameraProviderProxy: CameraProviderProxy? = null
    var switchLanSuccess: (() -> Unit)? = null
    /**
     * Host-supplied navigator; while it is null, every request to show a page or refresh history
     * does nothing.
     */
    var translateCall: TranslateCall? = null

    interface TranslateCall {
        fun showHistory()
        fun refreshHistory()
        fun showTranslateResult(translateResultCall: TranslateResultCooperationImp.TranslateResultCall)
        fun showBrush(brushResultCall: BrushResultCooperationImp.BrushResultCall)
        fun showTakeWordResult(takeWordResultCall: TakeWordResultCooperationImp.TakeWordResultCall)
    }

    //region ViewBindFragment
    override fun initView(savedInstanceState: Bundle?): Boolean {
        val languageSelect = viewBinding.translateTopOperation.translateLanguageSelect.root
        with(languageSelect) {
            //初始化当前目标语言
            initTFLanguageHas()
        }
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // The lambda reads mCameraProviderProxy each time it is called, so a proxy assigned after
        // setListener is still seen.
        viewBinding.translateTapFocus.root.autoFocus { mCameraProviderProxy }
        viewBinding.translateTopOperation.translateLanguageSelect.root.let {
            // The selector's Boolean argument is passed through unchanged to the host's
            // clickSelectLan.
            it.clickSelectLan = {
                clickSelectLan?.invoke(it)
            }
            it.switchLanSuccess = {
                switchLanSuccess?.invoke()
            }
        }
        viewBinding.translateTopOperation.root.let {
            it.onClickBackListener = {
                activity?.onBackPressed()
            }
            it.onClickHistoryLauncherListener = {
                historyLoadProvider.show()
            }
        }
        return super.setListener(savedInstanceState)
    }
    //endregion

    val historyLoadProvider = object : HistoryLoadFragment.HistoryLoadProvider {
        override fun show() {
            if (SMCameraTranslator.bridge.isLogin) {
                showTranslateHistory()
            } else {
                // The request code 106 is matched in onActivityResult, which opens history if the
                // login succeeded.
                SMCameraTranslator.bridge.login(this@TranslateFragment, 106)
            }
        }

        override fun refresh() {
            translateCall?.refreshHistory()
        }
    }

    private fun showTranslateHistory() {
        translateCall?.showHistory()
    }

    fun updateCommonLanguageView(
        olc: String,
        tlc: String,
        oln: String,
        tln: String,
    ) {
        viewBinding.translateTopOperation.translateLanguageSelect.root.updateCommonLanguageView(
            olc,
            tlc,
            oln,
            tln
        )
    }

    /**
     * 使用Cooperation实现业务逻辑，使用回调模式与宿主交互，隔离实现
     */
    private val photoCooperation: PhotoCooperation? by lazy {
        mCameraProviderProxy?.let {
            PhotoCooperationImp(this, it)
        }
    }

    override fun takePhoto() {
        photoCooperation?.takePhoto()
    }
    override fun getExpectTakePhotoSize(): SizeF {
        // Before layout the root reports 0x0, so callers get a zero size until the view is
        // measured.
        val root = viewBinding.root
        return SizeF(root.width.toFloat(), root.height.toFloat())
    }
    override fun selectPicture() {
        // The request code 100 is the one onActivityResult checks before it processes the picked
        // picture.
        photoCooperation?.selectPicture(this, 100)
    }
    override fun jumpResultPage(bitmap: Bitmap, orientation: String, pictureOrigin: String) {
        val brushResultCall = object : BrushResultCooperationImp.BrushResultCall {
            override fun getOriginBitmap(): Bitmap {
                return bitmap
            }

            override fun getOrientation(): String {
                return orientation
            }

            override fun getPictureOrigin(): String {
                return pictureOrigin
            }
        }
        // The bitmap is written as a JPG under a random UUID name in the shared cache path, so the
        // take-word page can receive a file Uri instead of the Bitmap. This write runs on the
        // calling thread before any page is shown.
        val sourceFile = File(AbsPhotoFragment.PIC_CACHE_PATH, "${UUID.randomUUID()}.jpg")
        val nonNullBit = bitmap
        BitmapUtils.saveBitmap2Jpg(
            nonNullBit,
            sourceFile
        )
        val takeWordResultCall = object : TakeWordResultCooperationImp.TakeWordResultCall {
            override fun getOriginBitmap(): Uri {
                return UriUtils.file2Uri(sourceFile)
            }

            override fun getOrientation(): String {
                return orientation
            }

            override fun getPictureOrigin(): String {
                return pictureOrigin
            }

            override fun getFunction(): String {
                return "photo_translate"
            }
        }
        /**
         * ocr结果的展示页面的回调
         */
        val translateResultCall = object : TranslateResultCooperationImp.TranslateResultCall {
            override fun getOriginBitmap(): Bitmap {
                return bitmap
            }

            override fun getOrientation(): String {
                return orientation
            }

            override fun getPictureOrigin(): String {
                return pictureOrigin
            }

            override fun onSwitchViewLanguageChanged() {
                viewBinding.translateTopOperation.translateLanguageSelect.root.let {
                    it.languageChanged()
                }
            }

            override fun showBrush() {
                translateCall?.showBrush(brushResultCall)
            }

            override fun showTranslateHistory() {
                historyLoadProvider.show()
            }

            override fun onTranslateSuccess() {
                historyLoadProvider.refresh()
            }

            override fun showTakeWordResult() {
                translateCall?.showTakeWordResult(takeWordResultCall)
            }
        }
        // The page switch is posted to the activity's UI thread; if the fragment has no activity,
        // nothing is shown.
        activity?.runOnUiThread {
            translateCall?.showTranslateResult(translateResultCall)
            val ocrCommonLanguage = SMCameraTranslator.bridge.ocrCommonLanguage
            val lanChinese = ocrCommonLanguage.first.chinese
            val takeHasChinese = ocrCommonLanguage.second?.chinese
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val root = viewBinding.root
            // Width and height are only valid after layout, and the sizes are passed to
            // processSelectPicture as the target size.
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                val context = this@TranslateFragment.context ?: return
                // Only the first selected item is used; an empty selection makes first() throw.
                val uri = PictureSelector.obtainSelectorList(data)
                    .map {
                        it.toUri()
                    }.first()
                photoCooperation?.processSelectPicture(
                    context,
                    uri,
                    root.width.toFloat(),
                    root.height.toFloat(),
                    "album"
                )
            } else {
                // The listener waits for the first layout pass, so the picture is processed with
                // real view dimensions.
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the picture is processed only once
                        // even if layout runs again.
                        v.removeOnLayoutChangeListener(this)
                        val context = this@TranslateFragment.context ?: return
                        val uri = PictureSelector.obtainSelectorList(data)
                            .map {
                                it.toUri()
                            }.first()
                        photoCooperation?.processSelectPicture(
                            context,
                            uri,
                            v.width.toFloat(),
                            v.height.toFloat(),
                            "album"
                        )
                    }
                })
            }
        } else if (requestCode == 106) {
            // Returning from login does not prove it succeeded, so the login state is checked
            // again before history is shown.
            if (SMCameraTranslator.bridge.isLogin) {
                showTranslateHistory()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
