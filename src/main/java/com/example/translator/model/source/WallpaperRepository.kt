/*
 * Exposes each remote operation as a Flow of BaseResult, and every method follows one pattern:
 * take the flow from mRemoteDataSource, move its upstream work onto Dispatchers.IO with flowOn,
 * attach a catch handler for upstream failures, then wrap the result in a per-method flow object
 * and return it. The class keeps no mutable state of its own, so the methods can be called in any
 * order and each returned flow is independent of the others. Nothing in these bodies emits or
 * collects; the operators take effect only when a caller collects the returned flow.
 */
package com.example.translator.model.source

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
import com.example.translator.model.source.local.LocalDataSource
import com.example.translator.model.source.remote.RemoteDataSource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Both data sources arrive through javax.inject constructor injection, so the dependency graph
 * must be able to supply a LocalDataSource and a RemoteDataSource before this repository can be
 * created.
 */
class WallpaperRepository @Inject constructor(private val mLocalDataSource: LocalDataSource,
                                          private val mRemoteDataSource: RemoteDataSource){
   /**
    * Marked suspend, so it must be called from a coroutine, although the body only chains
    * operators and returns.
    */
   suspend fun getTabs(): Flow<BaseResult<TabData>> {
        // Declared nullable but assigned on the next statement, so Kotlin smart-casts the local to
        // a non-null Flow when it is handed to TabsFlow.
        var flow: Flow<BaseResult<TabData>>?=null
          // flowOn comes before catch so the handler sits downstream of the context switch:
          // exceptions raised in the IO-side upstream reach this catch, while the handler itself
          // runs in the collector's context. Exceptions thrown by TabsFlow or by the collector are
          // not caught here. The catch block has the FlowCollector as its receiver, so anything
          // emitted there goes downstream, and the flow completes once the block returns.
          flow = mRemoteDataSource
            .getTabs()
            .flowOn(Dispatchers.IO)
             .catch { onTabsError(it) }
        return TabsFlow(flow)
    }

   /**
    * tabId is passed to the remote source without any range or sign check at this layer.
    */
   suspend fun getWallpapers(tabId: Int): Flow<BaseResult<WallpaperData>> {
        var flow: Flow<BaseResult<WallpaperData>>?=null
          // Here catch gets an object instead of a lambda. catch accepts any suspend
          // FlowCollector<T>.(Throwable) -> Unit, so WallpaperRepositoryGetWallpapersClosure2 must
          // fit that function type for BaseResult<WallpaperData>.
          flow = mRemoteDataSource
            .getWallpapers(tabId)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetWallpapersClosure2())
        return WallpaperRepositoryGetWallpapersInlinedMapClosure(flow)
    }

   /**
    * Takes no arguments, so every collection of the returned flow goes back to the same remote
    * call.
    */
   suspend fun getAiCreatorParam(): Flow<BaseResult<AiCreatorParamData>> {
        var flow: Flow<BaseResult<AiCreatorParamData>>?=null
          flow = mRemoteDataSource
            .getAiCreatorParam()
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetAiCreatorParamClosure2())
        return WallpaperRepositoryGetAiCreatorParamInlinedMapClosure(flow)
    }

   /**
    * Uses a lambda catch that delegates to getUgcErrorHandler, and GetUgcMappedFlow wraps the
    * result.
    */
   suspend fun getUGC(): Flow<BaseResult<UGCData>> {
        var flow: Flow<BaseResult<UGCData>>?=null
          flow = mRemoteDataSource
            .getUGC()
            .flowOn(Dispatchers.IO)
             .catch { getUgcErrorHandler(it) }
        return GetUgcMappedFlow(flow)
    }

   /**
    * ids is forwarded as given. An empty list or repeated ids are not filtered here, so any such
    * case is handled by the remote side.
    */
   suspend fun deleteUGC(ids:List<Long>): Flow<BaseResult<DeleteContent>> {
        var flow: Flow<BaseResult<DeleteContent>>?=null
          flow = mRemoteDataSource
            .deleteUGC(ids)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryDeleteUGCClosure2())
        return WallpaperRepositoryDeleteUGCInlinedMapClosure(flow)
    }

   /**
    * Same shape as deleteUGC and the same result type, but it has its own catch action and
    * wrapper, so failures from the two deletions can be handled differently.
    */
   suspend fun deleteWallpaper(ids:List<Long>): Flow<BaseResult<DeleteContent>> {
        var flow: Flow<BaseResult<DeleteContent>>?=null
          flow = mRemoteDataSource
            .deleteWallpaper(ids)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryDeleteWallpaperClosure2())
        return WallpaperRepositoryDeleteWallpaperInlinedMapClosure(flow)
    }

   /**
    * All fourteen arguments are forwarded positionally in the declared order. Several share a type
    * (width, height, batchSize, cfg_scale, clip_skip and consume_coin are Int; prompt,
    * negativePrompt, theme, style and sampling_mode are String), so a change to the parameter
    * order in RemoteDataSource.getUGCTasks would compile and silently swap values.
    */
   suspend fun getUGCTasks(prompt:String,
                           negativePrompt:String,
                           theme:String,
                           style:String,
                           batchSize:Int,
                           width:Int,
                           height:Int,
                           up_scale:Int,
                           eta_noise_seed_delta:Long,
                           cfg_scale:Int,
                           sampling_mode:String,
                           seed:Long,
                           clip_skip : Int,
                           consume_coin : Int): Flow<BaseResult<UGCTaskData>> {
        var flow: Flow<BaseResult<UGCTaskData>>?=null
          // This overload's failures go through getUgcTasksErrorHandlerA and its result is wrapped
          // by GetUgcTasksFirstMapFlow. The file overload below uses the B handler and the second
          // wrapper.
          flow = mRemoteDataSource
            .getUGCTasks(prompt, negativePrompt, theme, style, batchSize, width, height, up_scale, eta_noise_seed_delta, cfg_scale, sampling_mode, seed, clip_skip, consume_coin)
            .flowOn(Dispatchers.IO)
             .catch { getUgcTasksErrorHandlerA(it) }
        return GetUgcTasksFirstMapFlow(flow)
    }
   /**
    * The overload is chosen at compile time by the leading File argument. Apart from referImgFile,
    * the parameters and their order match the first overload.
    */
   suspend fun getUGCTasks(
       referImgFile: File,
                           prompt:String,
                           negativePrompt:String,
                           theme:String,
                           style:String,
                           batchSize:Int,
                           width:Int,
                           height:Int,
                           up_scale:Int,
                           eta_noise_seed_delta:Long,
                           cfg_scale:Int,
                           sampling_mode:String,
                           seed:Long,
                           clip_skip : Int,
                           consume_coin : Int): Flow<BaseResult<UGCTaskData>> {
        var flow: Flow<BaseResult<UGCTaskData>>?=null
          // referImgFile goes in front of the same fourteen values. Its existence or readability
          // is not checked here, so any I/O failure surfaces in the upstream flow, and that
          // happens on Dispatchers.IO because of the flowOn that follows.
          flow = mRemoteDataSource
            .getUGCTasks(referImgFile,prompt, negativePrompt, theme, style, batchSize, width, height, up_scale, eta_noise_seed_delta, cfg_scale, sampling_mode, seed, clip_skip,consume_coin)
            .flowOn(Dispatchers.IO)
             .catch { getUgcTasksErrorHandlerB(it) }
        return GetUgcTasksSecondMapFlow(flow)
    }

   /**
    * taskId is passed through as-is, and an empty string is not rejected at this layer.
    */
   suspend fun startUGCTask(taskId:String): Flow<BaseResult<AiResponseData>> {
        var flow: Flow<BaseResult<AiResponseData>>?=null
          flow = mRemoteDataSource
            .startUGCTask(taskId)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryStartUGCTaskClosure2())
        return WallpaperRepositoryStartUGCTaskInlinedMapClosure(flow)
    }

   /**
    * newName reaches the remote source without trimming or length checks.
    */
   suspend fun changeUserName(newName:String): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .changeUserName(newName)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryChangeUserNameClosure2())
        return WallpaperRepositoryChangeUserNameInlinedMapClosure(flow)
    }
   /**
    * id and isHot are forwarded together. Calling it with isHot false uses the same call, not a
    * separate unset operation.
    */
   suspend fun setWallpaperHot(id:Long,isHot:Boolean): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .setWallpaperHot(id,isHot)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositorySetWallpaperHotClosure2())
        return WallpaperRepositorySetWallpaperHotInlinedMapClosure(flow)
    }
   /**
    * Forwards only the id, and each collection of the returned flow calls the remote
    * increaseWpDownload again.
    */
   suspend fun increaseWpDownload(id:Long): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .increaseWpDownload(id)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryIncreaseWpDownloadClosure2())
        return WallpaperRepositoryIncreaseWpDownloadInlinedMapClosure(flow)
    }
    /**
     * tl is the only input. Failures go to onLanguagesError and LanguagesFlow wraps the list
     * result.
     */
    suspend fun getLanguages(tl: String): Flow<BaseResult<List<Language>>> {
        var flow: Flow<BaseResult<List<Language>>>? = null
        flow = mRemoteDataSource
            .getLanguages(tl)
            .flowOn(Dispatchers.IO)
            .catch { onLanguagesError(it) }
        return LanguagesFlow(flow)
    }

    /**
     * sl, tl and text are all Strings, so the compiler cannot catch a swapped order; they are
     * forwarded in exactly the declared order.
     */
    suspend fun translate(sl: String, tl: String, text: String): Flow<BaseResult<TranslateResult>> {
        var flow: Flow<BaseResult<TranslateResult>>? = null
        flow = mRemoteDataSource
            .translate(sl, tl, text)
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryTranslateClosure2())
        return WallpaperRepositoryTranslateInlinedMapClosure(flow)
    }
    /**
     * Same as translate but without sl, forwarding only tl and text to autoTranslate.
     */
    suspend fun autoTranslate(tl: String, text: String): Flow<BaseResult<TranslateResult>> {
        var flow: Flow<BaseResult<TranslateResult>>? = null
        flow = mRemoteDataSource
            .autoTranslate(tl, text)
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryAutoTranslateClosure2())
        return WallpaperRepositoryAutoTranslateInlinedMapClosure(flow)
    }

    /**
     * Result type is BaseResult<String>, and the value is passed downstream untouched by this
     * method.
     */
    suspend fun textToSpeech(
        tl: String,
        text: String
    ): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>? = null
        flow = mRemoteDataSource
            .textToSpeech(tl, text)
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryTextToSpeechClosure2())
        return WallpaperRepositoryTextToSpeechInlinedMapClosure(flow)
    }
    /**
     * Keeps the sl, tl, text order of translate when calling the remote dictionary method.
     */
    suspend fun dictionary(sl: String, tl: String, text: String): Flow<BaseResult<SMSearchResult>> {
        var flow: Flow<BaseResult<SMSearchResult>>? = null
        flow = mRemoteDataSource
            .dictionary( sl, tl,text)
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryDictionaryClosure2())
        return WallpaperRepositoryDictionaryInlinedMapClosure(flow)
    }



   /**
    * Takes no input, and each collection of the returned flow calls the remote cancelAccount
    * again.
    */
   suspend fun cancelAccount(): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .cancelAccount()
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryCancelAccountClosure2())
        return WallpaperRepositoryCancelAccountInlinedMapClosure(flow)
    }
    /**
     * Unlike getYearlyOrder, this uses a lambda catch that delegates to onMonthlyOrderError and
     * wraps the result in MonthlyOrderFlow.
     */
    suspend fun getMonthlyOrder(): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .getMonthlyOrder()
            .flowOn(Dispatchers.IO)
             .catch { onMonthlyOrderError(it) }
        return MonthlyOrderFlow(flow)
    }
    /**
     * Same shape as getMonthlyOrder, but with its own catch action and wrapper.
     */
    suspend fun getYearlyOrder(): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .getYearlyOrder()
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetYearlyOrderClosure2())
        return WallpaperRepositoryGetYearlyOrderInlinedMapClosure(flow)
    }
    /**
     * price is a String, so no numeric parsing or validation happens at this layer before
     * forwarding.
     */
    suspend fun getDonationOrder(price: String, name: String): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .getDonationOrder(price,name)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetDonationOrderClosure2())
        return WallpaperRepositoryGetDonationOrderInlinedMapClosure(flow)
    }

    /**
     * The trailing comma after tag is allowed Kotlin syntax. id, imgDesc and tag are forwarded in
     * declaration order.
     */
    suspend fun uploadUGC(
        id: Long,
        imgDesc: String,
        tag : String,
    ): Flow<BaseResult<WallpaperBean>> {
        var flow: Flow<BaseResult<WallpaperBean>>?=null
          flow = mRemoteDataSource
            .uploadUGC(id,imgDesc,tag)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryUploadUGCClosure2())
        return WallpaperRepositoryUploadUGCInlinedMapClosure(flow)
    }

    /**
     * The catch action and wrapper are specific to getUsers.
     */
    suspend fun getUsers(): Flow<BaseResult<UserData>> {
        var flow: Flow<BaseResult<UserData>>?=null
          flow = mRemoteDataSource
            .getUsers()
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetUsersClosure2())
        return WallpaperRepositoryGetUsersInlinedMapClosure(flow)
    }
    /**
     * Lambda catch delegating to onGpuServersError. GpuServersFlow wraps the result, which has the
     * same type as removeGPUServerUrl and addGPUServerUrl.
     */
    suspend fun getGpuServers(): Flow<BaseResult<GpuServerData>> {
        var flow: Flow<BaseResult<GpuServerData>>?=null
          flow = mRemoteDataSource
            .getGpuServers()
            .flowOn(Dispatchers.IO)
             .catch { onGpuServersError(it) }
        return GpuServersFlow(flow)
    }

    /**
     * url is not validated here, and the answer arrives as a BaseResult<Boolean>.
     */
    suspend fun checkGpuUrlAvailable(url:String): Flow<BaseResult<Boolean>> {
        var flow: Flow<BaseResult<Boolean>>?=null
          flow = mRemoteDataSource
            .checkGpuUrlAvailable(url)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryCheckGpuUrlAvailableClosure2())
        return WallpaperRepositoryCheckGpuUrlAvailableInlinedMapClosure(flow)
    }

    /**
     * Returns the same GpuServerData type as getGpuServers, so callers can treat the result like a
     * fresh list.
     */
    suspend fun removeGPUServerUrl(url:String): Flow<BaseResult<GpuServerData>> {
        var flow: Flow<BaseResult<GpuServerData>>?=null
          flow = mRemoteDataSource
            .removeGPUServerUrl(url)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryRemoveGPUServerUrlClosure2())
        return WallpaperRepositoryRemoveGPUServerUrlInlinedMapClosure(flow)
    }
    /**
     * level is an Int forwarded unchanged together with url.
     */
    suspend fun addGPUServerUrl(url:String,level:Int): Flow<BaseResult<GpuServerData>> {
        var flow: Flow<BaseResult<GpuServerData>>?=null
          flow = mRemoteDataSource
            .addGPUServerUrl(url,level)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryAddGPUServerUrlClosure2())
        return WallpaperRepositoryAddGPUServerUrlInlinedMapClosure(flow)
    }

    /**
     * Failures go to getUserCoinsErrorHandler inside a lambda catch, and GetUserCoinsMapFlow wraps
     * the result.
     */
    suspend fun getUserCoins(): Flow<BaseResult<UserPoint>> {
        var flow: Flow<BaseResult<UserPoint>>?=null
          flow = mRemoteDataSource
            .getUserCoins()
            .flowOn(Dispatchers.IO)
             .catch { getUserCoinsErrorHandler(it) }
        return GetUserCoinsMapFlow(flow)
    }

    /**
     * Same result type as verifyUserSubPurchase, but it takes no input.
     */
    suspend fun getUserInfo(): Flow<BaseResult<UserBean>> {
        var flow: Flow<BaseResult<UserBean>>?=null
          flow = mRemoteDataSource
            .getUserInfo()
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryGetUserInfoClosure2())
        return WallpaperRepositoryGetUserInfoInlinedMapClosure(flow)
    }
    /**
     * packageName is the only value sent, and the result comes back as BaseResult<UserBean>.
     */
    suspend fun verifyUserSubPurchase(packageName: String): Flow<BaseResult<UserBean>> {
        var flow: Flow<BaseResult<UserBean>>?=null
          flow = mRemoteDataSource
            .verifyUserSubPurchase(packageName)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositoryVerifyUserSubPurchaseClosure2())
        return WallpaperRepositoryVerifyUserSubPurchaseInlinedMapClosure(flow)
    }
    /**
     * points is forwarded as given, with no check for zero or negative values at this layer.
     */
    suspend fun subtractPoints(points: Int): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
          flow = mRemoteDataSource
            .subtractPoints(points)
            .flowOn(Dispatchers.IO)
             .catch(WallpaperRepositorySubtractPointsClosure2())
        return WallpaperRepositorySubtractPointsInlinedMapClosure(flow)
    }

    /**
     * Each collection of the returned flow calls getConfig on the remote source again.
     */
    suspend fun getConfig(): Flow<BaseResult<ConfigInfo>> {
        var flow: Flow<BaseResult<ConfigInfo>>?=null
        flow = mRemoteDataSource
            .getConfig()
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryGetConfigClosure2())
        return WallpaperRepositoryGetConfigInlinedMapClosure(flow)
    }

    /**
     * The four Int flags are passed positionally in this order. Because all four share one type,
     * reordering them would compile without error.
     */
    suspend fun updateConfig(freeUse:Int, openAds:Int, openDic:Int, openOcr:Int): Flow<BaseResult<String>> {
        var flow: Flow<BaseResult<String>>?=null
        flow = mRemoteDataSource
            .updateConfig(freeUse, openAds, openDic, openOcr)
            .flowOn(Dispatchers.IO)
            .catch(WallpaperRepositoryUpdateConfigClosure2())
        return WallpaperRepositoryUpdateConfigInlinedMapClosure(flow)
    }
}
