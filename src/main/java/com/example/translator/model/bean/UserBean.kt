package com.example.translator.model.bean

/**
 * Only mobile is var, so it alone can be reassigned after construction; any other change needs
 * copy(), and equality compares every field.
 */
data class UserBean(
    val id: String,
    var mobile: String, // 手机号
    val name: String, // 用户名
    val icon: String,
    val vip: Boolean,
    val vip_expired_time: String, // 会员到期时间
    val points: Int, // 用户可用积分
    val sub_purchase_token: String,
    val register_time: String, // 用户注册时间
    val last_login_time: String,
    val user_ip: String, // 用户登录 IP
    val ip_region: String,
    val subsProductId: String,
    val maxInputTextCount: Int, // 最大输入字符数
    val maxTtsCharCount: Int, // 朗读长度
    val monthlyPrice: String, // 月订阅价格
    val yearlyPrice: String, // 年订阅价格
    val openDic: Boolean, // 字典功能
    val openOcr: Boolean, // 拍照翻译
    val sponsor: String
)
