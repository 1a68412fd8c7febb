/*
 * Declares Retrofit GET endpoints that fetch an auth token from package and scheme details and
 * verify tokens; each suspends until the response is parsed into a BaseResult.
 */
package com.obveza.ai.login.model.api

import com.example.businessbase.network.response.BaseResult
import com.obveza.ai.login.model.bean.GTokenVerifyBean
import com.obveza.ai.login.model.bean.TokenVerifyBean
import retrofit2.http.GET
import retrofit2.http.Query

interface LoginApi {

    /**
     * Retrofit omits any query parameter whose argument is null.
     */
    @GET("translator/api/getAuthToken")
    suspend fun getAuthToken(
        @Query("packageName") packageName: String?,
        @Query("packageSign") packageSign: String?,
        @Query("schemeCode") schemeCode: String?
    ): BaseResult<String>

    @GET("translator/api/verifyAuthToken")
    suspend fun verifyAuthToken(
        @Query("token") token: String?
    ): BaseResult<TokenVerifyBean>

    @GET("translator/api/verifyGAuthToken")
    suspend fun verifyGAuthToken(
        @Query("token") token: String?,
    ): BaseResult<GTokenVerifyBean>
}
