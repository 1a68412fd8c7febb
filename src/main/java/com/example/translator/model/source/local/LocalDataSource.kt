/*
 * Supplies a BaseDataSource in which every operation returns a cold Flow of BaseResult, so the
 * returned flow does nothing until a caller collects it. Most operations pass a newly built
 * closure object that takes no arguments to flow, so what they emit is decided by that closure
 * class alone. The rest use an inline block that emits one BaseResult built from two empty strings
 * and a null payload, then completes. The class holds no fields, so no state is shared between
 * calls and they may come in any order.
 */
package com.example.translator.model.source.local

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
import com.example.translator.model.source.BaseDataSource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalDataSource
/**
 * The empty constructor is marked with javax.inject Inject, so a dependency-injection graph can
 * create instances without supplying any dependencies.
 */
@Inject
constructor() : BaseDataSource {
    // Each call builds a new closure instance. Because flow is cold, the closure's body runs only
    // when the result is collected, and it runs again for each collector.
    override suspend fun getTabs(): Flow<BaseResult<TabData>> = flow(LocalDataSourceGetTabsClosure2())

    // tabId is not handed to the closure, so whatever it emits is the same for every tab.
    override suspend fun getWallpapers(tabId: Int): Flow<BaseResult<WallpaperData>> = flow(LocalDataSourceGetWallpapersClosure2())

    override suspend fun getAiCreatorParam(): Flow<BaseResult<AiCreatorParamData>> = flow(LocalDataSourceGetAiCreatorParamClosure2())

    override suspend fun getUGC(): Flow<BaseResult<UGCData>> = flow(LocalDataSourceGetUGCClosure2())

    override suspend fun deleteUGC(ids: List<Long>): Flow<BaseResult<DeleteContent>> {
        return flow {
            // Emits exactly one value and completes. The ids list plays no part in it, and the
            // payload a collector receives is null.
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun deleteWallpaper(ids: List<Long>): Flow<BaseResult<DeleteContent>> = flow(LocalDataSourceDeleteWallpaperClosure2())

    // The compiler picks between the two getUGCTasks overloads by whether a File comes first. This
    // overload, without a reference image, uses a different closure class from the File overload.
    override suspend fun getUGCTasks(
        prompt: String,
        negativePrompt: String,
        theme: String,
        style: String,
        batchSize: Int,
        width: Int,
        height: Int,
        up_scale: Int,
        eta_noise_seed_delta: Long,
        cfg_scale: Int,
        sampling_mode: String,
        seed: Long,
        clip_skip: Int,
        consume_coin: Int,
    ): Flow<BaseResult<UGCTaskData>> = flow(LocalDataSourceGetUGCTasksClosure2())

    // referImgFile and the other arguments are not passed to the closure. The emission depends
    // only on the closure class chosen here.
    override suspend fun getUGCTasks(
        referImgFile: File,
        prompt: String,
        negativePrompt: String,
        theme: String,
        style: String,
        batchSize: Int,
        width: Int,
        height: Int,
        up_scale: Int,
        eta_noise_seed_delta: Long,
        cfg_scale: Int,
        sampling_mode: String,
        seed: Long,
        clip_skip: Int,
        consume_coin: Int,
    ): Flow<BaseResult<UGCTaskData>> = flow(LocalDataSourceGetUGCTasksClosure4())

    override suspend fun startUGCTask(taskId: String): Flow<BaseResult<AiResponseData>> = flow(LocalDataSourceStartUGCTaskClosure2())

    // Emits the same one-shot result as deleteUGC. Its String payload is null, and newName does
    // not affect it.
    override suspend fun changeUserName(newName: String): Flow<BaseResult<String>> {
        return flow {
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun uploadUGC(
        id: Long,
        imgDesc: String,
        tag: String
    ): Flow<BaseResult<WallpaperBean>> = flow(LocalDataSourceUploadUGCClosure2())

    override suspend fun setWallpaperHot(id: Long, isHot: Boolean): Flow<BaseResult<String>> = flow(LocalDataSourceSetWallpaperHotClosure2())

    override suspend fun increaseWpDownload(id: Long): Flow<BaseResult<String>> = flow(LocalDataSourceIncreaseWpDownloadClosure2())

    // The closure receives no arguments, so tl does not influence the emitted language list.
    override suspend fun getLanguages(tl: String): Flow<BaseResult<List<Language>>> = flow(LocalDataSourceGetLanguagesClosure2())

    override suspend fun translate(
        sl: String,
        tl: String,
        text: String
    ): Flow<BaseResult<TranslateResult>> = flow(LocalDataSourceTranslateClosure2())

    // translate delegates to a closure class, but this method emits inline. Its TranslateResult
    // payload is null whatever tl and text hold.
    override suspend fun autoTranslate(
        tl: String,
        text: String
    ): Flow<BaseResult<TranslateResult>> {
        return flow {
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun textToSpeech(tl: String, text: String): Flow<BaseResult<String>> = flow(LocalDataSourceTextToSpeechClosure2())

    override suspend fun dictionary(
        sl: String,
        tl: String,
        text: String
    ): Flow<BaseResult<SMSearchResult>> = flow(LocalDataSourceDictionaryClosure2())

    // Emits the single empty-strings-and-null result as soon as the flow is collected.
    override suspend fun cancelAccount(): Flow<BaseResult<String>> {
        return flow {
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun getMonthlyOrder(): Flow<BaseResult<String>> = flow(LocalDataSourceGetMonthlyOrderClosure2())

    override suspend fun getYearlyOrder(): Flow<BaseResult<String>> = flow(LocalDataSourceGetYearlyOrderClosure2())

    override suspend fun getDonationOrder(price: String, name: String): Flow<BaseResult<String>> = flow(LocalDataSourceGetDonationOrderClosure2())

    override suspend fun getUsers(): Flow<BaseResult<UserData>> = flow(LocalDataSourceGetUsersClosure2())

    override suspend fun getGpuServers(): Flow<BaseResult<GpuServerData>> = flow(LocalDataSourceGetGpuServersClosure2())

    // The payload type is Boolean, yet the emitted BaseResult carries null, so a collector sees
    // neither true nor false for any url.
    override suspend fun checkGpuUrlAvailable(url: String): Flow<BaseResult<Boolean>> {
        return flow {
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun removeGPUServerUrl(url: String): Flow<BaseResult<GpuServerData>> = flow(LocalDataSourceRemoveGPUServerUrlClosure2())

    // removeGPUServerUrl delegates to a closure, while this method emits inline. The GpuServerData
    // payload is null regardless of url or level.
    override suspend fun addGPUServerUrl(url: String, level: Int): Flow<BaseResult<GpuServerData>> {
        return flow {
            emit(BaseResult("", "", null))
        }
    }

    override suspend fun getUserCoins(): Flow<BaseResult<UserPoint>> = flow(LocalDataSourceGetUserCoinsClosure2())

    override suspend fun getUserInfo(): Flow<BaseResult<UserBean>> = flow(LocalDataSourceGetUserInfoClosure2())

    override suspend fun verifyUserSubPurchase(packageName: String): Flow<BaseResult<UserBean>> = flow(LocalDataSourceVerifyUserSubPurchaseClosure2())

    override suspend fun subtractPoints(points: Int): Flow<BaseResult<String>> = flow(LocalDataSourceSubtractPointsClosure2())

    override suspend fun getConfig(): Flow<BaseResult<ConfigInfo>> = flow(LocalDataSourceGetConfigClosure2())

    // None of the four Int flags reaches the closure, so every combination of values produces the
    // same emission.
    override suspend fun updateConfig(
        freeUse: Int,
        openAds: Int,
        openDic: Int,
        openOcr: Int
    ): Flow<BaseResult<String>> = flow(LocalDataSourceUpdateConfigClosure2())
}
