/*
 * Describes one main-screen switch entry by integer ids, and its accessibility importance defaults
 * to true.
 */
package com.valriza.ct.ui.model

data class MainSwitchMenu(
    val id: Int,
    val title: Int,
    val fragmentId: Int,
    val bottomOperationId: Int,
    val importantForAccessibility: Boolean = true
)
