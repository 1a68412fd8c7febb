/*
 * Picks creation extras for a view model held by a lazily resolved owner: the producer's result
 * first, then the owner's defaults, then an empty set.
 */
package com.example.translator.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ImagePreviewFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
          // With no producer and an owner lacking a default provider factory, such as a bare store
          // owner, the result is CreationExtras.Empty.
          return  extrasProducer?.invoke()
                ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                    (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                 else
                   CreationExtras.Empty

    }

}
