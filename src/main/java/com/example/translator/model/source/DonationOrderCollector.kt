/*
 * Relays each String result emitted into it to the wrapped downstream collector, unchanged and in
 * order.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class DonationOrderCollector(
    private val downstream: FlowCollector<BaseResult<String>>
) : FlowCollector<BaseResult<String>> {
    override suspend fun emit(value: BaseResult<String>) = downstream.emit(value)
}
