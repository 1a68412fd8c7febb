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

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * 网络接口
 *
 */
interface BaseDataSource {
    /**
     * 获取配置文件
     * */

    suspend fun getConfig(): Flow<BaseResult<ConfigInfo>>

    /**
     * 更新配置文件：1、设置是否免费使用;2、设置是否开启广告功能;3、设置是否开启词典功能;4、设置是否开启OCR功能;
     * */
    suspend fun updateConfig(
        freeUse: Int,
        openAds: Int,
        openDic: Int,
        openOcr: Int
    ): Flow<BaseResult<String>>


    /**
     * 翻译
     * @param tl 需要翻译的语言
     * @param text 需要翻译的文字
     */
    suspend fun autoTranslate(
        tl: String,
        text: String
    ): Flow<BaseResult<TranslateResult>>

    /**
     *  翻译文字
     * @param sl 源语言
     * @param tl 目标语言
     * @param text 需要翻译的文字
     */
    suspend fun translate(
        sl: String,
        tl: String,
        text: String
    ): Flow<BaseResult<TranslateResult>>


    /**
     *  获取语言列表
     * @param tl
     */
    suspend fun getLanguages(tl: String): Flow<BaseResult<List<Language>>>

    /**
     *  字典查询
     * @param sl 源语言
     * @param tl 目标语言
     * @param text 需要查询的文字
     */
    suspend fun dictionary(
        sl: String,
        tl: String,
        text: String
    ): Flow<BaseResult<SMSearchResult>>

    /***
     * 获取语音
     * @param tl 需要朗读的语言
     * @param text 需要朗读的文字
     */
    suspend fun textToSpeech(
        tl: String,
        text: String
    ): Flow<BaseResult<String>>


    // 壁纸类别
    suspend fun getTabs(): Flow<BaseResult<TabData>>

    // 壁纸下载
    suspend fun increaseWpDownload(
        id: Long //壁纸 id
    ): Flow<BaseResult<String>>

    // 设置最爱
    suspend fun setWallpaperHot(
        id: Long, //壁纸 id
        isHot: Boolean // 是否最爱
    ): Flow<BaseResult<String>>

    // 获取壁纸
    suspend fun getWallpapers(
        tabId: Int //标签 id
    ): Flow<BaseResult<WallpaperData>>

    // 删除壁纸
    suspend fun deleteWallpaper(
        ids: List<Long>
    ): Flow<BaseResult<DeleteContent>>

    // 获取AI创作参数
    suspend fun getAiCreatorParam(): Flow<BaseResult<AiCreatorParamData>>


    /* 订单与用户相关 */

    // 获取订单id - 月度
    suspend fun getMonthlyOrder(): Flow<BaseResult<String>>

    // 获取订单id - 年度
    suspend fun getYearlyOrder(): Flow<BaseResult<String>>

    // 获取赞助支付订单id
    suspend fun getDonationOrder(
        price: String,
        name: String
    ): Flow<BaseResult<String>>

    // 获取用户账户点数
    suspend fun getUserCoins(): Flow<BaseResult<UserPoint>>

    // 获取用户信息
    suspend fun getUserInfo(): Flow<BaseResult<UserBean>>

    // 消耗用户账户点数
    suspend fun subtractPoints(
        points: Int
    ): Flow<BaseResult<String>>


    /* google play内购相关 */
    /**
     * 重新校验google play购买状态
     */
    suspend fun verifyUserSubPurchase(
        packageName: String
    ): Flow<BaseResult<UserBean>>


    /* AI图像生成相关 */
    /**
     * 添加GPU服务器地址
     */
    suspend fun addGPUServerUrl(
        url: String,
        level: Int
    ): Flow<BaseResult<GpuServerData>>


    /**
     * 移除GPU服务器地址
     */
    suspend fun removeGPUServerUrl(
        url: String
    ): Flow<BaseResult<GpuServerData>>

    /**
     * 获取GPU服务器列表
     */
    suspend fun getGpuServers(): Flow<BaseResult<GpuServerData>>


    /**
     * 获取远程GPU服务器文生图图像生成任务
     */
    suspend fun getUGCTasks(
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
    ): Flow<BaseResult<UGCTaskData>>


    /**
     * 获取远程GPU服务器图生图图像生成任务
     */
    suspend fun getUGCTasks(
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
    ): Flow<BaseResult<UGCTaskData>>


    /**
     * 执行文生图任务
     */
     suspend fun startUGCTask(
        taskId: String
    ): Flow<BaseResult<AiResponseData>>

    /**
     * 当前作品发布到我的创作中
     */
    suspend fun uploadUGC(
        id: Long,
        imgDesc: String,
        tag: String
    ): Flow<BaseResult<WallpaperBean>>

    /**
     * 删除我的创作
     */
    suspend fun deleteUGC(
        ids: List<Long>
    ): Flow<BaseResult<DeleteContent>>

    /**
     * 获取我的创作列表
     */
    suspend fun getUGC(): Flow<BaseResult<UGCData>>

    /**
     * 检测外部服务器地址是否可用
     */
    suspend fun checkGpuUrlAvailable(
        url: String
    ): Flow<BaseResult<Boolean>>

    /**
     * 更新用户昵称
     */
    suspend fun changeUserName(
        newName: String
    ): Flow<BaseResult<String>>

    /**
     * 获取用户列表
     */
    suspend fun getUsers(): Flow<BaseResult<UserData>>

    /**
     * 注销账户
     */
    suspend fun cancelAccount(): Flow<BaseResult<String>>

}
