/*
 * Holds the app's shared constants: a log tag, the server root and page addresses built from it, a
 * fixed record string, the admin-mode password, and groups of string keys for download and load
 * states, screen arguments and values stored under SpKey. It also holds the grid span counts and
 * selection limits. Everything lives in one object, so each value is read as AppConst.X or
 * AppConst.Group.X. The keys are plain strings, so the code that writes a value and the code that
 * reads it only match if both use the same constant.
 */
package com.example.translator.consts

import com.valriza.request.retrofit.constant.HttpConstant.server

@Suppress("ConstPropertyName")
object AppConst {

    const val TAG = "TranslatorTAG"

    const val BASE_PATH = "Translator"
    /**
     * BASE_URL cannot be const because it comes from a function call at runtime. It is declared
     * before the page URLs that embed it because object property initializers run in declaration
     * order. The paths below are appended with no separator, so they rely on BASE_URL's text
     * ending in "/".
     */
    val BASE_URL = server("https://translator-app.example/")

    // ======================icp

    const val ICP_RECORD_NUMBER: String = "京ICP备2024077292号-1A"

    // ======================icp

    // ======================OpenAdminModePassword

    const val OPEN_ADMIN_MODE_PASSWORD: String = "55555"

    // ======================OpenAdminModePassword

    // ======================privacyPolicy

    val PRIVACY_POLICY_URL_ZH: String = "${BASE_URL}file/privacy_policy_zh.html"
    /**
     * The Chinese and default privacy pages differ only in their file name.
     */
    val PRIVACY_POLICY_URL_EN: String = "${BASE_URL}file/privacy_policy.html"

    // ======================privacyPolicy


    // ======================subscription

    val SUBSCRIPTION_URL_ZH: String = "${BASE_URL}file/subscription_zh.html"

    // ======================subscription

    object DownloadState {
        /**
         * The download states are compared as strings, so a state set from any other literal
         * matches none of these branches.
         */
        const val DOWNLOAD_FAIL = "DOWNLOAD_FAIL"
        const val DOWNLOAD_COMPLETE = "DOWNLOAD_COMPLETE"
        const val DOWNLOADING = "DOWNLOADING"
        const val UN_DOWNLOAD = "UN_DOWNLOAD"
    }

    /**
     * NO_CONTENT is separate from FAIL, so a load that worked but returned nothing can be shown
     * apart from an error.
     */
    object DataLoadState {
        const val LOADING = "LOADING"              // 正在加载
        const val SUCCESS = "SUCCESS"              // 加载成功
        const val FAIL = "FAIL"                    // 加载失败
        const val NO_CONTENT = "NO_CONTENT"       // 无数据
    }

    /**
     * The wallpaper grid shows 2 columns. The interval proportion is a Double, unlike the Int
     * counts, so any arithmetic that uses it yields a Double.
     */
    const val WALLPAPER_SPAN_COUNT = 2
    const val WALLPAPER_INTERVAL_SPAN_COUNT = 6
    const val WALLPAPER_INTERVAL_PROPORTION = 0.01

    const val MY_CREATION_SPAN_COUNT = 2
    const val MY_CREATION_INTERVAL_SPAN_COUNT = 8

    /**
     * These are upper bounds: at most 3 styles can be selected and at most 4 images created per
     * request.
     */
    const val AI_CREATE_STYLE_MAX_SELECT_COUNT = 3
    const val AI_CREATE_MAX_CREATE_COUNT = 4

    /**
     * Each value equals its own name, which keeps the extras distinct within one Intent or Bundle.
     */
    object IntentArgs {
        const val IS_FROM_WALLPAPER = "IS_FROM_WALLPAPER"

        const val CREATIVE_TIME = "CREATIVE_TIME"           //创建时间
        const val IMG_ID = "IMG_ID"                         //图片id
        const val IMG_AI_PROMPT = "IMG_AI_PROMPT"                            //ai创作的图片提示词
        const val IMG_AI_REFER_IMG = "IMG_AI_REFER_IMG"                      //ai创作的图片使用的参考图
        const val IMG_SIZE = "IMG_SIZE"                                      //图片的大小
        const val IMG_UP_SCALE = "IMG_UP_SCALE"

        const val TAB_ID = "TAB_ID"                         //标签id
        const val AI_ID = "AI_ID"                           //AI创作id
        const val IMG_IS_HOT = "IMG_IS_HOT"                 //图片是否为热门
        const val IMG_WIDTH = "IMG_WIDTH"                   //图片的宽
        const val IMG_HEIGHT = "IMG_HEIGHT"                //图片的高
        const val IMG_SEED = "IMG_SEED"                     //图片的种子


        const val ARG_CREATOR = "ARG_CREATOR"
        const val ARG_CREATOR_ID = "ARG_CREATOR_ID"
        const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
    }

    /**
     * Each language is stored as two separate entries, a code and a name, so changing one language
     * means writing both of its keys. The key text itself is what is stored.
     */
    object SpKey {
        const val IS_OPEN_ADMIN_MODE = "IS_OPEN_ADMIN_MODE"
        const val IS_VIP = "IS_VIP"

        //隐私政策
        const val SHOW_PRIVACY_POLICY = "SHOW_PRIVACY_POLICY"
        const val ORIGINAL_LANGUAGE_CODE = "ORIGINAL_LANGUAGE_CODE"
        const val ORIGINAL_LANGUAGE_NAME = "ORIGINAL_LANGUAGE_NAME"

        const val TARGET_LANGUAGE_CODE = "TARGET_LANGUAGE_CODE"
        const val TARGET_LANGUAGE_NAME = "TARGET_LANGUAGE_NAME"

        /**
         * The double underscore is part of the stored key. Renaming it would leave any values
         * saved under the old key unread.
         */
        const val RECENTLY_USED_LANGUAGE__LIST = "RECENTLY_USED_LANGUAGE__LIST"
    }

}
