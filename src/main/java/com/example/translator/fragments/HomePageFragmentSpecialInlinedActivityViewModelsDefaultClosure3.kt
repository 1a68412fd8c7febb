/*
 * Supplies the host activity's default ViewModelProvider.Factory, which builds view models at
 * activity scope.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomePageFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
