/*
 * Registers a back-press handler bound to a lifecycle owner. The handler consumes the press when
 * the lambda returns true and passes it on otherwise.
 */
package com.example.businessbase.utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

fun ComponentActivity.addOnBackPressed(owner: LifecycleOwner, onBackPressed: () -> Boolean): OnBackPressedCallback {
    val callback = backPressedCallback(this, onBackPressed)
    onBackPressedDispatcher.addCallback(
        owner,
        callback
    )
    return callback
}


private fun backPressedCallback(activity: ComponentActivity, onBackPressed: () -> Boolean) = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!onBackPressed()) {
            // Disabling first stops the dispatcher from calling this callback again, so the press
            // reaches the next enabled callback or the default handling. Re-enabling keeps it
            // active for later presses.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
