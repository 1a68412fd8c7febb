/*
 * Lists the kinds of book image preview, each with a matching previewType string.
 */
package com.example.translator.model.bean

enum class ImagePreviewType(val previewType:String) {
    BOOK_COVER_OR_TITLE_PAGE("BOOK_COVER_OR_TITLE_PAGE"),
    BOOK_PAGE("BOOK_PAGE"),
    BOOK_UPLOAD_ERROR_PAGE("BOOK_UPLOAD_ERROR_PAGE"),
}
