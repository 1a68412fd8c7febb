/*
 * Wraps a downstream collector of ConfigInfo results and hands every value emitted into it
 * straight on, adding no logic.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.ConfigInfo
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(
    private val downstream: FlowCollector<BaseResult<ConfigInfo>>
) : FlowCollector<BaseResult<ConfigInfo>> {
    override suspend fun emit(value: BaseResult<ConfigInfo>) = downstream.emit(value)
}
