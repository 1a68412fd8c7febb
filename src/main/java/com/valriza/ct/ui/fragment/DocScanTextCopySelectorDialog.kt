/*
 * A bottom sheet that offers two copy choices. Each choice reports COPY_FULL or COPY_CURRENT to
 * onDialogSelectListener and then dismisses; the close button only dismisses. The binding is
 * inflated lazily with the fragment's own layoutInflater, and onCreateView returns its root. The
 * host must set the listener before the user taps; if it is null, a choice just closes the sheet.
 */
package com.valriza.ct.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.skipCollapsedTrue
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanTextCopySelectorBinding

class DocScanTextCopySelectorDialog : BottomSheetDialogFragment() {

    /**
     * Lazy, so the first access in onCreateView inflates it once, and later handlers reuse the
     * same views.
     */
    private val binding by lazy {
        CtUiFragmentDocScanTextCopySelectorBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skipCollapsedTrue(false)
        initView()
        setListener()
    }

    private fun setListener() {
        binding.ivClose.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            setOnClickListener {
                // The allowing-state-loss variant does not throw if the fragment's state has
                // already been saved.
                dismissAllowingStateLoss()
            }
        }
        binding.tvCopyFull.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            setOnClickListener {
                // The listener runs before dismissal, so it receives the choice while the dialog
                // is still attached.
                onDialogSelectListener?.onSelect(COPY_FULL)
                dismissAllowingStateLoss()
            }
        }
        binding.tvCopyCurrent.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            setOnClickListener {
                onDialogSelectListener?.onSelect(COPY_CURRENT)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initView() {

    }

    fun interface OnDialogSelectListener{
        fun onSelect(select: Int)
    }

    /**
     * Held only in this field, so it is not carried in the fragment's arguments or saved state.
     */
    var onDialogSelectListener: OnDialogSelectListener?=null

    companion object {
        /**
         * The values passed to onSelect: 0 for the full text, 1 for the current one.
         */
        const val COPY_FULL = 0
        const val COPY_CURRENT = 1
    }
}
