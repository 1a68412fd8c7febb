/*
 * Turns raw device orientation degrees into one of five labels and keeps the latest for callers
 * such as capture code. bindToLifecycle registers it as an observer of one owner; sensor listening
 * is enabled on resume, disabled on pause, and on destroy it also unregisters from that owner.
 */
package com.valriza.camerabase.lifecycle

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 监听设备方向，随生命周期开关；拍照时给出图片方向 Up/Left/Right/Down/Unknown
 */
class OrientationEventListenerImp(context: Context, rate: Int) :
    OrientationEventListener(context, rate), DefaultLifecycleObserver {

    /**
     * Volatile so the value written in onOrientationChanged is seen by getCurrentOrientation on
     * other threads.
     */
    @Volatile
    private var currentOrientation: String = UNKNOWN

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The same owner again is ignored; a previous owner's observer is removed so only one
     * lifecycle drives the listener.
     */
    fun bindToLifecycle(owner: LifecycleOwner) {
        if (lifecycleOwner === owner) {
            return
        }
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }

    fun getCurrentOrientation(): String {
        return currentOrientation
    }

    override fun onOrientationChanged(orientation: Int) {
        // Each label covers a 90-degree band around 0, 90, 180 or 270: 30 gives Up, 100 Left, 200
        // Down and 300 Right.
        currentOrientation = when {
            orientation == ORIENTATION_UNKNOWN -> UNKNOWN
            orientation >= 315 || orientation < 45 -> UP
            orientation < 135 -> LEFT
            orientation < 225 -> DOWN
            else -> RIGHT
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Listening is enabled only when the device can report orientation.
        if (canDetectOrientation()) {
            enable()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        disable()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disable()
        owner.lifecycle.removeObserver(this)
        // Clears the owner only if the destroyed owner is the one currently bound.
        if (lifecycleOwner === owner) {
            lifecycleOwner = null
        }
    }

    companion object {
        const val UP = "Up"
        const val LEFT = "Left"
        const val RIGHT = "Right"
        const val DOWN = "Down"
        const val UNKNOWN = "Unknown"
    }
}
