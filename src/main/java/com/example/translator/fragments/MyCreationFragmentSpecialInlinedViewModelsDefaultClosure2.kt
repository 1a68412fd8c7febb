/*
 * Runs the wrapped producer and casts its result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.example.translator.fragments

import androidx.lifecycle.ViewModelStoreOwner

class MyCreationFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
