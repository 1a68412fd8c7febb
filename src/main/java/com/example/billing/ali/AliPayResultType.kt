package com.example.billing.ali

/**
 * Codes match the resultStatus string passed to the startPay callback.
 */
enum class AliPayResultType(val status: String) {
    //支付成功
    TRADE_SUCCESS("9000"),
    //处理中
    TRADE_PROCESSING("8000"),
    //支付失败
    TRADE_FAIL("4000"),
    //重复请求
    TRADE_REPEAT_REQUEST("5000"),
    //用户中途取消
    TRADE_CANCEL("6001"),
    //网络连接出错
    TRADE_NETWORK_ERROR("6002"),
    //支付结果未知
    TRADE_UNKNOWN("6004"),
}
