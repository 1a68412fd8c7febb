/*
 * Texts-adapter callback that hands the VIP-screen request to the shared bridge.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.SMCameraTranslator

class DocScanTextDetailFragmentTextsAdapterClosure2x1 internal constructor(private val fragment: DocScanTextDetailFragment) :
    DocScanTextDetailFragment.TextsAdapter.Callback {
    override fun startOpenVipActivity() {
        // Passes this fragment, the fixed value 1006 and the label "ocr_to_text_edit_copy".
        SMCameraTranslator.bridge.startOpenVipActivity(
            fragment,
            1006,
            "ocr_to_text_edit_copy"
        )
    }
}
