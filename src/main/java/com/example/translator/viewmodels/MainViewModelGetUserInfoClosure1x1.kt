/*
 * Catch handler for the user-info flow: it schedules message 1 on mRetryHandle after 2000 ms, sets
 * _userInfoLoadState to FAIL and logs the error, without emitting anything.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetUserInfoClosure1x1(private val model: MainViewModel) :
    suspend (FlowCollector<BaseResult<UserBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserBean>>, e: Throwable) {
        // retry fetching the user info later
        model.mRetryHandle.sendEmptyMessageDelayed(1, 2000)
        model._userInfoLoadState.value = "FAIL"
        d("getUserInfo error=${e.message}")
    }
}
