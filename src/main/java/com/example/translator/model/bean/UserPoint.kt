/*
 * Pairs the two Long counts coin and giftCoin in one immutable value.
 */
package com.example.translator.model.bean

data class UserPoint(
    val coin: Long,
    val giftCoin: Long
)
