/*
 * When the user chooses to open VIP in the dialog, this forwards to the text adapter's callback,
 * which starts the VIP screen.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.ui.dialog.DocScanTextOpenVipDialog

/**
 * 非会员复制/剪切/分享: 开通会员
 */
internal class DocScanTextDetailFragmentTextsAdapterOnBindViewHolderCopyActionClosure2x1(
    private val adapter: DocScanTextDetailFragment.TextsAdapter
) : DocScanTextOpenVipDialog.Callback {
    override fun openVip() {
        adapter.mCallback.startOpenVipActivity()
    }
}
