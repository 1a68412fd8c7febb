/*
 * A plain immutable record of a product's title, price and product id.
 */
package com.example.translator.model.bean

data class PointProductBean(
    val title: String,
    val price: String,
    val productId: String
)
