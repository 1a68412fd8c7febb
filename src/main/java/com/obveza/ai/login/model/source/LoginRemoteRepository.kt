/*
 * Wraps each remote login call from LoginRemoteDataSource so that the data source's flow runs on
 * the IO dispatcher and its exceptions pass through a catch stage. The token fetch and plain token
 * verification turn a failure into an error result.
 */
package com.obveza.ai.login.model.source

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.obveza.ai.login.model.bean.GTokenVerifyBean
import com.obveza.ai.login.model.bean.TokenVerifyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LoginRemoteRepository(private val mDataSource: LoginRemoteDataSource) {

    suspend fun getAuthToken(packageName: String, packageSign: String, schemeCode: String): Flow<BaseResult<String>> {
        // flowOn moves only the upstream data source work to IO. Because catch comes after it,
        // catch sees upstream failures but not exceptions thrown by the collector.
        return mDataSource.getAuthToken(packageName, packageSign, schemeCode).flowOn(Dispatchers.IO)
            .catch {
                d("getAuthToken, upstream error=${it.message}")
                // The exception message is wrapped in brackets, so "Read timed out" becomes
                // "[error:Read timed out]", with an empty second argument and null third.
                emit(BaseResult(msg = "[error:${it.message}]", "", null))
            }.map {
                it
            }
    }

    suspend fun verifyAuthToken(token: String): Flow<BaseResult<TokenVerifyBean>> {
        return mDataSource.verifyAuthToken(token).flowOn(Dispatchers.IO)
            .catch {
                d("verifyAuthToken, upstream error=${it.message}")
                // Hand collectors an error result instead of ending the flow silently
                emit(BaseResult(msg = "[error:${it.message}]", "", null))
            }.map {
                it
            }
    }

    suspend fun verifyGAuthToken(token: String): Flow<BaseResult<GTokenVerifyBean>> {
        return mDataSource.verifyGAuthToken(token).flowOn(Dispatchers.IO)
            .catch {
                // Failures here go to verifyGAuthTokenError instead of an inline error result.
                verifyGAuthTokenError(it)
            }.map {
                it
            }
    }
}
