/*
 * Calls the optional extras producer when one was given, otherwise falls back to the activity's
 * default ViewModel creation extras; the choice is made on every invocation.
 */
package com.valriza.ct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
