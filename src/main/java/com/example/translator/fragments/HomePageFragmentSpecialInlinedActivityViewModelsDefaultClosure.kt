/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomePageFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // This throws if the fragment has no attached activity.
        return fragment.requireActivity().viewModelStore
    }
}
