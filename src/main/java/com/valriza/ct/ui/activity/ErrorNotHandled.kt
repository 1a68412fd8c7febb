/*
 * Returns false for every throwable, so callers treat it as not consumed.
 */
package com.valriza.ct.ui.activity

/** 抛出异常未处理。 */
private object ErrorNotHandled : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = false
}
