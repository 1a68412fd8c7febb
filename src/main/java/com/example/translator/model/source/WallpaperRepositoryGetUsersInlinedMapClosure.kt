/*
 * Gives an untyped upstream flow the type Flow<BaseResult<UserData>> by casting each element
 * through UsersMapCollector.
 */
package com.example.translator.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.UserData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WallpaperRepositoryGetUsersInlinedMapClosure(
    private val upstream: Flow<*>
) : Flow<BaseResult<UserData>> {
    override suspend fun collect(collector: FlowCollector<BaseResult<UserData>>) {
        // Nothing runs until collect; each call collects upstream again, wrapping this caller's
        // collector.
        upstream.collect(UsersMapCollector<Any?>(collector))
    }
}
