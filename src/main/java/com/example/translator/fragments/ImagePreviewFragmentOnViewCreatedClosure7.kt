/*
 * Supplies an ImagePreviewListener whose onPageSelected ignores the position and does nothing.
 */
package com.example.translator.fragments

import com.example.translator.views.ImagePreviewListener

class ImagePreviewFragmentOnViewCreatedClosure7 internal constructor() : ImagePreviewListener {
    override fun onPageSelected(position:Int) {
    }
}
