/*
 * Groups file extension strings, written without a leading dot, as compile-time constants in a
 * companion object.
 */
package com.valriza.ct.ui.model

annotation class FileNameExtension {
    companion object {
        const val JPG = "jpg"
        const val PDF = "pdf"
        const val DOC = "doc"
        const val DOCX = "docx"
        const val TMP = "tmp"
    }
}
