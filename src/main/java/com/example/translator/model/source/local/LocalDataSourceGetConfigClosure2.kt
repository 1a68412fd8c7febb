/*
 * Flow body for ConfigInfo results: each call emits one fixed value and returns.
 */
package com.example.translator.model.source.local

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.ConfigInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usable wherever a suspend collector block is expected.
 */
internal class LocalDataSourceGetConfigClosure2 : suspend (FlowCollector<BaseResult<ConfigInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ConfigInfo>>) {
        collector.emit(BaseResult("", "", null))
    }
}
