/*
 * Collects text-to-speech results for the target side. A result without data clears
 * targetTtsIsLoading and, depending on the response code, prompts activation or login. A result
 * with data is passed, together with cacheKey, to model.playAudio.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.obveza.ai.login.activity.LoginActivity
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelTextToSpeech2Closure2x2(
    private val model: MainViewModel,
    private val fragment: Fragment,
    private val cacheKey: String,
) : FlowCollector<BaseResult<String>> {
    override suspend fun emit(result: BaseResult<String>) {
        // The loading flag is cleared only on this no-data path; on success this collector leaves
        // targetTtsIsLoading untouched.
        if (result?.data == null) {
            model.targetTtsIsLoading.set(false)
            if (result.code == ResponseConst.ACTIVATE_FOR_USE) {
                ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.base_activated_to_use))
                model.enterCreateVipFm(fragment)
            } else if (result.code == ResponseConst.FAIL_CODE_USER_UN_LOGIN) {
                // The toast and login screen appear only when the user is not logged in, so an
                // un-login code for a logged-in user ends silently.
                if (!CommonUtil.isLogin()) {
                    ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.base_login_to_use))
                    LoginActivity.start(fragment.requireActivity())
                }
            }
            return
        }
        result?.data?.let {
            model.playAudio(it, cacheKey)
            d("textToSpeech success, data=${model.mGson.toJson(result)}")
        }
    }
}
