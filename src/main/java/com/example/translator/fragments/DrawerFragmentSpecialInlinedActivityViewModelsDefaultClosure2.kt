/*
 * Produces the CreationExtras for a ViewModel scoped to the host activity.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DrawerFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // A non-null result from extrasProducer wins; when the producer is absent or returns
            // null, the activity's default extras are used.
            return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
