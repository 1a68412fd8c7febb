/*
 * Event data class carrying a close flag, which defaults to true.
 */
package com.valriza.ct.ui.event

data class OCRAdCloseEvent(val close: Boolean = true)
