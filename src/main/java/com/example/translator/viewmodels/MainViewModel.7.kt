package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.copyText
import com.example.businessbase.utils.saveImgToMedia
import com.example.businessbase.utils.toMD5
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.dialogs.UploadUGCDialog
import com.example.translator.model.source.WallpaperRepository
import com.obveza.ai.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MainViewModel : ViewModel() {

    private lateinit var mRepository: WallpaperRepository

    companion object {
        var NORMAL_USER_MAX_INPUT_TEXT_COUNT = 0

        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 0
    }

    fun savePhoto(adapterVm: ImagePreviewViewModel?) {
        adapterVm?.isSaving?.set(true)
        saveImgToMedia(
            CommonUtil.getAppContext(),
            adapterVm?.imgBitmap,
            adapterVm?.imgUrl?.toMD5()
        ) { result ->
            viewModelScope.launch { savePhotoResult(result, this@MainViewModel, adapterVm) }
        }
    }

    private fun increaseWpDownload(adapterVm: ImagePreviewViewModel?) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.increaseWpDownload(adapterVm?.wId ?: -1)
                .catch {
                    increaseWpDownloadError()
                }.collect(increaseWpDownloadCollector(this@MainViewModel))
        }
    }

    fun copyUserId(fragment: Fragment) {
        if (!CommonUtil.isLogin()) {
            LoginActivity.start(fragment.requireActivity())
            return
        }
        copyText(CommonUtil.getAppContext(), SpManager.getInstance().getString("SP_KEY_USER_ID"))
    }


    fun getUsers() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUsers()
                .catch {
                    getUsersError()
                }.collect(getUsersCollector(this@MainViewModel))
        }
    }

    fun getGpuServers() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getGpuServers()
                .catch {
                    getGpuServersError()
                }
                .collect(getGpuServersCollector(this@MainViewModel))
        }
    }

    fun checkGpuUrlAvailable(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.checkGpuUrlAvailable(url)
                .catch {
                    checkGpuUrlAvailableError()
                }
                .collect(checkGpuUrlAvailableCollector(this@MainViewModel, url))
        }
    }

    fun removeGPUServerUrl(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.removeGPUServerUrl(url)
                .catch {
                    removeGPUServerUrlError()
                }
                .collect(removeGPUServerUrlCollector(this@MainViewModel))
        }
    }

    fun addGPUServerUrl(fragment: Fragment) {
        UploadUGCDialog.showDialog(fragment.childFragmentManager) { url, level ->
            viewModelScope.launch(Dispatchers.Main) {
                addGPUServerUrlResult(this@MainViewModel, url, level)
            }
        }
    }

    private var mGetUserInfoJob: Job? = null
    private lateinit var _userInfoLoadState: MutableLiveData<String>

    fun getUserInfo_2() {
        if (!CommonUtil.isLogin()) {
            return
        }
        _userInfoLoadState.value = "LOADING"

        // Drop any request still running before starting a new one
        mGetUserInfoJob?.cancel()
        mGetUserInfoJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUserInfo()
                .catch {
                    getUserInfoError(this@MainViewModel)
                }
                .collect(getUserInfoCollector(this@MainViewModel))
        }
    }


}
