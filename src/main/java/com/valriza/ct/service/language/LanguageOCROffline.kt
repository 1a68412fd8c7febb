/*
 * Maps a CommonLanguage to the integer code of the offline OCR language group that handles it. An
 * IntDef annotation marks ints that must be one of these codes.
 */
package com.valriza.ct.service.language

import androidx.annotation.IntDef
import com.valriza.ct.base.language.CommonLanguage

class LanguageOCROffline {

    /**
     * Lint uses this set to flag any value other than -1 to 4 that is passed where the annotation
     * appears on the listed targets.
     */
    @IntDef(
        LanguageOCROfflineCode.OFFLINE_OCR_INVALID,
        LanguageOCROfflineCode.OFFLINE_OCR_AUTO,
        LanguageOCROfflineCode.OFFLINE_OCR_JAP_KOR,
        LanguageOCROfflineCode.OFFLINE_OCR_LATIN_RUSSIAN,
        LanguageOCROfflineCode.OFFLINE_OCR_HINDI,
        LanguageOCROfflineCode.OFFLINE_OCR_ZH_EN
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.CLASS,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE
    )
    annotation class LanguageOCROfflineCode {
        companion object {
            /**
             * Returned for any language that no offline group covers.
             */
            const val OFFLINE_OCR_INVALID = -1

            /**自动识别*/
            const val OFFLINE_OCR_AUTO = 0

            /**日、韩语*/
            const val OFFLINE_OCR_JAP_KOR = 1

            /**拉丁、俄语*/
            const val OFFLINE_OCR_LATIN_RUSSIAN = 2

            /**印地语*/
            const val OFFLINE_OCR_HINDI = 3

            /**中、英文*/
            const val OFFLINE_OCR_ZH_EN = 4
        }
    }

    companion object {
        @JvmStatic
        fun getLanguageOCROffline(
            commonLanguage: CommonLanguage
        ): Int {
            // Each branch groups several languages under one code. For example,
            // WEN_YAN_WEN_LANGUAGE shares 4 with Chinese and English, KOREAN gives 1, and any
            // language not listed falls to the else branch and gets -1.
            return when (commonLanguage) {
                CommonLanguage.DETECT_LANGUAGE -> {
                    LanguageOCROfflineCode.OFFLINE_OCR_AUTO
                }
                CommonLanguage.CHINESE, CommonLanguage.ENGLISH, CommonLanguage.WEN_YAN_WEN_LANGUAGE -> {
                    LanguageOCROfflineCode.OFFLINE_OCR_ZH_EN
                }
                CommonLanguage.JAPANESE, CommonLanguage.KOREAN -> {
                    LanguageOCROfflineCode.OFFLINE_OCR_JAP_KOR
                }
                CommonLanguage.LATIN, CommonLanguage.RUSSIAN -> {
                    LanguageOCROfflineCode.OFFLINE_OCR_LATIN_RUSSIAN
                }
                CommonLanguage.HINDI -> {
                    LanguageOCROfflineCode.OFFLINE_OCR_HINDI
                }
                else -> LanguageOCROfflineCode.OFFLINE_OCR_INVALID
            }
        }
    }
}
