/*
 * Error handler for the purchase verification flow, shaped like the action of Flow.catch. It only
 * logs the message, leaving model state unchanged.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.translator.model.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelVerifyUserSubPurchaseClosure1x1 : suspend (FlowCollector<BaseResult<UserBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<UserBean>>, e: Throwable) {
        d("verifyUserSubPurchase error=${e.message}")
    }
}
