/*
 * Maps an ad's JSON fields through Gson names, and only iconimage differs from its property name.
 */
package com.valriza.ct.ui.model

import com.google.gson.annotations.SerializedName

data class ResultBigPicAdData(
    @SerializedName("iconimage")
    val iconImage: String?,
    @SerializedName("bigMainImage")
    val bigMainImage: String?,
    @SerializedName("miniMainImage")
    val miniMainImage: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("isCourse")
    val isCourse: Boolean = false
){
    /**
     * True if any of the icon, big image, title or text is null or empty; miniMainImage and
     * isCourse are not checked.
     */
    fun isNullOrEmpty() =
        iconImage.isNullOrEmpty() || bigMainImage.isNullOrEmpty() || title.isNullOrEmpty() || text.isNullOrEmpty()
}
