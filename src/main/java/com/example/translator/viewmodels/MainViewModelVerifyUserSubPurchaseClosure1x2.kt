/*
 * Collects the purchase verification result. A success code with a user updates isVip and
 * _userInfo, and any other result is only logged.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelVerifyUserSubPurchaseClosure1x2(private val model: MainViewModel) : FlowCollector<BaseResult<UserBean>> {
    override suspend fun emit(result: BaseResult<UserBean>) {
        if (result.code == ResponseConst.SUCCESS_CODE) {
            result.data?.let { user ->
                model.isVip.set(user.vip)
                model._userInfo.value = user
                d("verifyUserSubPurchase success! msg=${model.mGson.toJson(user)}")
                // Skips the error log after a successful update. A success code with null data
                // still falls through to it.
                return
            }
        }
        d("verifyUserSubPurchase error ${result.msg}")
    }
}
