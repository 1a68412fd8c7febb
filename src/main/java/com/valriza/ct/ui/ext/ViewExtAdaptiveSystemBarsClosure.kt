package com.valriza.ct.ui.ext

internal object ViewExtAdaptiveSystemBarsClosure : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) {

    }
}
