/*
 * Stateless click handler that ignores its view and does nothing.
 */
package com.valriza.ct.ui.fragment

import android.view.View

internal object BrushFragmentSetListenerClosure11 : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
