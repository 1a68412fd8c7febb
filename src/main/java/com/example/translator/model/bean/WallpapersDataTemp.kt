/*
 * Mutable entry pairing a type code with a paper URL; paperName can be omitted at construction.
 */
package com.example.translator.model.bean

data class WallpapersDataTemp(
    var type: Int,
    var paperUrl: String,
    var paperName: String = ""
)
