/*
 * Pairs a product's fixed name, price and desc with observable selection, theme and price-text
 * state.
 */
package com.example.translator.model.bean

import androidx.databinding.ObservableField

class ProductBean(val name: String, val price: String, val desc: String) {
    val isSelected = ObservableField<Boolean>()
    val isDarkThemeStyle = ObservableField<Boolean>()
    val priceDesc = ObservableField<String>()
}
