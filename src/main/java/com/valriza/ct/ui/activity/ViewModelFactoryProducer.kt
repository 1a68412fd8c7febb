/*
 * Supplies the activity's default ViewModel factory, read anew on every invocation rather than
 * captured once.
 */
package com.valriza.ct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
