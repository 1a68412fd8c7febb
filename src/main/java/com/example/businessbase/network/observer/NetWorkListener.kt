package com.example.businessbase.network.observer

/**
 * 网络状态监听
 */
interface NetWorkListener {
    /**
     * 网络(重新)连接上
     */
    fun onConnected()
}
