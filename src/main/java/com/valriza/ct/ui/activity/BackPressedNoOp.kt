/*
 * A single stateless instance usable wherever a () -> Unit handler must be supplied.
 */
package com.valriza.ct.ui.activity

/** 空操作。 */
private object BackPressedNoOp : () -> Unit {
    override fun invoke() {}
}
