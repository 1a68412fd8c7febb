/*
 * Pairs a language code with its display name.
 */
package com.example.businessbase.model.bean

data class Language(
    val code: String,
    val name: String
)
