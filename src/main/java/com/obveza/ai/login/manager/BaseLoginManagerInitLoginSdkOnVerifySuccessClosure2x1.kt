/*
 * Handles the server's token verification result: it logs the result as JSON through the manager's
 * Gson, then launches one of three coroutine blocks on the manager's scope, depending on whether
 * the result is null, "PASS", or anything else.
 */
package com.obveza.ai.login.manager

import com.example.businessbase.utils.d
import com.obveza.ai.login.model.bean.TokenVerifyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 校验返回成功
 */
internal class BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1(
    private val manager: BaseLoginManager
) : (TokenVerifyBean?) -> Unit {
    override fun invoke(verifyBean: TokenVerifyBean?) {
        d("服务端完成校验, verifyResult=" + manager.mGson.toJson(verifyBean))
        if (verifyBean == null) {
            d("校验未通过, it == null")
            manager.mScope.launch(Dispatchers.Main, block = BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1x1())
        } else {
            // Only the exact string "PASS" counts as passed; every other value goes to the else
            // branch.
            if (verifyBean.verifyResult == "PASS") {
                d("校验通过")
                // The scene call is skipped when mFusionBusiness is null, but the launch below
                // still runs.
                manager.mFusionBusiness?.continueSceneWithTemplateId("100001", true)
                // No dispatcher is given here, so the block runs on the scope's own context.
                manager.mScope.launch(block = BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1x2(verifyBean))
            } else {
                d("校验未通过")
                manager.mScope.launch(Dispatchers.Main, block = BaseLoginManagerInitLoginSdkOnVerifySuccessClosure2x1x3())
            }
        }
    }
}
