/*
 * Supplies the view model factory, preferring the lazily resolved owner's default over the
 * fragment's own default factory.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AiCreatorFragmentSpecialInlinedViewModelsDefaultClosure5(internal val fragment:Fragment,internal val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner implements HasDefaultViewModelProviderFactory, its factory is used. For
        // example, an owner that is only a ViewModelStoreOwner falls through to the fragment's
        // default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
