/*
 * Pairs one line of source text with its translation; data class equality compares both strings.
 */
package com.valriza.ct.base.model

data class LineBean(val originalText: String, val translatedText: String)
