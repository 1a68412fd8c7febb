package com.valriza.ct.service.constant

import com.valriza.ct.base.SMCameraTranslator

class HttpConstant {
    companion object {

        @JvmStatic
        fun detectUrl(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DETECT
        }

        @JvmStatic
        fun docScanUrl(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_SUBMIT
        }

        @JvmStatic
        fun docScanDeleteUrl(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_DELETE
        }

        @JvmStatic
        fun docScanAdjustUrl(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_ADJUST
        }

        @JvmStatic
        fun docScanExportImagePdf(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_IMAGE_PDF
        }

        @JvmStatic
        fun docScanExportTextWord(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_TEXT_WORD
        }

        @JvmStatic
        fun docScanExportWord(): String {
            val domain = if (SMCameraTranslator.isDebug()) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_WORD
        }

        @JvmStatic
        fun imageOcrUrl(): String {
            return IMG_OCR_ONLINE

        }

        fun historyDel(): String {
            return if (SMCameraTranslator.isDebug()) {
                HISTORY_DEL_TEST
            } else {
                HISTORY_DEL_ONLINE
            }
        }

        fun historyList(): String {
            return if (SMCameraTranslator.isDebug()) {
                HISTORY_LIST_TEST
            } else {
                HISTORY_LIST_ONLINE
            }
        }

        const val TIMEOUT_ONLINE = 10 * 1000L
        const val TIMEOUT_ONLINE_WITH_OFFLINE_PACKAGE = 2 * 1000

        const val TRANSLATE_A_URL = "https://translate.example/translate_a?client=%s&version=2.0"

        private const val IMG_OCR_ONLINE = "http://ocr-server.example:8000/translator/api/v2/ocrTranslate"

        private const val HISTORY_DEL_TEST = "http://translate-test.example/ocr/history/del"
        private const val HISTORY_DEL_ONLINE = "https://translate.example/ocr/history/del"

        private const val HISTORY_LIST_TEST = "http://translate-test.example/ocr/history/list"
        private const val HISTORY_LIST_ONLINE = "https://translate.example/ocr/history/list"

        const val TAKE_WORD_INLINE = 2000

    }
}
