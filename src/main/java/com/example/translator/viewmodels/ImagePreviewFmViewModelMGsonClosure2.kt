package com.example.translator.viewmodels

import com.google.gson.Gson

/**
 * Gson 工厂：对外暴露一个构造 Gson 实例的函数，供 [ImagePreviewFmViewModel.mGson] 委托使用
 */
internal object ImagePreviewFmViewModelMGsonClosure2 : () -> Gson {
    /**
     * Each call builds a new Gson with default settings.
     */
    override fun invoke(): Gson = Gson()
}
