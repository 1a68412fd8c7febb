/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment

class AiCreatorFragmentSpecialInlinedViewModelsDefaultClosure(internal val fragment:Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
       return fragment
    }
}
