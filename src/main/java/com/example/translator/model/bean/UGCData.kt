/*
 * Immutable pair of a UGC list and an Int maximumCapacity, compared by value.
 */
package com.example.translator.model.bean

data class UGCData(val ugcList: List<UGC>, val maximumCapacity: Int)
