/*
 * Bottom-sheet dialog for editing a file name, prefilled from its arguments and checked on every
 * edit, which passes the text to onDialogClickListener on confirm. The text watcher turns the
 * confirm button on or off after each change. The lifecycle observer shows the keyboard on resume
 * and hides it on pause, and the dialog built in onCreateDialog hides it before closing. Callers
 * build it with newInstance and set the listener before the user can confirm.
 */
package com.valriza.ct.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.skipCollapsedTrue
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.FileNameExtension
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanCustomFileNameBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class DocScanCustomFileNameDialog : BottomSheetDialogFragment() {
    /**
     * Inflated on first access, so onCreateView and every later use share this one binding.
     */
    private val binding: CtUiFragmentDocScanCustomFileNameBinding by lazy {
        CtUiFragmentDocScanCustomFileNameBinding.inflate(layoutInflater)
    }

    override fun getTheme() = R.style.CTUI_BottomSheetDialog_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skipCollapsedTrue(false)
        initView()
        setListener()
    }

    private fun initView() {
        // ADJUST_RESIZE shrinks the window above the keyboard so the input stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A missing argument gives an empty field; the watcher is attached later in setListener,
        // so this prefill is not validated.
        binding.etFileName.setText(arguments?.getString(ARG_NAME) ?: "")
    }

    private fun setListener() {
        binding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed first, so a name of only spaces counts as empty.
                val fileName = s?.trim().toString()
                when {
                    fileName.isEmpty() -> {
                        binding.tvTip.text = "文件名不能为空"
                        binding.tvConfirm.isEnabled = false
                        binding.tvConfirm.alpha = 0.3f
                    }
                    // Any backslash, slash, colon, question mark, angle bracket, pipe or asterisk
                    // fails; "a/b" disables confirm with this tip.
                    fileName.contains(Regex("[\\\\/:?<>|*]")) -> {
                        binding.tvTip.text = "文件名不能包含\\/:?<>|*"
                        binding.tvConfirm.isEnabled = false
                        binding.tvConfirm.alpha = 0.3f
                    }
                    else -> {
                        binding.tvTip.text = ""
                        binding.tvConfirm.isEnabled = true
                        binding.tvConfirm.alpha = 1f
                    }
                }
            }
        })
        binding.ivClose.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick { _ -> dismiss() }
        }
        binding.tvConfirm.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            // The dialog closes first, then the listener gets the field text as typed, without the
            // trimming used in validation; a null listener means confirm only closes.
            throttleClick { _ ->
                dismiss()
                onDialogClickListener?.onConfirm(binding.etFileName.text.toString())
            }
        }
        binding.tvCancel.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick { _ -> dismiss() }
        }

        // Tied to the fragment lifecycle, so the keyboard follows the dialog being shown or
        // covered.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Focus and keyboard are requested only when the keyboard is hidden; showing
                    // is posted 50 ms later instead of run at once.
                    if (KeyboardUtils.isSoftInputVisible(requireActivity()).not()) {
                        binding.etFileName.requestFocus()
                        binding.etFileName.postDelayed({
                            KeyboardUtils.showSoftInput(binding.etFileName)
                        }, 50)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> hideSoftInput()
                else -> Unit
            }
        })
    }

    // 关闭弹窗前先隐藏键盘
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : BottomSheetDialog(requireContext(), theme) {
        // Every dismissal of the dialog window goes through here, so the keyboard never stays open
        // after the sheet is gone.
        override fun dismiss() {
            hideSoftInput()
            super.dismiss()
        }
    }

    /**
     * Clearing focus before hiding stops the field from reopening the keyboard; requireView throws
     * if the view is not created.
     */
    private fun hideSoftInput() {
        binding.etFileName.clearFocus()
        KeyboardUtils.hideSoftInput(requireView())
    }

    /**
     * Kept only in this field, not in the arguments, so it must be set again whenever the fragment
     * is recreated.
     */
    var onDialogClickListener: OnDialogClickListener? = null

    companion object {
        const val ARG_NAME = "arg_name"
        /**
         * The name goes under ARG_NAME and the extension under the FileNameExtension class name as
         * key.
         */
        fun newInstance(name: String, @FileNameExtension extension: String): DocScanCustomFileNameDialog {
            val dialog = DocScanCustomFileNameDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_NAME, name)
                putString(FileNameExtension::class.java.name, extension)
            }
            return dialog
        }
    }

    interface OnDialogClickListener {
        fun onConfirm(filename: String)
    }
}
