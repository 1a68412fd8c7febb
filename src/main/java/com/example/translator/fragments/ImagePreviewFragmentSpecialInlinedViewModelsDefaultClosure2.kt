/*
 * Turns an untyped owner producer into a ViewModelStoreOwner by casting its result; a null or
 * non-owner result makes the cast throw.
 */
package com.example.translator.fragments

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class ImagePreviewFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return  ownerProducer() as ViewModelStoreOwner
    }

}
