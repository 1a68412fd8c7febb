/*
 * Backs an image preview screen with text translation, deletion, UGC upload and a wallpaper "hot"
 * action, each started from the fragment. Translation saves the original text and passes both
 * LiveData holders to translatePrompt, so the screen observes the load state and the result.
 * Deletion starts with a confirmation dialog whose callback launches a repository flow on the Main
 * dispatcher. On a success code it posts RefreshMyCreation, shows a count toast and pops the
 * activity back stack. Upload marks the item's uploading flag, checks the source bitmap and id,
 * then collects the repository flow.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.businessbase.R
import com.example.businessbase.dialogs.CustomDialog
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil.appContext
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.dialogs.UploadUGCDialog
import com.example.translator.model.bean.DeleteContent
import com.example.translator.model.bean.ImagePreviewBean
import com.example.translator.model.bean.event.RefreshMyCreation
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ImagePreviewFmViewModel @Inject constructor(
    internal val mRepository: WallpaperRepository,
) : ViewModel() {

    /**
     * Created on first use; the code shown here uses it only to log responses as JSON.
     */
    internal val mGson: Gson by lazy(ImagePreviewFmViewModelMGsonClosure2)

    private val mTranslateLoadState = MutableLiveData<String>()
    var translateLoadState: LiveData<String> = mTranslateLoadState

    private val mTranslateResult = MutableLiveData<String>()
    var translateResult: LiveData<String> = mTranslateResult

    /**
     * Set only when translation is switched on, so switching it off restores the text seen at that
     * moment.
     */
    var textBeforeTranslation = ""

    fun translate(isTranslate: Boolean, tl: String, text: String) {
        // Turning translation off posts the saved text directly, with no repository call; turning
        // it on saves the text through also before translatePrompt receives it.
        if (!isTranslate) mTranslateResult.value = textBeforeTranslation
        else translatePrompt(mRepository, tl, text.also { textBeforeTranslation = it }, mTranslateLoadState, mTranslateResult)
    }

    private fun deleteUGC(fragment: Fragment, ids: List<Long>) {
        // Main is used because the collector shows toasts and pops fragments.
        viewModelScope.launch(Dispatchers.Main) {
            // Errors are only logged, so the user sees no toast and the screen stays open.
            mRepository.deleteUGC(ids).catch {
                d("deleteUGC error=" + it.message)
            }.collect {
                if (it.code == ResponseConst.SUCCESS_CODE) {
                    d("deleteUGC success, response=" + mGson.toJson(it))
                    EventBus.getDefault()
                        .post(RefreshMyCreation())
                    showDeleteSuccessTip(it.data)
                    // Leaves the preview only after a success code; a failure code keeps the
                    // screen and shows the server message.
                    popBackStackFragment(fragment)
                } else {
                    ToastUtils.showToast(appContext, it.msg)
                    d("deleteUGC fail, data=" + mGson.toJson(it))
                }
            }
        }
    }

    private fun deleteWallpaper(fragment: Fragment, ids: List<Long>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Error handling and the result handling both live in the closure classes, which get
            // this ViewModel and the fragment.
            mRepository.deleteWallpaper(ids).catch(
                ImagePreviewFmViewModelDeleteWallpaperClosure1x1()
            ).collect(
                ImagePreviewFmViewModelDeleteWallpaperClosure1x2(this@ImagePreviewFmViewModel, fragment)
            )
        }
    }

    fun showDeleteDialog(fragment: Fragment, data: ImagePreviewBean?) {
        // A valid wallpaper id deletes the wallpaper, otherwise the AI creation is deleted
        if (data?.wallpaperId != null && data.wallpaperId != -1L) {
            CustomDialog.showDialog(fragment.childFragmentManager,
                appContext.resources.getString(R.string.base_dialog_delete_current_title_wallpaper))
            {
                deleteWallpaper(fragment,listOf(data?.wallpaperId ?: -1L))
            }
        } else {
            CustomDialog.showDialog(fragment.childFragmentManager,
                appContext.resources.getString(R.string.base_dialog_delete_current_title))
            {
                deleteUGC(fragment,listOf(data?.aiId ?: -1L))
            }
        }
    }

    /**
     * A null payload shows no toast at all.
     */
    internal fun showDeleteSuccessTip(response: DeleteContent?) {
        if(response == null){
            return
        }
        ToastUtils.showToast(
            appContext, if (response.deleteFailCount > 0) {
                String.format(appContext.resources.getString(R.string.base_delete_success_fail),
                    response.deleteSuccessCount,
                    response.deleteFailCount)
            } else {
                String.format(appContext.resources.getString(R.string.base_delete_success),
                    response.deleteSuccessCount)
            })
    }

    fun showUploadUGCDialog(fragment: Fragment, vm: ImagePreviewViewModel?) {
        // The dialog hands the entered description and tag straight to upload.
        UploadUGCDialog.showDialog(fragment.childFragmentManager) { desc, tag ->
            upload(vm, desc, tag)
        }
    }

    /**
     * 上传img
     */
    private fun upload(vm: ImagePreviewViewModel?, imgDesc: String, tag: String) {
        // The flag is raised before validation so the UI reacts at once; it is lowered again here
        // if the bitmap or id is missing.
        vm?.isuploading?.set(true)
        if (vm?.imgBitmap == null || vm.imgId == null) {
            d("upload fail, source is null")
            vm?.isuploading?.set(false)
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            // imgId was checked non-null just above; the closures receive vm for the error and
            // result paths.
            mRepository.uploadUGC(vm.imgId!!, imgDesc, tag).catch(
                ImagePreviewFmViewModelUploadClosure1x1(vm)
            ).collect(
                ImagePreviewFmViewModelUploadClosure1x2(this@ImagePreviewFmViewModel, vm)
            )
        }
    }

    fun setWallpaperHot(vm: ImagePreviewViewModel?) {
        // The whole coroutine body lives in the closure, which receives the item and this
        // ViewModel.
        viewModelScope.launch(Dispatchers.Main, block = ImagePreviewFmViewModelSetWallpaperHotClosure(vm, this))
    }

    fun popBackStackFragment(fragment: Fragment){
        // Pops the host activity's back stack, not the fragment's child manager; requireActivity
        // throws if the fragment is detached.
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }

}
