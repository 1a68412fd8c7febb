/*
 * Shows the OCR text of each scanned page in a ViewPager2 and lets the user rename, adjust, export
 * to Word or copy that text. TextsAdapter builds a fresh CopyListenerEditText for each page, and
 * edits are written back into the adapter's data as a list of paragraphs. Export and full copy
 * both require login and then VIP; if either is missing, the fragment starts a login or VIP screen
 * with a request code, and onActivityResult retries the action once the check passes. A
 * soft-keyboard listener registered in setListener and removed in onDestroy pads the text area and
 * sends a payload to the adapter to hide the keyboard.
 */
package com.valriza.ct.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.ClipboardUtil
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.activity.getImgsInfo
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.dialog.DocScanTextOpenVipDialog
import com.valriza.ct.ui.ext.desensitization
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.ct.ui.util.NightModeUtil
import com.valriza.ct.ui.view.CopyListenerEditText
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiDocScanTextDetailItemBinding
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanTextDetailBinding

import java.io.File

import kotlinx.coroutines.launch

/**
 * Takes its view model and picture list from AbsDocScanFragment and adds the text-detail screen on
 * top of them.
 */
class DocScanTextDetailFragment: AbsDocScanFragment<CtUiFragmentDocScanTextDetailBinding>() {

    companion object {
        const val LAST_TEXT_EDIT_GUIDE_TIME = "last_text_edit_guide_day"

        /**
         * onActivityResult uses these codes to decide which gated action to retry; the 1002 passed
         * to the edit screen is not one of them, so its result goes to the superclass.
         */
        const val REQUEST_CODE_EXPORT_WORD_LOGIN = 1001
        const val REQUEST_CODE_EDIT_COPY_OPEN_VIP = 1006
        const val REQUEST_CODE_EXPORT_WORD_OPEN_VIP = 1003
        const val REQUEST_CODE_COPY_FULL_LOGIN = 1004
        const val REQUEST_CODE_COPY_FULL_OPEN_VIP = 1005

        /**
         * onSaveInstanceState stores the file name text shown in tvName under this key.
         */
        const val ARG_PDF_EXPORT_FILE_NAME = "arg_pdf_export_file_name"
    }

    /**
     * Read lazily on first use, which is inside the keyboard listener before it calls setPadding,
     * so the value cached is the layout's original bottom padding and not an adjusted one.
     */
    private val mNestedScrollableHostPaddingBottom: Int by lazy {
        viewBinding.nestedScrollableHost.paddingBottom
    }

    /**
     * The adapter is attached before the base setup runs, which also forces the lazy adapter to be
     * created while a context is available.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        viewBinding.vp2Texts.adapter = textsAdapter
        viewBinding.vp2Texts.desensitization()

        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // The closure runs once the lifecycle reaches the resumed state, receiving the saved state
        // and this fragment.
        lifecycleScope.launchWhenResumed(DocScanTextDetailFragmentSetListenerClosure(savedInstanceState, this))

        viewBinding.vp2Texts.registerOnPageChangeCallback(onPageChangeCallback)
        viewBinding.tvName.setPressState()
        viewBinding.tvName.throttleClick {
            // Payload 0 equals TextsAdapter.PAYLOAD_IME_IME_INVISIBLE, so before the rename dialog
            // opens the current page's keyboard is hidden and its editor loses focus.
            textsAdapter.notifyItemChanged(viewBinding.vp2Texts.currentItem, 0)
            val dialog = DocScanCustomFileNameDialog.newInstance(
                viewBinding.tvName.text.toString(),
                "docx"
            ).apply {
                onDialogClickListener = DocScanTextDetailFragmentSetListenerClosure2x1x1(this@DocScanTextDetailFragment)
            }
            lifecycleScope.launch(block = DocScanTextDetailFragmentSetListenerClosure2x1x2(dialog, this@DocScanTextDetailFragment))
        }
        viewBinding.tvAdjust.setPressState()
        viewBinding.tvAdjust.throttleClick {
            // Opens the edit screen with all pictures and the currently shown page index; its
            // result comes back under code 1002.
            DocScanEditActivity.startActivity(
                this,
                viewModel.pictures,
                "photo_scan_text",
                0,
                viewBinding.vp2Texts.currentItem,
                1002
            )
        }
        viewBinding.clExportWord.setPressState()
        viewBinding.clExportWord.throttleClick {
            exportWord()
        }
        viewBinding.clCopyFullText.setPressState()
        viewBinding.clCopyFullText.throttleClick {
            copyFullText()
        }

        // Keeps the text area above the soft keyboard and drops editor focus once it closes
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            // Padding is the base padding plus the keyboard height minus the index label and
            // bottom menu heights; for example, base 40, keyboard 800, label 60 and menu 120 give
            // 660, while a closed keyboard (0) gives -140, which is raised back to 40.
            var paddingBottom = mNestedScrollableHostPaddingBottom + it -
                    viewBinding.tvIndex.height -
                    viewBinding.vBottomMenuBg.height

            viewBinding.nestedScrollableHost.setPadding(
                viewBinding.nestedScrollableHost.paddingLeft,
                viewBinding.nestedScrollableHost.paddingTop,
                viewBinding.nestedScrollableHost.paddingRight,
                paddingBottom.coerceAtLeast(mNestedScrollableHostPaddingBottom)
            )

            // A height of 0 means the keyboard has closed, so the current page is told to hide the
            // keyboard and clear focus.
            if (it == 0) {
                textsAdapter.notifyItemChanged(viewBinding.vp2Texts.currentItem, TextsAdapter.PAYLOAD_IME_IME_INVISIBLE)
            }
        }

        return super.setListener(savedInstanceState)
    }

    /**
     * Checks run in order: login, then VIP, then export; each failed check returns early, and
     * onActivityResult calls this method again when that state now holds.
     */
    private fun exportWord() {
        if (!SMCameraTranslator.bridge.isLogin) {
            SMCameraTranslator.bridge.login(this, REQUEST_CODE_EXPORT_WORD_LOGIN)
            return
        }
        if (!SMCameraTranslator.bridge.isVip) {
            DocScanTextOpenVipDialog(requireContext()).apply {
                setCallback(object : DocScanTextOpenVipDialog.Callback {
                    override fun openVip() {
                        SMCameraTranslator.bridge.startOpenVipActivity(
                            this@DocScanTextDetailFragment,
                            REQUEST_CODE_EXPORT_WORD_OPEN_VIP,
                            "ocr_to_text_output_word"
                        )
                    }
                })
                show()
            }
            return
        }
        // The name is taken from the title text, so a renamed document is exported under its new
        // name inside the scan cache directory.
        val fileName = "${viewBinding.tvName.text}.docx"
        val file = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, fileName)

        ContentLoadingDialog(requireContext()).apply {
            setTipText("正在导出...")
            setTipIsVisible(true)

            // On success the file is shared through ACTION_SEND with a content Uri from UriUtils;
            // if no app can handle the intent, a toast is shown instead. Errors go to the separate
            // closure.
            val disposable = viewModel.exportTextWord(file).subscribe({
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
                    type = "application/msword"
                }
                if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Share PDF to.."))
                } else {
                    SMCameraTranslator.bridge.showToast("导出失败")
                }
                dismiss()
            }, DocScanTextDetailFragmentExportWordDisposableClosure2(this))
            // Cancelling the loading dialog disposes the subscription, so a cancelled export never
            // reaches the share step.
            setOnCancelListener {
                disposable.dispose()
            }
            show()
        }
    }

    /**
     * Uses the same login-then-VIP gate as exportWord, with its own request codes so the right
     * action is retried.
     */
    private fun copyFullText() {
        if (!SMCameraTranslator.bridge.isLogin) {
            SMCameraTranslator.bridge.login(this, REQUEST_CODE_COPY_FULL_LOGIN)
            return
        }
        if (!SMCameraTranslator.bridge.isVip) {
            DocScanTextOpenVipDialog(requireContext()).apply {
                setCallback(object : DocScanTextOpenVipDialog.Callback {
                    override fun openVip() {
                        SMCameraTranslator.bridge.startOpenVipActivity(
                            this@DocScanTextDetailFragment,
                            REQUEST_CODE_COPY_FULL_OPEN_VIP,
                            "ocr_to_text_output_copy"
                        )
                    }
                })
                show()
            }
            return
        }
        val dialog = DocScanTextCopySelectorDialog().apply {
            onDialogSelectListener = object : DocScanTextCopySelectorDialog.OnDialogSelectListener {
                override fun onSelect(select: Int) {
                    when (select) {
                        // Option 0 copies every page, transformed by the closure and separated by
                        // a blank line; for example, pages giving "a" and "b" produce "a\n\nb".
                        0 -> {
                            ClipboardUtil.clipboardCopyText(
                                Utils.getApp(),
                                viewModel.textScanDataShareFlow.getImgsInfo().joinToString(
                                    "\n\n",
                                    transform = DocScanTextDetailFragmentCopyFullTextOnSelectCopyTextClosure2x1
                                )
                            )
                            SMCameraTranslator.bridge.showToast("复制成功")
                        }
                        // Option 1 indexes the page list by the pager's current item, so it relies
                        // on the list and the pager holding the same pages in the same order.
                        1 -> {
                            ClipboardUtil.clipboardCopyText(
                                Utils.getApp(),
                                viewModel.textScanDataShareFlow.getImgsInfo()[viewBinding.vp2Texts.currentItem].texts.joinToString("\n\n")
                            )
                            SMCameraTranslator.bridge.showToast("复制成功")
                        }
                        else -> { }
                    }
                }
            }
        }
        dialog.show(childFragmentManager, "DocScanTextCopySelectorDialog")
    }

    /**
     * Only the request code and the current login or VIP state decide whether an action is
     * retried; resultCode and data are not read for the codes handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_EXPORT_WORD_LOGIN -> {
                if (SMCameraTranslator.bridge.isLogin) {
                    exportWord()
                }
            }
            REQUEST_CODE_EXPORT_WORD_OPEN_VIP -> {
                if (SMCameraTranslator.bridge.isVip) {
                    exportWord()
                }
            }
            REQUEST_CODE_EDIT_COPY_OPEN_VIP -> {

            }
            REQUEST_CODE_COPY_FULL_LOGIN -> {
                if (SMCameraTranslator.bridge.isLogin) {
                    copyFullText()
                }
            }
            REQUEST_CODE_COPY_FULL_OPEN_VIP -> {
                if (SMCameraTranslator.bridge.isVip) {
                    copyFullText()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Built lazily because it needs requireContext, so first access must happen after the fragment
     * is attached; initView is the first to touch it.
     */
    internal val textsAdapter: TextsAdapter by lazy {
        TextsAdapter(requireContext(), DocScanTextDetailFragmentTextsAdapterClosure2x1(this@DocScanTextDetailFragment))
    }

    /**
     * Registered on the pager in setListener.
     */
    internal val onPageChangeCallback = DocScanTextDetailFragmentOnPageChangeCallbackClosure(this)

    /**
     * Each page item is a ScanResultData.ImgsInfo whose texts list holds the page's paragraphs;
     * the editor shows them joined by blank lines.
     */
    internal class TextsAdapter(
        val context: Context,
        val mCallback: Callback
    ): AbsAdapter<ScanResultData.ImgsInfo, CtUiDocScanTextDetailItemBinding>() {

        companion object {
            const val PAYLOAD_IME_IME_INVISIBLE = 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CtUiDocScanTextDetailItemBinding> {
            return ViewHolder(
                CtUiDocScanTextDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        // A bind with no payloads falls back to the full bind through the superclass; any payload
        // other than the keyboard one is ignored.
        override fun onBindViewHolder(
            holder: ViewHolder<CtUiDocScanTextDetailItemBinding>,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Hides the soft keyboard and drops focus from the page's editor
                if (payloads.contains(PAYLOAD_IME_IME_INVISIBLE)) {
                    // The full bind leaves the editor as the only child of svTexts, so child 0 is
                    // expected to be it; if it is missing, nothing happens.
                    val editText = holder.mBinding.svTexts.getChildAt(0) as? CopyListenerEditText ?: return
                    val activity = com.blankj.utilcode.util.ActivityUtils.getActivityByContext(editText.context)
                    val window = activity?.window ?: return
                    WindowCompat.getInsetsController(window, editText).hide(WindowInsetsCompat.Type.ime())
                    editText.clearFocus()
                }
            }
        }

        // Each full bind removes the previous editor before adding a new one, so recycled holders
        // never hold two editors or carry old listeners.
        override fun onBindViewHolder(holder: ViewHolder<CtUiDocScanTextDetailItemBinding>, position: Int) {
            holder.mBinding.svTexts.run {
                removeAllViews()
                val editText = CopyListenerEditText(holder.mBinding.root.context).apply {
                    setTextAppearance(R.style.B2)
                    setBackgroundColor(Color.TRANSPARENT)
                    setTextColor(resources.getColor(R.color.ct_ui_color_text_1))
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) = Unit

                        override fun afterTextChanged(s: Editable?) {
                            // Splitting on a blank line reverses the join done below: "a\n\nb"
                            // becomes ["a", "b"], while a paragraph that itself contains a blank
                            // line comes back as two. The position is read at edit time, so the
                            // page currently bound to this holder is the one updated.
                            mData[holder.bindingAdapterPosition].texts = s.toString().split("\n\n")
                        }
                    })
                    setOnMenuItemClickListener(object : CopyListenerEditText.OnMenuItemClickListener {
                        // Returns true after showing the VIP dialog for non-VIP users and false
                        // for VIP users; the same check guards copy, cut and share.
                        private fun copyAction(): Boolean {
                            return if (!SMCameraTranslator.bridge.isVip) {
                                DocScanTextOpenVipDialog(this@TextsAdapter.context).apply {
                                    setCallback(DocScanTextDetailFragmentTextsAdapterOnBindViewHolderCopyActionClosure2x1(this@TextsAdapter))
                                }.show()
                                true
                            } else {
                                false
                            }
                        }

                        override fun onTextCopy(): Boolean = copyAction()
                        override fun onTextCut(): Boolean = copyAction()
                        override fun onTextShare(): Boolean = copyAction()
                    })
                }

                val contents = mData[holder.bindingAdapterPosition].texts
                val tips = contents.joinToString("\n\n")
                // Setting the text here fires afterTextChanged, which writes the split paragraphs
                // back into the same item.
                editText.setText(tips)
                // The empty tip shows only while the editor is unfocused and its text is blank
                // after trimming.
                editText.setOnFocusChangeListener { _, hasFocus ->
                    val isEmpty = editText.text?.trim()?.isEmpty() ?: true
                    holder.mBinding.tvEmptyTip.isVisible = !hasFocus && isEmpty
                }
                holder.mBinding.tvEmptyTip.throttleClick(block = DocScanTextDetailFragmentTextsAdapterOnBindViewHolderClosure4(editText))
                // The starting state checks the untrimmed joined text, so a page holding only
                // whitespace starts with the tip hidden.
                holder.mBinding.tvEmptyTip.isVisible = tips.isEmpty()

                addView(editText)
            }
        }

        // A new decoration is added each time the adapter is attached to a RecyclerView.
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)

            recyclerView.addItemDecoration(DocScanTextDetailFragmentTextsAdapterOnAttachedToRecyclerViewClosure())
        }

        // Passed in when the adapter is created; the fragment supplies the closure that implements
        // it.
        interface Callback {
            fun startOpenVipActivity()
        }

    }

    /**
     * Covers export, full copy and adjust together; disabled views are both non-clickable and
     * dimmed to 0.3 alpha.
     */
    internal fun actionViewsEnable(enable: Boolean) {
        val child = arrayOf(
            viewBinding.clExportWord,
            viewBinding.clCopyFullText,
            viewBinding.tvAdjust
        )
        if (enable) {
            child.forEach {
                it.isEnabled = true
                it.alpha = 1f
            }
        } else {
            child.forEach {
                it.isEnabled = false
                it.alpha = 0.3f
            }
        }
    }

    internal fun doShowOcrScanTextResultSuccess() {
        val picture = viewModel.pictures.firstOrNull()
    }

    /**
     * Keeps the current title text so it can be restored under ARG_PDF_EXPORT_FILE_NAME.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_PDF_EXPORT_FILE_NAME, viewBinding.tvName.text.toString())

        super.onSaveInstanceState(outState)
    }

    /**
     * Removes the keyboard listener added in setListener, so it does not outlive the fragment on
     * the activity's window.
     */
    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)

        super.onDestroy()
    }

    /**
     * The same type string is passed to DocScanEditActivity from the adjust button.
     */
    override val docScanType: String
        get() = "photo_scan_text"
}
