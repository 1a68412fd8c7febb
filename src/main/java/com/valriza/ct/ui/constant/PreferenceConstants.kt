/*
 * Holds the string keys that are stored through PreferenceUtils, and one suspend helper that
 * removes a stored flag on the IO dispatcher. The keys are compile-time constants inside a
 * companion object, so callers can use them without creating an instance.
 */
package com.valriza.ct.ui.constant

import com.valriza.ct.base.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreferenceConstants {
    companion object {
        /**
         * 广告关闭 key
         */
        const val AD_CLOSE_KEY = "trans_camera_ad_close_key"

        /**
         * 【相机】上次选中的切换菜单 id
         */
        const val MAIN_SWITCH_MENU_ID_LAST_CHECKED_KEY =
            "main_switch_menu_id_last_checked_key"

        /**
         * 【拍文档】上次选中的切换菜单 id
         */
        const val DOC_SCAN_SWITCH_MENU_ID_LAST_CHECKED_KEY =
            "doc_scan_switch_menu_id_last_checked_key"

        /**
         * 是否显示引导识别页面
         */
        const val FIRST_SHOW_DETECT_GUIDE_KEY = "first_show_detect_guide_key"

        /**
         * 最后一次文档扫描文件名称
         */
        const val DOC_SCAN_LAST_IMAGE_EXPORT_FILE_NAME_TIME =
            "doc_scan_last_image_export_file_name_time"

        /**
         * Each export kind (image, text, word) has a pair of keys: one ending in _TIME and one
         * ending in _MILLS.
         */
        const val DOC_SCAN_LAST_IMAGE_EXPORT_FILE_NAME_MILLS =
            "doc_scan_last_image_export_file_name_mills"

        const val DOC_SCAN_LAST_TEXT_EXPORT_FILE_NAME_TIME =
            "doc_scan_last_text_export_file_name_time"

        const val DOC_SCAN_LAST_TEXT_EXPORT_FILE_NAME_MILLS =
            "doc_scan_last_text_export_file_name_mills"

        const val DOC_SCAN_LAST_WORD_EXPORT_FILE_NAME_TIME =
            "doc_scan_last_word_export_file_name_time"

        const val DOC_SCAN_LAST_WORD_EXPORT_FILE_NAME_MILLS =
            "doc_scan_last_word_export_file_name_mills"

        /**
         * 是否是第一次显示原文和翻译顺序切换提示
         */
        const val SHOW_SWITCH_ORIGIN_AND_TRANSLATE_TIP_IS_FIRST =
            "show_switch_origin_and_translate_tip_is_first"

        // 引导识别0 的首次展示
        const val DETECT_LAUNCHER_GUIDE_STYLE_0_SHOW_TIMER =
            "detect_launcher_guide_style_0_show_timer"

        // 引导识别1 的首次展示
        const val DETECT_LAUNCHER_GUIDE_STYLE_1_SHOW_TIMER =
            "detect_launcher_guide_style_1_show_timer"

        /**
         * 照片自动矫正
         */
        const val PHOTO_CORRECT_LEVEL = "photo_correct_level"
        /**
         * This key sits beside PHOTO_CORRECT_LEVEL, and both belong to the photo auto-correct
         * setting.
         */
        const val PHOTO_CORRECT_TAG_DATA_LIST = "photo_correct_tag_data_list"

        /**
         * 在 IO 线程清除翻译引导的首次展示标记
         */
        suspend fun clearConstants() {
            // withContext moves the removal off the caller's thread, and the caller suspends until
            // it returns. The removed key is written as a literal here and is not one of the
            // constants above.
            withContext(Dispatchers.IO) {
                PreferenceUtils.remove("first_show_translate_guide_key")
            }
        }

    }
}
