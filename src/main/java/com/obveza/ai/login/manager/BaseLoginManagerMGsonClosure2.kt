/*
 * Builds a new Gson with default settings on each call.
 */
package com.obveza.ai.login.manager

import com.google.gson.Gson

/**
 * mGson 的懒加载初始化
 */
internal object BaseLoginManagerMGsonClosure2: ()->Gson {
    override fun invoke(): Gson {
        return  Gson()
    }
}
