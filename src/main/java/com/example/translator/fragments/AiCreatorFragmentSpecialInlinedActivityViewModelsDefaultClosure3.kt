/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating view models.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AiCreatorFragmentSpecialInlinedActivityViewModelsDefaultClosure3(internal val fragment:Fragment):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
