/*
 * Gives an untyped upstream flow the type Flow<BaseResult<UserBean>> by casting each element
 * through UserInfoMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryGetUserInfoInlinedMapClosure(
    private val upstream: Flow<*>
) : Flow<BaseResult<UserBean>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<UserBean>>) {
        // Nothing runs until collect; each call collects upstream again, wrapping this caller's
        // collector.
        upstream.collect(UserInfoMapCollector<Any?>(collector))
    }
}
