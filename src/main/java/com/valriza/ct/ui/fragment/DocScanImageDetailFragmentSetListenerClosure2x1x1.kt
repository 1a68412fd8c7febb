/*
 * Dialog listener that shows each confirmed name in the fragment's name view as given.
 */
package com.valriza.ct.ui.fragment

class DocScanImageDetailFragmentSetListenerClosure2x1x1(private val fragment: DocScanImageDetailFragment) :
    DocScanCustomFileNameDialog.OnDialogClickListener {
    override fun onConfirm(name: String) {
        fragment.viewBinding.tvName.text = name
    }
}
