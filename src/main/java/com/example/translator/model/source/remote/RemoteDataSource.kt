/*
 * Adapts the injected WallpaperApi service to the BaseDataSource contract by wrapping every
 * service call in a cold Flow that emits exactly one BaseResult. Building a Flow does not call the
 * service: the call runs only when a collector collects, and runs again on each new collection. An
 * exception thrown by the service reaches the collector, where it can be handled with the usual
 * Flow operators. Most methods pass their arguments through unchanged, while the reference-image
 * overload of getUGCTasks first turns every argument into a multipart form part.
 */
package com.example.translator.model.source.remote

import com.example.businessbase.model.bean.Language
import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.api.WallpaperApi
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
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Gets its only dependency through constructor injection and keeps no other state, so each
 * method's result depends only on its own arguments and the service's answer.
 */
class RemoteDataSource @Inject constructor(
    private val mService: WallpaperApi
) : BaseDataSource {
    /**
     * The call to mService sits inside the flow block, so this method returns at once and no
     * request is made until the Flow is collected.
     */
    override suspend fun getTabs(): Flow<BaseResult<TabData>> = flow {
        emit(mService.getTabs())
    }

    /**
     * tabId goes to the service as given, with no range or validity check here.
     */
    override suspend fun getWallpapers(tabId: Int): Flow<BaseResult<WallpaperData>> = flow {
        emit(mService.getWallpapers(tabId))
    }

    override suspend fun getAiCreatorParam(): Flow<BaseResult<AiCreatorParamData>> = flow {
        emit(mService.getAiCreatorParam())
    }

    override suspend fun getUGC(): Flow<BaseResult<UGCData>> = flow {
        emit(mService.getUGC())
    }

    /**
     * The ids list is forwarded as is, so an empty list is sent to the service as well.
     */
    override suspend fun deleteUGC(ids: List<Long>): Flow<BaseResult<DeleteContent>> = flow {
        emit(mService.deleteUGC(ids))
    }

    override suspend fun deleteWallpaper(ids: List<Long>): Flow<BaseResult<DeleteContent>> = flow {
        emit(mService.deleteWallpaper(ids))
    }

    /**
     * Text-only variant of the generation request. Many parameters share a type (width, height,
     * up_scale, cfg_scale and clip_skip are all Int), so they are matched to the service method by
     * position only, and a swapped pair would still compile and send wrong values.
     */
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
        consume_coin: Int
    ): Flow<BaseResult<UGCTaskData>> = flow {
        // Arguments follow the exact parameter order of mService.getUGCTasks.
        emit(
            mService.getUGCTasks(
                prompt,
                negativePrompt,
                theme,
                style,
                batchSize,
                width,
                height,
                up_scale,
                eta_noise_seed_delta,
                cfg_scale,
                sampling_mode,
                seed,
                clip_skip,
                consume_coin
            )
        )
    }

    /**
     * Overload picked when a File comes first; it sends a multipart request instead of the
     * plain-argument call above.
     */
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
        consume_coin: Int
    ): Flow<BaseResult<UGCTaskData>> = flow {
        // The part is named file and carries the file's own name, so a reference at /cache/ref.png
        // goes out as ref.png. asRequestBody sets no media type and reads the file only when the
        // body is written, so a missing file fails during the request, not here.
        val filePart = MultipartBody.Part.createFormData("file", referImgFile.name, referImgFile.asRequestBody())
        val promptPart = MultipartBody.Part.createFormData("prompt", prompt)
        val negativePromptPart = MultipartBody.Part.createFormData("negative_prompt", negativePrompt)
        val themePart = MultipartBody.Part.createFormData("theme", theme)
        val stylePart = MultipartBody.Part.createFormData("style", style)
        // Every numeric argument becomes a text form field through toString, for example a
        // batchSize of 4 is sent as "4". The snake_case keys are the field names written into the
        // request.
        val batchSizePart = MultipartBody.Part.createFormData("batch_size", batchSize.toString())
        val widthPart = MultipartBody.Part.createFormData("width", width.toString())
        val heightPart = MultipartBody.Part.createFormData("height", height.toString())
        val upScalePart = MultipartBody.Part.createFormData("up_scale", up_scale.toString())
        // Long values also go out as decimal text, so a delta of -1 becomes "-1".
        val etaNoiseSeedDeltaPart =
            MultipartBody.Part.createFormData("eta_noise_seed_delta", eta_noise_seed_delta.toString())
        val cfgScalePart = MultipartBody.Part.createFormData("cfg_scale", cfg_scale.toString())
        val samplingModePart = MultipartBody.Part.createFormData("sampling_mode", sampling_mode)
        val seedPart = MultipartBody.Part.createFormData("seed", seed.toString())
        val clipSkipPart = MultipartBody.Part.createFormData("clip_skip", clip_skip.toString())
        val consumeCoinPart = MultipartBody.Part.createFormData("consume_coin", consume_coin.toString())
        // The fifteen parts are passed in the same order as the service method's parameters,
        // starting with the file part.
        emit(
            mService.getUGCTasks(
                filePart,
                promptPart,
                negativePromptPart,
                themePart,
                stylePart,
                batchSizePart,
                widthPart,
                heightPart,
                upScalePart,
                etaNoiseSeedDeltaPart,
                cfgScalePart,
                samplingModePart,
                seedPart,
                clipSkipPart,
                consumeCoinPart
            )
        )
    }

    /**
     * id, imgDesc and tag are passed in this order; imgDesc and tag are both Strings, so they must
     * not be swapped.
     */
    override suspend fun uploadUGC(
        id: Long,
        imgDesc: String,
        tag: String
    ): Flow<BaseResult<WallpaperBean>> = flow {
        emit(mService.uploadUGC(id, imgDesc, tag))
    }

    /**
     * taskId is a String here, while the ids in the delete calls are Long.
     */
    override suspend fun startUGCTask(taskId: String): Flow<BaseResult<AiResponseData>> = flow {
        emit(mService.startUGCTask(taskId))
    }

    override suspend fun changeUserName(newName: String): Flow<BaseResult<String>> = flow {
        emit(mService.changeUserName(newName))
    }

    override suspend fun setWallpaperHot(id: Long, isHot: Boolean): Flow<BaseResult<String>> = flow {
        emit(mService.setWallpaperHot(id, isHot))
    }

    override suspend fun increaseWpDownload(id: Long): Flow<BaseResult<String>> = flow {
        emit(mService.increaseWpDownload(id))
    }

    /**
     * tl is forwarded unchanged; this class does not check language codes.
     */
    override suspend fun getLanguages(tl: String): Flow<BaseResult<List<Language>>> = flow {
        emit(mService.getLanguages(tl))
    }

    /**
     * Source language sl comes before target tl, and both are Strings, so their order matters.
     */
    override suspend fun translate(sl: String, tl: String, text: String): Flow<BaseResult<TranslateResult>> = flow {
        emit(mService.translate(sl, tl, text))
    }

    /**
     * Unlike translate, this sends no source language, only the target tl and the text.
     */
    override suspend fun autoTranslate(tl: String, text: String): Flow<BaseResult<TranslateResult>> = flow {
        emit(mService.autoTranslate(tl, text))
    }

    override suspend fun textToSpeech(tl: String, text: String): Flow<BaseResult<String>> = flow {
        emit(mService.textToSpeech(tl, text))
    }

    override suspend fun dictionary(
        sl: String,
        tl: String,
        text: String
    ): Flow<BaseResult<SMSearchResult>> = flow {
        emit(mService.dictionary(sl, tl, text))
    }

    override suspend fun cancelAccount(): Flow<BaseResult<String>> = flow {
        emit(mService.cancelAccount())
    }

    override suspend fun getMonthlyOrder(): Flow<BaseResult<String>> = flow {
        emit(mService.getMonthlyOrder())
    }

    override suspend fun getYearlyOrder(): Flow<BaseResult<String>> = flow {
        emit(mService.getYearlyOrder())
    }

    /**
     * The price is sent as a String exactly as given; this class does no number parsing or
     * formatting.
     */
    override suspend fun getDonationOrder(price: String, name: String): Flow<BaseResult<String>> = flow {
        emit(mService.getDonationOrder(price, name))
    }

    override suspend fun getUsers(): Flow<BaseResult<UserData>> = flow {
        emit(mService.getUsers())
    }

    override suspend fun getGpuServers(): Flow<BaseResult<GpuServerData>> = flow {
        emit(mService.getGpuServers())
    }

    /**
     * The Boolean comes from the service's reply; this class does not probe the url itself.
     */
    override suspend fun checkGpuUrlAvailable(url: String): Flow<BaseResult<Boolean>> = flow {
        emit(mService.checkGpuUrlAvailable(url))
    }

    override suspend fun removeGPUServerUrl(url: String): Flow<BaseResult<GpuServerData>> = flow {
        emit(mService.removeGPUServerUrl(url))
    }

    /**
     * level goes to the service without any range check.
     */
    override suspend fun addGPUServerUrl(url: String, level: Int): Flow<BaseResult<GpuServerData>> = flow {
        emit(mService.addGPUServerUrl(url, level))
    }

    override suspend fun getUserCoins(): Flow<BaseResult<UserPoint>> = flow {
        emit(mService.getUserCoins())
    }

    override suspend fun getUserInfo(): Flow<BaseResult<UserBean>> = flow {
        emit(mService.getUserInfo())
    }

    override suspend fun verifyUserSubPurchase(packageName: String): Flow<BaseResult<UserBean>> = flow {
        emit(mService.verifyUserSubPurchase(packageName))
    }

    /**
     * points is passed as given; this class adds no sign or bounds check.
     */
    override suspend fun subtractPoints(points: Int): Flow<BaseResult<String>> = flow {
        emit(mService.subtractPoints(points))
    }

    override suspend fun getConfig(): Flow<BaseResult<ConfigInfo>> = flow {
        emit(mService.getConfig())
    }

    /**
     * All four settings are Ints passed in the order freeUse, openAds, openDic, openOcr, so
     * callers must keep that order.
     */
    override suspend fun updateConfig(
        freeUse: Int,
        openAds: Int,
        openDic: Int,
        openOcr: Int
    ): Flow<BaseResult<String>> = flow {
        emit(mService.updateConfig(freeUse, openAds, openDic, openOcr))
    }

}
