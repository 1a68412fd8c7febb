/*
 * Chooses CreationExtras in three steps. First it uses the caller's producer result if that is
 * non-null. Next it tries the owner's default extras, then falls back to CreationExtras.Empty.
 */
package com.example.translator.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AiCreatorFragmentSpecialInlinedViewModelsDefaultClosure4(internal val extrasProducer:Function0<CreationExtras?>?,internal val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner's default extras apply only when the owner implements
        // HasDefaultViewModelProviderFactory, and reading the owner resolves the Lazy.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
