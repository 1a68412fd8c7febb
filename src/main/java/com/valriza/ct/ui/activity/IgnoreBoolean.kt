/*
 * Fits any (Boolean) -> Unit parameter and discards the value it receives.
 */
package com.valriza.ct.ui.activity

/** 忽略请求结果。 */
private object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
