/*
 * Bundles one search result's parts: the pronounce and each list may be null.
 */
package com.example.translator.model.bean

data class SMSearchResult(
    val pronounce: Pronounce?,
    val meanings: List<Meaning>?,
    val cn2EnMeanings: List<Cn2EnMeaning>?,
    val inflections: List<Inflection>?,
    val sentences: List<Sentence>?
)
