/*
 * Generic response envelope for Jackson, holding a status code, message and typed payload, and
 * ignoring unknown JSON fields.
 */
package com.valriza.ct.service.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BaseData<T> {
    val code: Int? = null
    val msg: String? = null
    val data: T? = null

    fun success(): Boolean {
        // A missing code counts as failure, and only an exact code of 0 counts as success.
        return code != null && code == SUCCESS_CODE
    }

    override fun toString(): String {
        return "BaseData(code=$code, msg='$msg', data=$data)"
    }

    companion object {
        const val SUCCESS_CODE: Int = 0
    }
}
