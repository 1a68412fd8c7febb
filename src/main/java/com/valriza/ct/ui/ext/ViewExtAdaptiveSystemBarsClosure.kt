/*
 * Callback that receives status-bar, navigation-bar and IME heights; its body is empty.
 */
package com.valriza.ct.ui.ext

internal object ViewExtAdaptiveSystemBarsClosure : (Int, Int, Int) -> Unit {
    override fun invoke(statusBarHeight: Int, navigationBarHeight: Int, imeHeight: Int) {

    }
}
