/*
 * Error handler that prints the stack trace of the thrown exception.
 */
package com.valriza.ct.ui.ext

internal object ViewExtThrottleClickClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
