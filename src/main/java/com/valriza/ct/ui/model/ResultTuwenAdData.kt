/*
 * Gson maps the same-named JSON keys onto an ad's nullable icon image, title and call-to-action
 * text, plus a course flag that defaults to false.
 */
package com.valriza.ct.ui.model

import com.google.gson.annotations.SerializedName

data class ResultTuwenAdData(
        @SerializedName(value = "iconimage")
        val iconimage: String?,
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "ctaText")
        val ctaText: String?,
        @SerializedName(value = "isCourse")
        val isCourse: Boolean = false)
