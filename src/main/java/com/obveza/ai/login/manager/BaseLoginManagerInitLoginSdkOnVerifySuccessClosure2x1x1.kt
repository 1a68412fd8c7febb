/*
 * Suspending block that ignores its scope and shows the login failure string as a toast using the
 * application context.
 */
package com.obveza.ai.login.manager

import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.obveza.ai.login.R
import kotlinx.coroutines.CoroutineScope

internal class BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(R.string.login_fail))
    }
}
