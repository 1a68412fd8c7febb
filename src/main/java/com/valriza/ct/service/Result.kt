/*
 * Generic result with Success, Loading and Error cases; toString renders each one.
 */
package com.valriza.ct.service

open class Result<out T> {

	override fun toString(): String {
		return when (this) {
			is Success -> "Success[data=${data}]"
			is Error -> "Error[exception=${throwable}]"
			Loading -> "Loading"
			else -> "Unknown"
		}
	}

	data class Success<out T : Any>(val data: T) : Result<T>()
	object Loading : Result<Nothing>()
	data class Error(val throwable: Throwable, val extra: Any? = null) : Result<Nothing>()
}
