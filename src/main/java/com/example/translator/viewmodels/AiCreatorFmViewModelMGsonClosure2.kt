/*
 * Supplies a new Gson instance with default settings on each invocation.
 */
package com.example.translator.viewmodels

import com.google.gson.Gson

internal object AiCreatorFmViewModelMGsonClosure2 : () -> Gson {
    override fun invoke(): Gson = Gson()
}
