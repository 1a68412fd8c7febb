/*
 * Collects event-name strings in two nested objects: Show for screens being displayed and Action
 * for user operations. OCR_GUIDE and OCR_INFORMATION_ENTRANCE appear in both objects with
 * identical values. The object a caller picks therefore changes only the qualified name, not the
 * recorded string.
 */
package com.valriza.ct.ui.constant

class StatisKey {

    /**
     * Names for screens or panels being displayed.
     */
    object Show {

        const val OCR_INFORMATION_ENTRANCE = "ocr_information_entrance"

        const val OCR_GUIDE = "ocrSign_guide"

        const val OCR_GET_SCREEN_WORD_RESULT = "ocr_getscreenword_result"
        const val OCR_GET_SCREEN_TRANSLATE_RESULT = "ocr_getscreentranslate_result"
        const val OCR_HISTORY_LIST = "ocr_history_list"
        const val OCR_HISTORY_DETAIL = "ocr_history_detail"
    }

    /**
     * Names for clicks and other operations, with a short Chinese label beside most of them.
     */
    object Action {
        //识别手势
        const val OCR_CONTROL_CLICK = "ocr_control_click"
        //导出
        const val OCR_EXPORT_CLICK = "ocr_export_click"
        //取词
        const val OCR_TAKE_WORD = "ocr_word_click"
        //截屏取词
        const val OCR_GET_SCREEN_WORD_CLICK = "ocr_getscreenword_click"
        //重拍
        const val OCR_RE_PHOTO_GRAPH = "ocr_rephotograph"
        //快速暂停
        const val OCR_QUICK_PAUSE = "ocr_quick_pause"
        //取消
        const val OCR_CANCEL = "ocr_cancel"
        //涂抹
        const val OCR_DAUB = "ocr_daub"
        //涂抹翻译
        const val OCR_DAUB_TRANSLATE = "ocr_daub_translate"
        //结果
        const val OCR_DAUB_RESULT_SAVE = "ocr_daub_result_save"
        const val OCR_DAUB_RESULT_EXPLAIN = "ocr_daub_result_explain"
        const val OCR_DAUB_RESULT_PRONOUNCE = "ocr_daub_result_pronounce"


        const val OCR_HISTORY_DETAIL_SAVE = "ocr_history_detail_save"                     //保存
        const val OCR_HISTORY_DETAIL_CONTRAST = "ocr_history_detail_contrast"             //对照
        /**
         * This is a plain val, not const, so it is read through a getter rather than inlined. Its
         * string equals Show.OCR_HISTORY_DETAIL.
         */
        val ACTION_HISTORY_CLICK = "ocr_history_detail"                                    //历史点击

        // 翻译历史
        const val OCR_HISTORY_TRANSLATE = "ocr_translate_history"

        /**
         * The last two entries repeat the Show values exactly.
         */
        const val OCR_TAB = "ocr_tab"
        const val OCR_GUIDE = "ocrSign_guide"
        const val OCR_INFORMATION_ENTRANCE = "ocr_information_entrance"
    }
}
