/*
 * Forwards each change-user-name reply, whatever its code or data, unchanged into the view model's
 * _changeUserNameResult holder.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelChangeUserNameClosure1x2(
    private val viewModel: MainViewModel,
) : FlowCollector<BaseResult<String>> {

    override suspend fun emit(result: BaseResult<String>) {
        viewModel._changeUserNameResult.value = result
    }
}
