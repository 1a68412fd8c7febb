/*
 * Holds two counts from a delete: items removed and items that failed.
 */
package com.example.translator.model.bean

import androidx.annotation.Keep

@Keep
data class DeleteContent(val deleteSuccessCount: Int, val deleteFailCount: Int)
