/*
 * Reports on the main thread that connectivity has come back after a loss, for as long as a
 * lifecycle owner lives. onCreate seeds the lost flag from the current network state and registers
 * a callback for internet-capable networks. The callback sets the flag on a loss. On the next
 * availability it clears the flag and posts onConnected. onDestroy unregisters the callback and
 * drops posts that have not yet run.
 */
package com.example.businessbase.network.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d

/**
 * 跟随生命周期注册网络监听: 网络断开后再连上时回调 NetWorkListener.onConnected() (主线程)
 */
class NetWorkObserver(context: Context, private val listener: NetWorkListener) : DefaultLifecycleObserver {

    private val mContext: Context = context.applicationContext
    private val mHandler = Handler(Looper.getMainLooper())
    private var mConnectivityManager: ConnectivityManager? = null

    @Volatile
    private var mLost = false

    private val mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            d("NetWorkObserver onAvailable, lost before=$mLost")
            // Only a change from lost fires the listener. For example, if the device is offline at
            // onCreate, mLost is true and the first onAvailable posts onConnected, while a
            // connection already up at start stays silent.
            if (mLost) {
                mLost = false
                mHandler.post { listener.onConnected() }
            }
        }

        override fun onLost(network: Network) {
            d("NetWorkObserver onLost")
            // The loss of any single network sets the flag, even if another network remains.
            mLost = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        mLost = !CommonUtil.isNetworkAvailable(mContext)
        val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        mConnectivityManager = manager
        try {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            manager.registerNetworkCallback(request, mNetworkCallback)
        } catch (e: Exception) {
            d("NetWorkObserver register error=${e.message}")
            // Set to null so that onDestroy skips unregistering a callback that was never
            // registered.
            mConnectivityManager = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            mConnectivityManager?.unregisterNetworkCallback(mNetworkCallback)
        } catch (e: Exception) {
            d("NetWorkObserver unregister error=${e.message}")
        }
        mConnectivityManager = null
        // Removes an onConnected still queued, so the listener is not called after destroy.
        mHandler.removeCallbacksAndMessages(null)
    }
}
