package com.example.businessbase.network.response

/**
 * BaseResult.code 的取值
 */
object ResponseConst {
    /** 成功 */
    const val SUCCESS_CODE = "200"

    /** 成功, 且有新版本可更新 */
    const val SUCCESS_WITH_UPDATE_CODE = "201"

    /** 失败 */
    const val FAIL_CODE = "500"

    /** 用户未登录 */
    const val FAIL_CODE_USER_UN_LOGIN = "401"

    /** token 解析失败 */
    const val FAIL_TOKEN_PARSE_ERROR = "402"

    /** 需要订阅(激活)后使用 */
    const val ACTIVATE_FOR_USE = "403"
}
