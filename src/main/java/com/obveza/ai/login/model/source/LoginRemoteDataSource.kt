/*
 * Wraps each LoginApi call in a cold Flow that emits the single BaseResult; the network request
 * runs only when the Flow is collected, and again on every collection.
 */
package com.obveza.ai.login.model.source

import com.example.businessbase.network.response.BaseResult
import com.obveza.ai.login.model.api.LoginApi
import com.obveza.ai.login.model.bean.GTokenVerifyBean
import com.obveza.ai.login.model.bean.TokenVerifyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRemoteDataSource(private val mService: LoginApi) {

    suspend fun getAuthToken(
        packageName: String?,
        packageSign: String?,
        schemeCode: String?
    ): Flow<BaseResult<String>> {
        // Exceptions thrown by the service call reach the collector of this Flow instead of the
        // caller.
        return flow {
            emit(mService.getAuthToken(packageName, packageSign, schemeCode))
        }
    }

    suspend fun verifyAuthToken(token: String?): Flow<BaseResult<TokenVerifyBean>> {
        return flow {
            emit(mService.verifyAuthToken(token))
        }
    }

    suspend fun verifyGAuthToken(token: String?): Flow<BaseResult<GTokenVerifyBean>> {
        return flow {
            emit(mService.verifyGAuthToken(token))
        }
    }
}
