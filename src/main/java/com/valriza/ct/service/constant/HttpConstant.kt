/*
 * Supplies the server addresses, timeouts and limits that the app's network code reads, exposed
 * through static-style companion functions and fields. Each doc-scan function checks
 * SMCameraTranslator.isDebug when called, picks the test or online base, and appends a fixed path.
 * The history functions instead choose between two complete addresses. The address strings are
 * private, so callers reach most of them only through these functions; the timeouts,
 * TRANSLATE_A_URL and TAKE_WORD_INLINE are the public exceptions.
 */
package com.valriza.ct.service.constant

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.request.retrofit.constant.HttpConstant.server

class HttpConstant {
    companion object {

        @JvmStatic
        fun detectUrl(): String {
            // isDebug is read on every call and never cached, so changing it affects the next URL
            // built. The same branch repeats in each doc-scan function below.
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            // Plain concatenation adds no separator, and the path "doc/detect" has no leading
            // slash, so the base must end with '/'. The debug literal passed to server does.
            return domain + STR_SERVER_URL_DETECT
        }

        @JvmStatic
        fun docScanUrl(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_SUBMIT
        }

        @JvmStatic
        fun docScanDeleteUrl(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_DELETE
        }

        @JvmStatic
        fun docScanAdjustUrl(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_ADJUST
        }

        @JvmStatic
        fun docScanExportImagePdf(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_IMAGE_PDF
        }

        @JvmStatic
        fun docScanExportTextWord(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_TEXT_WORD
        }

        @JvmStatic
        fun docScanExportWord(): String {
            val domain = if (SMCameraTranslator.isDebug) {
                STR_SERVER_URL_DEBUG
            } else {
                STR_SERVER_URL_ONLINE
            }

            return domain + STR_SERVER_URL_DOC_EXPORT_WORD
        }

        @JvmStatic
        fun imageOcrUrl(): String {
            // There is no debug branch here: this returns the same OCR address whatever isDebug
            // is.
            return IMG_OCR_ONLINE

        }

        fun historyDel(): String {
            return if (SMCameraTranslator.isDebug) {
                HISTORY_DEL_TEST
            } else {
                HISTORY_DEL_ONLINE
            }
        }

        fun historyList(): String {
            return if (SMCameraTranslator.isDebug) {
                HISTORY_LIST_TEST
            } else {
                HISTORY_LIST_ONLINE
            }
        }

        const val TIMEOUT_ONLINE = 10 * 1000L
        /**
         * 10 * 1000L above is the Long 10000, while this one is the Int 2000.
         */
        const val TIMEOUT_ONLINE_WITH_OFFLINE_PACKAGE = 2 * 1000

        @JvmField val TRANSLATE_A_URL = server("https://translate.example/translate_a?client=%s&version=2.0")

        private val IMG_OCR_ONLINE = server("https://ocr-server.example:8000/translator/api/v2/ocrTranslate")

        private val HISTORY_DEL_TEST = server("http://translate-test.example/ocr/history/del")
        private val HISTORY_DEL_ONLINE = server("https://translate.example/ocr/history/del")

        private val HISTORY_LIST_TEST = server("http://translate-test.example/ocr/history/list")
        private val HISTORY_LIST_ONLINE = server("https://translate.example/ocr/history/list")

        const val TAKE_WORD_INLINE = 2000

        // doc-scan server: the request module's base address (debug: its test host), paths below
        private val STR_SERVER_URL_ONLINE = com.valriza.request.retrofit.constant.HttpConstant.BASE_URL
        private val STR_SERVER_URL_DEBUG = server("http://service-test.example/")
        /**
         * Each path below is joined to whichever base the calling function chose, for example the
         * debug base followed by doc/submit.
         */
        private const val STR_SERVER_URL_DETECT = "doc/detect"
        private const val STR_SERVER_URL_DOC_SUBMIT = "doc/submit"
        private const val STR_SERVER_URL_DOC_DELETE = "doc/delete"
        private const val STR_SERVER_URL_DOC_ADJUST = "doc/adjust"
        private const val STR_SERVER_URL_DOC_EXPORT_IMAGE_PDF = "doc/export_image_pdf"
        private const val STR_SERVER_URL_DOC_EXPORT_TEXT_WORD = "doc/export_text_word"
        private const val STR_SERVER_URL_DOC_EXPORT_WORD = "doc/export_word"

    }
}
