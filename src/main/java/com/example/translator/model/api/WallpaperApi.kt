/*
 * Declares the HTTP endpoints the translator app calls, as a Retrofit service interface whose
 * methods are all suspend functions. Retrofit builds the implementation at runtime. Each call
 * turns its arguments into a request on a relative path under translator/api/v2, which is resolved
 * against the service's base URL. It then waits for the response without blocking the thread and
 * returns the body converted into a BaseResult wrapping that endpoint's bean type. Arguments
 * travel as URL query parameters, named multipart parts or form-encoded fields, chosen by each
 * method's annotations. The methods share no state and need no particular call order.
 */
package com.example.translator.model.api

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiCreatorParamData
import com.example.translator.model.bean.AiResponseData
import com.example.translator.model.bean.ConfigInfo
import com.example.translator.model.bean.DeleteContent
import com.example.translator.model.bean.GpuServerData
import com.example.translator.model.bean.SMSearchResult
import com.example.translator.model.bean.TabData
import com.example.translator.model.bean.TranslateResult
import com.example.translator.model.bean.UGCData
import com.example.translator.model.bean.UGCTaskData
import com.example.translator.model.bean.UserBean
import com.example.translator.model.bean.UserData
import com.example.translator.model.bean.UserPoint
import com.example.translator.model.bean.WallpaperBean
import com.example.translator.model.bean.WallpaperData

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface WallpaperApi {
    /**
     * 获取所有Tabs
     */
    @GET("translator/api/v2/getTabs")
    suspend fun getTabs(): BaseResult<TabData>

    /**
     * 获取壁纸
     */
    @GET("translator/api/v2/getWallpapers")
    suspend fun getWallpapers(@Query("tabId") tabId:Int): BaseResult<WallpaperData>

    /**
     * 下载增加计数
     */
    @GET("translator/api/v2/increaseWpDownload")
    suspend fun increaseWpDownload(@Query("id") id:Long): BaseResult<String>

    /**
     * 置顶
     */
    @GET("translator/api/v2/setWallpaperHot")
    suspend fun setWallpaperHot(@Query("id") id:Long, @Query("isHot") isHot:Boolean): BaseResult<String>

    /**
     * 翻译
     */
    @Multipart
    @POST("translator/api/v2/translate")
    suspend fun translate(@Part("sl") sl:String, @Part("tl") tl:String, @Part("text") text:String):BaseResult<TranslateResult>

    /**
     * 自动翻译
     */
    @Multipart
    @POST("translator/api/v2/autoTranslate")
    suspend fun autoTranslate(@Part("tl") tl:String, @Part("text") text:String):BaseResult<TranslateResult>

    /**
     * 词典
     */
    @Multipart
    @POST("translator/api/v2/dictionary")
    suspend fun dictionary(@Part("sl") sl:String, @Part("tl") tl:String, @Part("text") text:String):BaseResult<SMSearchResult>

    /**
     * 语音
     */
    @Multipart
    @POST("translator/api/v2/textToSpeech")
    suspend fun textToSpeech(@Part("tl") tl:String, @Part("text") text:String):BaseResult<String>

    /**
     * 获取配置
     */
    @GET("translator/api/v2/getConfig")
    suspend fun getConfig():BaseResult<ConfigInfo>

    /**
     * 更新配置
     */
    @GET("translator/api/v2/updateConfig")
    suspend fun updateConfig(@Query("freeUse") freeUse:Int, @Query("openAds") openAds:Int,@Query("openDic") openDic:Int,@Query("openOcr") openOcr:Int):BaseResult<String>

    /**
     * 获取用户信息
     */
    @POST("translator/api/v2/getUserInfo")
    suspend fun getUserInfo(): BaseResult<UserBean>

    /**
     * 验证用户订阅
     */
    @GET("translator/api/v2/verifyUserSubPurchase")
    suspend fun verifyUserSubPurchase(@Query("packageName") packageName: String): BaseResult<UserBean>

    /**
     * Sends a plain GET with no parameters and decodes the body as BaseResult<UserData>.
     * getUserInfo, by contrast, is a POST that also carries no arguments.
     */
    @GET("translator/api/v2/getUsers")
    suspend fun getUsers(): BaseResult<UserData>

    /**
     * 获取UGC
     */
    @GET("translator/api/v2/getUGC")
    suspend fun getUGC(): BaseResult<UGCData>

    @Multipart
    @POST("translator/api/v2/uploadUGC")
    suspend fun uploadUGC(@Part("id") id:Long, @Part("img_desc") img_desc:String, @Part("tag") tag:String):BaseResult<WallpaperBean>

    /**
     * 开始UGC任务
     */
    @FormUrlEncoded
    @POST("translator/api/v2/startUGCTask")
    suspend fun startUGCTask(@Field("taskId") taskId:String): BaseResult<AiResponseData>

    /**
     * 获取文生图参数
     */
    @GET("translator/api/v2/getAiCreatorParam")
    suspend fun getAiCreatorParam(): BaseResult<AiCreatorParamData>

    /**
     * UGC文生图
     */
    @FormUrlEncoded
    @POST("translator/api/v2/getTxt2ImgTasks")
    suspend fun getUGCTasks(@Field("prompt") prompt: String, @Field("negativePrompt") negativePrompt: String, @Field("theme") theme: String,
                               @Field("style") style: String, @Field("batchSize") batchSize: Int, @Field("width") width:Int,
                               @Field("height") height: Int, @Field("up_scale") up_scale:Int, @Field("eta_noise_seed_delta") eta_noise_seed_delta: Long,
                               @Field("cfg_scale") cfg_scale:Int, @Field("sampling_mode") sampling_mode: String, @Field("seed") seed: Long,
                               @Field("clip_skip") clip_skip:Int, @Field("consume_coin") consume_coin: Int): BaseResult<UGCTaskData>

    /**
     * UGC图生图
     */
    @Multipart
    @POST("translator/api/v2/getImg2ImgTasks")
    suspend fun getUGCTasks(@Part referImage:MultipartBody.Part, @Part prompt: MultipartBody.Part, @Part negativePrompt: MultipartBody.Part, @Part theme: MultipartBody.Part,
                               @Part style: MultipartBody.Part, @Part batchSize: MultipartBody.Part, @Part width: MultipartBody.Part,
                               @Part height: MultipartBody.Part, @Part up_scale: MultipartBody.Part, @Part eta_noise_seed_delta: MultipartBody.Part,
                               @Part cfg_scale: MultipartBody.Part, @Part sampling_mode: MultipartBody.Part, @Part seed: MultipartBody.Part,
                               @Part clip_skip: MultipartBody.Part, @Part consume_coin: MultipartBody.Part): BaseResult<UGCTaskData>

    /**
     * 获取所有语言
     */
    @GET("translator/api/v2/getLanguages")
    suspend fun getLanguages(@Query("tl") tl:String): BaseResult<List<Language>>

    /**
     * 删除账号
     */
    @POST("translator/api/v2/cancelAccount")
    suspend fun cancelAccount(): BaseResult<String>

    /**
     * 获取用户金币
     */
    @GET("translator/api/v2/getUserCoins")
    suspend fun getUserCoins(): BaseResult<UserPoint>

    /**
     * 扣除金币
     */
    @GET("translator/api/v2/subtractPoints")
    suspend fun subtractPoints(@Query("points") points: Int): BaseResult<String>

    /**
     * 获取GPU服务列表
     */
    @GET("translator/api/v2/getGpuServers")
    suspend fun getGpuServers(): BaseResult<GpuServerData>

    /**
     * 添加GPU服务
     */
    @GET("translator/api/v2/addGPUServerUrl")
    suspend fun addGPUServerUrl(@Query("url") url: String, @Query("level") level: Int): BaseResult<GpuServerData>

    /**
     * 删除GPU服务
     */
    @GET("translator/api/v2/removeGPUServerUrl")
    suspend fun removeGPUServerUrl(@Query("url") url: String): BaseResult<GpuServerData>

    /**
     * 删除UGC
     */
    @GET("translator/api/v2/deleteUGC")
    suspend fun deleteUGC(@Query("ids") ids: List<Long>): BaseResult<DeleteContent>

    /**
     * 删除壁纸
     */
    @GET("translator/api/v2/deleteWallpaper")
    suspend fun deleteWallpaper(@Query("ids") ids: List<Long>): BaseResult<DeleteContent>

    /**
     * 修改用户名称
     */
    @GET("translator/api/v2/changeUserName")
    suspend fun changeUserName(@Query("newName") newName: String): BaseResult<String>

    /**
     * 地址是否可用
     */
    @GET("translator/api/v2/checkGpuUrlAvailable")
    suspend fun checkGpuUrlAvailable(@Query("url") url: String): BaseResult<Boolean>

    /**
     * 获取捐赠订单
     */
    @Multipart
    @POST("translator/api/v2/getDonationOrder")
    suspend fun getDonationOrder(@Part("price") price: String, @Part("name") name: String): BaseResult<String>

    /**
     * 获取月度订单
     */
    @POST("translator/api/v2/getMonthlyOrder")
    suspend fun getMonthlyOrder(): BaseResult<String>

    /**
     * 获取年度订单
     */
    @POST("translator/api/v2/getYearlyOrder")
    suspend fun getYearlyOrder(): BaseResult<String>
}
