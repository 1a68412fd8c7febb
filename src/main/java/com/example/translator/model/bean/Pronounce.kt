/*
 * Holds a word's pronunciation data, with optional uk and us fields.
 */
package com.example.translator.model.bean

data class Pronounce(
    val word: String,

    val ukPne: String?,
    val ukAudio: String?,
    val usPne: String?,
    val usAudio: String?
)
