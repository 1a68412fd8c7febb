/*
 * Immutable triple of the strings result, sl and tl, compared by value.
 */
package com.example.translator.model.bean

data class TranslateResult(val result: String, val sl: String, val tl: String)
