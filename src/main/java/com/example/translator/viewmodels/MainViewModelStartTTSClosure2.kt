/*
 * Empty callback, used where a no-argument action is required.
 */
package com.example.translator.viewmodels

internal object MainViewModelStartTTSClosure2 : Function0<Unit> {
    override fun invoke() {}
}
