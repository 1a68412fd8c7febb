package com.obveza.ai.login.model.bean

/**
 * 一键登录页协议点击事件（SDK 回调的 json：name 协议名，url 协议地址），通过 EventBus 转发
 */
class Jump2ProtocolBean {
    val name: String? = null
    val url: String? = null
}
