/*
 * Returns the same fragment it was given, each time it is invoked.
 */
package com.example.translator.fragments

import androidx.fragment.app.Fragment

class MyCreationFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
