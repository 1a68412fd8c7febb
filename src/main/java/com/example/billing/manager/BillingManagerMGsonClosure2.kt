/*
 * A factory that returns a new Gson instance on every call rather than a shared one.
 */
package com.example.billing.manager

import com.google.gson.Gson

object BillingManagerMGsonClosure2 : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
