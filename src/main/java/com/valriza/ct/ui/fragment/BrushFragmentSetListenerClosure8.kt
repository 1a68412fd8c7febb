/*
 * Does nothing when invoked; an empty View callback with no state.
 */
package com.valriza.ct.ui.fragment

import android.view.View

internal object BrushFragmentSetListenerClosure8 : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
