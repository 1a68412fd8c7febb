/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached to an activity.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ImagePreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): Function0<ViewModelStore>{
    override fun invoke():ViewModelStore{
        return fragment.requireActivity().viewModelStore
    }
}
