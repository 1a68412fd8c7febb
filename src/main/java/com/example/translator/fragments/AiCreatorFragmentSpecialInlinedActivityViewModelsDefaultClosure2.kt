/*
 * Supplies CreationExtras for a view model request, preferring the caller's producer over the
 * activity defaults.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AiCreatorFragmentSpecialInlinedActivityViewModelsDefaultClosure2(internal val extrasProducer:Function0<CreationExtras?>?,internal val fragment:Fragment):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when the producer is absent or returns null; this
        // fallback needs an attached fragment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
