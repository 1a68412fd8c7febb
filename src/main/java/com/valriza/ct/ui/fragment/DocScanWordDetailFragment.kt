/*
 * Shows the Word result of a document scan: a ViewPager2 of laid-out pages with a 1-based counter,
 * a renamable export file name, an adjust button that opens the editor, and a Word export. Export
 * is gated: without login it requests login, and without VIP it offers a dialog that opens the VIP
 * screen. onActivityResult retries the export when either screen returns with its condition now
 * met. Once the fragment is resumed, setListener fetches or restores the file name and starts four
 * child coroutines; onSaveInstanceState stores the name again.
 */
package com.valriza.ct.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.dialog.DocScanTextOpenVipDialog
import com.valriza.ct.ui.ext.desensitization
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.max.orc.ui.databinding.CtUiDocScanWordItemBinding
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanWordDetailBinding

import java.io.File

import kotlinx.coroutines.launch

/**
 * 文档扫描结果: Word 页(按版面排布的可编辑段落)
 */
class DocScanWordDetailFragment : AbsDocScanFragment<CtUiFragmentDocScanWordDetailBinding>() {

    companion object {
        const val LAST_WORD_EDIT_GUIDE_TIME = "last_word_edit_guide_time"

        /**
         * Request codes that bring the user back into exportWord after login or the VIP screen;
         * see onActivityResult.
         */
        const val REQUEST_CODE_EXPORT_WORD_LOGIN = 1001
        const val REQUEST_CODE_EXPORT_WORD_OPEN_VIP = 1003

        /**
         * Bundle key for the label's export file name across recreation.
         */
        const val ARG_WORD_EXPORT_FILE_NAME = "arg_word_export_file_name"
    }

    override val docScanType: String
        get() = "photo_scan_word"

    /**
     * The lazy adapter lives with the fragment, so a recreated view reuses it and its data.
     */
    internal val wordsAdapter: WordsAdapter by lazy { WordsAdapter() }

    internal val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val nullableViewBinding = nullableViewBinding ?: return
            // The counter is 1-based: position 0 of 3 pages shows 1/3.
            nullableViewBinding.tvIndex.text = "${position + 1}/${wordsAdapter.itemCount}"
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        viewBinding.vp2Words.adapter = wordsAdapter
        // Swipes need four times the usual travel before the pager turns.
        viewBinding.vp2Words.desensitization()
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // On a fresh start the view model is asked for a default name; a recreated fragment
        // restores the saved label instead and skips that request.
        lifecycleScope.launchWhenResumed {
            if (savedInstanceState == null) {
                viewModel.getWordExportFileName()
            } else {
                savedInstanceState.getString(ARG_WORD_EXPORT_FILE_NAME)?.let {
                    viewBinding.tvName.text = it
                }
            }
            // Each closure runs in its own child coroutine, so one that suspends forever does not
            // hold up the others. They share launchWhenResumed's pausing and end with the
            // lifecycle scope.
            launch(block = DocScanWordDetailFragmentSetListenerClosure1x2(this@DocScanWordDetailFragment))
            launch(block = DocScanWordDetailFragmentSetListenerClosure1x3(this@DocScanWordDetailFragment))
            launch(block = DocScanWordDetailFragmentSetListenerClosure1x4(this@DocScanWordDetailFragment))
            launch(block = DocScanWordDetailFragmentSetListenerClosure1x5(this@DocScanWordDetailFragment))
        }

        viewBinding.vp2Words.registerOnPageChangeCallback(onPageChangeCallback)
        viewBinding.tvName.setPressState()
        viewBinding.tvName.throttleClick {
            // The rename dialog starts from the current label with the docx extension; confirming
            // writes the name into the label, which exportWord later reads.
            DocScanCustomFileNameDialog.newInstance(viewBinding.tvName.text.toString(), "docx").apply {
                onDialogClickListener = object : DocScanCustomFileNameDialog.OnDialogClickListener {
                    override fun onConfirm(name: String) {
                        viewBinding.tvName.text = name
                    }
                }
            }.show(childFragmentManager, "DocScanCustomFileNameDialog")
        }
        viewBinding.tvAdjust.setPressState()
        viewBinding.tvAdjust.throttleClick {
            // Opens the editor with every picture, positioned on the current page, and asks for
            // the result under REQUEST_CODE_EDIT.
            DocScanEditActivity.startActivity(
                this,
                viewModel.pictures,
                "photo_scan_word",
                0,
                viewBinding.vp2Words.currentItem,
                REQUEST_CODE_EDIT
            )
        }
        viewBinding.clExportWord.setPressState()
        viewBinding.clExportWord.throttleClick {
            exportWord()
        }
        return super.setListener(savedInstanceState)
    }

    private fun exportWord() {
        // Checks run in order, login first and then VIP. A failed check starts a screen whose
        // result comes back to onActivityResult, and this call returns without exporting.
        if (!SMCameraTranslator.bridge.isLogin) {
            SMCameraTranslator.bridge.login(this, REQUEST_CODE_EXPORT_WORD_LOGIN)
            return
        }
        if (!SMCameraTranslator.bridge.isVip) {
            // The dialog's callback opens the VIP screen for this fragment with the VIP request
            // code and a source tag.
            DocScanTextOpenVipDialog(requireContext()).apply {
                setCallback(object : DocScanTextOpenVipDialog.Callback {
                    override fun openVip() {
                        SMCameraTranslator.bridge.startOpenVipActivity(
                            this@DocScanWordDetailFragment,
                            REQUEST_CODE_EXPORT_WORD_OPEN_VIP,
                            "ocr_to_word_output_word"
                        )
                    }
                })
                show()
            }
            return
        }
        // The file name is taken from the label at export time: the label Report gives Report.docx
        // in the scan cache folder.
        val file = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "${viewBinding.tvName.text}.docx")
        ContentLoadingDialog(requireContext()).apply {
            setTipText("正在导出...")
            setTipIsVisible(true)
            // The subscription is kept so that cancelling the dialog disposes it; every success
            // and error path dismisses the dialog.
            val disposable = viewModel.exportWord(file).subscribe({
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
                    type = "application/msword"
                }
                // The chooser opens only when some app can take the share; otherwise the failure
                // toast appears.
                if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Share Word to.."))
                } else {
                    SMCameraTranslator.bridge.showToast("导出失败")
                }
                dismiss()
            }, {
                it.printStackTrace()
                SMCameraTranslator.bridge.showToast("导出失败")
                dismiss()
            })
            setOnCancelListener {
                disposable.dispose()
            }
            show()
        }
    }

    /**
     * The retry depends on the bridge's current login and VIP state, not on resultCode, so backing
     * out without logging in or buying VIP ends the flow. Other request codes go to the base
     * class.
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
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Disabled actions fade to 30% opacity; enabling them brings back full opacity.
     */
    internal fun actionViewsEnable(enable: Boolean) {
        arrayOf(
            viewBinding.clExportWord,
            viewBinding.tvAdjust
        ).forEach {
            it.isEnabled = enable
            it.alpha = if (enable) 1f else 0.3f
        }
    }

    internal fun doShowOcrScanWordResultSuccess() {
        val picture = viewModel.pictures.firstOrNull()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The label text is stored under ARG_WORD_EXPORT_FILE_NAME, where the resumed block reads
        // it back after recreation.
        outState.putString(ARG_WORD_EXPORT_FILE_NAME, viewBinding.tvName.text.toString())
        super.onSaveInstanceState(outState)
    }

    internal class WordsAdapter : AbsAdapter<ScanResultData.ImgsInfo, CtUiDocScanWordItemBinding>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CtUiDocScanWordItemBinding> {
            return ViewHolder(
                CtUiDocScanWordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder<CtUiDocScanWordItemBinding>, position: Int) {
            // The whole page info goes to wordItemLayout.setData, which builds the page's view
            // from it.
            holder.mBinding.wordItemLayout.setData(mData[position])
        }
    }
}
