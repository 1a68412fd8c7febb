/*
 * Hands out the activity's ViewModelStore, reading it afresh each time it is invoked.
 */
package com.valriza.ct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
