/*
 * Runs a block once the owner's lifecycle reaches a given state. If it is already there, the block
 * runs immediately; otherwise a one-shot observer calls it later and removes itself first. The
 * functions are inline with crossinline blocks because each block may be called later from inside
 * an anonymous observer.
 */
package com.valriza.ct.ui.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 界面stared之后执行
 */
inline fun <T : LifecycleOwner> T.runIfStared(crossinline block: T.() -> Unit) {
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        block(this)
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Removing the observer first keeps it one-shot, so the block runs at most once
                // for each call.
                owner.lifecycle.removeObserver(this)
                block(this@runIfStared)
            }
        })
    }
}

/**
 * 界面resume之后执行
 */
inline fun <T : LifecycleOwner> T.runIfResumed(crossinline block: T.() -> Unit) {
    if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
        block(this)
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                block(this@runIfResumed)
            }
        })
    }
}

/**
 * 界面Created之后执行
 */
inline fun <T : LifecycleOwner> T.runIfCreated(crossinline block: T.() -> Unit) {
    // If the state is still INITIALIZED, the block waits for the next onCreate.
    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
        block(this)
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                block(this@runIfCreated)
            }
        })
    }
}

/**
 * 界面销毁之后执行
 */
inline fun <T : LifecycleOwner> T.runIfDestroyed(crossinline block: T.() -> Unit) {
    // This checks equality instead of >= because DESTROYED is the lowest state, so every state
    // would count as at least DESTROYED.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        block(this)
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                block(this@runIfDestroyed)
            }
        })
    }
}
