package com.example.translator.fragments

import com.example.businessbase.utils.copyText

internal class ImagePreviewFragmentOnViewCreatedClosure6x2(
    private val fragment: ImagePreviewFragment,
    private val prompt: String
) : () -> Unit {
    /**
     * Each copy costs one point, and the prompt is fixed when this is constructed.
     */
    override fun invoke() {
        // Copies the prompt once the point has been deducted
        fragment.mActivityViewModel.subtractPoints(1) { copyText(fragment.requireContext(), prompt) }
    }
}
