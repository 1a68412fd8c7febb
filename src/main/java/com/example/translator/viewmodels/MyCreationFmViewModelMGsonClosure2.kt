/*
 * Factory that builds a new default Gson instance on every call.
 */
package com.example.translator.viewmodels

import com.google.gson.Gson

internal object MyCreationFmViewModelMGsonClosure2 : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
