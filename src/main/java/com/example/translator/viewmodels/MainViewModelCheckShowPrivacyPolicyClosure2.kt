/*
 * Finishes the captured activity when invoked as a no-argument callback.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.FragmentActivity

internal class MainViewModelCheckShowPrivacyPolicyClosure2(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
