/*
 * Forwards each call to the given owner producer and returns its result without caching it.
 */
package com.example.translator.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AiCreatorFragmentSpecialInlinedViewModelsDefaultClosure2(internal val ownerProducer:Function0<ViewModelStoreOwner>):Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
