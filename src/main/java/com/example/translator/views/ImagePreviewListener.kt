package com.example.translator.views

/** Told which page the image preview pager settled on. */
interface ImagePreviewListener {
    fun onPageSelected(position: Int)
}
