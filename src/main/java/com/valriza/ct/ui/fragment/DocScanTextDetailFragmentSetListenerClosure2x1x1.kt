/*
 * Copies the name confirmed in the custom file-name dialog into the fragment's name label.
 */
package com.valriza.ct.ui.fragment

class DocScanTextDetailFragmentSetListenerClosure2x1x1(val fragment: DocScanTextDetailFragment): DocScanCustomFileNameDialog.OnDialogClickListener {
    override fun onConfirm(name: String) {
        fragment.viewBinding.tvName.text = name
    }
}
