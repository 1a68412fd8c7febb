/*
 * Forwards a dialog callback to model.enterCreateVipFm with the fragment captured at construction.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment

internal class MainViewModelGetSupportedLanguagesDialogClosure1x4(
    private val model: MainViewModel,
    private val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        model.enterCreateVipFm(fragment)
    }
}
