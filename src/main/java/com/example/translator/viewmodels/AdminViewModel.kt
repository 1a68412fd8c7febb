package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.d
import com.example.translator.R
import com.example.translator.fragments.GpuServersFragment
import com.example.translator.fragments.UsersFragment
import com.example.translator.model.bean.ConfigInfo
import com.example.translator.model.source.WallpaperRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 管理页面：服务器配置（免费使用/广告/词典/OCR），用户列表与 GPU 服务器入口
 */
@HiltViewModel
class AdminViewModel @Inject constructor(
    private val mRepository: WallpaperRepository
) : ViewModel() {

    private val _configInfo = MutableLiveData<ConfigInfo>()
    var configInfo: LiveData<ConfigInfo> = _configInfo

    fun getConfig() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getConfig()
                .catch {
                    d("getConfig error=${it.message}")
                }.collect {
                    if (it.code == ResponseConst.SUCCESS_CODE && it.data != null) {
                        _configInfo.value = it.data
                    } else {
                        d("getConfig error=${it.msg}")
                    }
                }
        }
    }

    /**
     * 更新服务器配置，-1 表示该项不变
     */
    fun updateConfig(freeUse: Int, openAds: Int, openDic: Int, openOcr: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.updateConfig(freeUse, openAds, openDic, openOcr)
                .catch {
                    d("updateConfig error=${it.message}")
                }.collect {
                    d("updateConfig code=${it.code}, msg=${it.msg}")
                }
        }
    }

    /**
     * 进入用户列表页面
     * */
    fun enterUsersFm(fragment: Fragment) {
        val transaction: FragmentTransaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, UsersFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 进入GPU服务器页面
     * */
    fun enterGpusFm(fragment: Fragment) {
        val transaction: FragmentTransaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, GpuServersFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
