/*
 * Immutable wrapper around a list of task id strings, compared by value.
 */
package com.example.translator.model.bean

data class UGCTaskData(val taskIds: List<String>)
