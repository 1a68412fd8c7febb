/*
 * A dialog with a cancel button and a guide image. Tapping the image calls the registered
 * callback's openVip and then dismisses, while cancel only dismisses.
 */
package com.valriza.ct.ui.dialog

import android.content.Context

import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.databinding.CtUiDocScanOpenVipGuideDialogBinding

class DocScanTextOpenVipDialog(context: Context) : BasicDialog(context) {
    interface Callback {
        fun openVip()
    }

    private var callback: Callback? = null

    lateinit var binding: CtUiDocScanOpenVipGuideDialogBinding

    init {
        binding= CtUiDocScanOpenVipGuideDialogBinding.inflate(layoutInflater)
        binding.aivGuideCancel.throttleClick {
            dismiss()
        }
        binding.aivGuideImg.throttleClick {
            callback?.openVip()
            dismiss()
        }
        setContentView(binding.root)
    }

    /**
     * Returns the dialog itself so calls can be chained. With no callback set, tapping the image
     * only dismisses.
     */
    fun setCallback(callback: Callback): DocScanTextOpenVipDialog {
        this.callback = callback
        return this
    }
}
