/*
 * Stores SHOW_PRIVACY_POLICY as false through SpManager, then runs the wrapped callback, so the
 * flag is written first.
 */
package com.example.translator.viewmodels

import com.example.businessbase.utils.SpManager

internal class MainViewModelCheckShowPrivacyPolicyClosure3(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        SpManager.getInstance().saveBoolean("SHOW_PRIVACY_POLICY", false)
        callback()
    }
}
