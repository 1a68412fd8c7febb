/*
 * Shows the image (PDF) result of a document scan: a ViewPager2 of page images with a 1-based
 * counter, a renamable export file name, and buttons to adjust crops, export images and export a
 * PDF. initView attaches the adapter. setListener registers the page callback, wires the buttons
 * and starts a block that runs once the fragment is resumed. The file name label is saved in
 * onSaveInstanceState. The PDF export is an Rx subscription tied to a loading dialog that can be
 * cancelled.
 */
package com.valriza.ct.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.ext.desensitization
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanImageDetailBinding
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanPreviewRegularItemBinding

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 文档扫描结果: 图像(PDF)页
 */
class DocScanImageDetailFragment : AbsDocScanFragment<CtUiFragmentDocScanImageDetailBinding>() {

    companion object {
        /**
         * Bundle key under which the label's export file name is saved.
         */
        const val ARG_DOC_EXPORT_FILE_NAME = "arg_doc_export_file_name"
    }

    override val docScanType: String
        get() = "photo_scan_img"

    /**
     * The lazy adapter lives with the fragment, not the view, so a recreated view reuses it and
     * its data.
     */
    internal val imgsAdapter: ImgsAdapter by lazy { ImgsAdapter() }

    internal val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val nullableViewBinding = nullableViewBinding ?: return
            // The counter is 1-based: position 0 of 5 pages shows 1/5. It is skipped once the view
            // is gone.
            nullableViewBinding.tvIndex.text = "${position + 1}/${imgsAdapter.itemCount}"
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        viewBinding.vpImgs.adapter = imgsAdapter
        // Swipes need four times the usual travel before the pager turns.
        viewBinding.vpImgs.desensitization()
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // launchWhenResumed starts the block only once the fragment is resumed and suspends it
        // while paused; the saved state is passed in with it.
        lifecycleScope.launchWhenResumed(DocScanImageDetailFragmentSetListenerClosure(savedInstanceState, this))

        viewBinding.vpImgs.registerOnPageChangeCallback(onPageChangeCallback)
        viewBinding.tvName.setPressState()
        viewBinding.tvName.throttleClick {
            // The rename dialog starts from the current label and the pdf extension; its listener
            // is built around this fragment.
            DocScanCustomFileNameDialog.newInstance(viewBinding.tvName.text.toString(), "pdf").apply {
                onDialogClickListener = DocScanImageDetailFragmentSetListenerClosure2x1x1(this@DocScanImageDetailFragment)
            }.show(childFragmentManager, "DocScanCustomFileNameDialog")
        }
        viewBinding.tvAdjust.setPressState()
        viewBinding.tvAdjust.throttleClick {
            // Opens the editor with every picture, positioned on the current page, and asks for
            // the result under REQUEST_CODE_EDIT.
            DocScanEditActivity.startActivity(
                this,
                viewModel.pictures,
                "photo_scan_img",
                0,
                viewBinding.vpImgs.currentItem,
                REQUEST_CODE_EDIT
            )
        }
        viewBinding.tvExportImage.setPressState()
        viewBinding.tvExportImage.throttleClick {
            // Image export runs in the lifecycle scope with its own exception handler; the tapped
            // view is handed over as a TextView.
            lifecycleScope.launch(
                DocScanImageDetailFragmentSetListenerInvokeInlinedCoroutineExceptionHandlerClosure4x1x1(CoroutineExceptionHandler.Key),
                block = DocScanImageDetailFragmentSetListenerClosure4x1x1(it as TextView, this)
            )
        }
        viewBinding.tvExportPDF.setPressState()
        viewBinding.tvExportPDF.throttleClick {
            exportPdf()
        }
        return super.setListener(savedInstanceState)
    }

    private fun exportPdf() {
        // The PDF goes to the scan cache folder under the label's name: the label Scan 1 gives
        // Scan 1.pdf.
        val file = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "${viewBinding.tvName.text}.pdf")
        ContentLoadingDialog(requireContext()).apply {
            setTipText("正在导出...")
            setTipIsVisible(true)
            // The subscription is kept so the dialog can dispose it. On success the file is shared
            // through a chooser when some app can take it, otherwise a failure toast appears;
            // every path dismisses the dialog.
            val disposable = viewModel.exportImagePdf(file).subscribe({
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
                    type = "application/pdf"
                }
                if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Share PDF to.."))
                } else {
                    SMCameraTranslator.bridge.showToast("导出失败")
                }
                dismiss()
            }, {
                it.printStackTrace()
                SMCameraTranslator.bridge.showToast("导出失败")
                dismiss()
            })
            // The listener is set before show, so cancelling the dialog during export disposes the
            // work.
            setOnCancelListener {
                disposable.dispose()
            }
            show()
        }
    }

    /**
     * Disabled actions fade to 30% opacity; enabling them brings back full opacity.
     */
    internal fun actionViewsEnable(enable: Boolean) {
        arrayOf(
            viewBinding.tvExportImage,
            viewBinding.tvExportPDF,
            viewBinding.tvAdjust
        ).forEach {
            it.isEnabled = enable
            it.alpha = if (enable) 1f else 0.3f
        }
    }

    internal fun doShowOcrScanFileResultSuccess() {
        val picture = viewModel.pictures.firstOrNull()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The label text is stored so it can be read back from the saved state after recreation.
        outState.putString(ARG_DOC_EXPORT_FILE_NAME, viewBinding.tvName.text.toString())
        super.onSaveInstanceState(outState)
    }

    internal class ImgsAdapter :
        AbsAdapter<ScanResultData.ImgsInfo, CtUiFragmentDocScanPreviewRegularItemBinding>() {

        /**
         * Inflated with attachToParent false, since the RecyclerView adds the page view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CtUiFragmentDocScanPreviewRegularItemBinding> {
            return ViewHolder(
                CtUiFragmentDocScanPreviewRegularItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder<CtUiFragmentDocScanPreviewRegularItemBinding>, position: Int) {
            val info = mData[position]
            // The local image is used when it is set; otherwise the remote url is loaded.
            Glide.with(holder.mBinding.ivPicture)
                .load(info.image ?: info.url)
                .into(holder.mBinding.ivPicture)
        }
    }
}
