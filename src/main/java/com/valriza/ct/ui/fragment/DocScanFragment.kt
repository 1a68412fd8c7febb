/*
 * Drives a camera-based document scanning screen where the user picks one of three scan types,
 * then captures or selects up to nine pictures before sending them on to a detail or edit
 * activity. The fragment holds no picture list itself: all pictures, history display and refresh
 * go through the host's Callback in mCallback, so most methods do nothing when it is null.
 * Captured bitmaps are compressed off the main thread in jumpResultPage and handed to the
 * callback, while gallery picks return through onActivityResult and are processed once the root
 * view has been laid out. The switch menu's adapter owns the selected type, which is saved to
 * preferences and restored on the next start.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringDef
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.ui.activity.DocScanDetailActivity
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.cooperation.PhotoCooperation
import com.valriza.ct.ui.cooperation.imp.PhotoCooperationImp
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.event.RefreshHistoryEvent
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.ext.toUri
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.ct.ui.model.DocScanTypeData
import com.valriza.ct.ui.model.OriginUriPicture
import com.valriza.ct.ui.viewcallback.PhotoCallback
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanBinding
import com.valriza.max.orc.ui.databinding.CtUiLayoutDocScanSwitchMenuItemBinding
import com.valriza.ocr.docseg.YuvManager
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Must be given mCallback and mCameraProviderProxy by its host before use, since the picture
 * limit, history and photo actions all depend on them.
 */
class DocScanFragment :
    ViewBindFragment<CtUiFragmentDocScanBinding>(), PhotoCallback {

    companion object {

        const val TEXT = "photo_scan_text"
        const val IMAGE = "photo_scan_img"
        const val WORD = "photo_scan_word"

        private const val REQUEST_CODE_DOC_SCAN_MAIN = 0x1001

        /**
         * Uses the external cache directory when one is available and falls back to internal files
         * storage when it is null; both child paths below are built from this root.
         */
        @JvmStatic
        val DOC_SCAN_ROOT_CACHE_PATH: File = File(
            SMCameraTranslator.application.externalCacheDir?.absolutePath
                ?: SMCameraTranslator.application.filesDir.absolutePath, "docScan"
        ).absoluteFile
        @JvmStatic
        val DOC_SCAN_PIC_CACHE_PATH = File(DOC_SCAN_ROOT_CACHE_PATH, "picCache").absoluteFile
        @JvmStatic
        val DOC_SCAN_FILE_CACHE_PATH = File(DOC_SCAN_ROOT_CACHE_PATH, "fileCache").absoluteFile
        /**
         * Order sets the menu's adapter positions (IMAGE at 0, TEXT at 1, WORD at 2), because the
         * adapter and the restored selection index straight into this list.
         */
        val MENUS = listOf(
            DocScanTypeData(
                type = IMAGE,
                scanTitle = "扫描文件",
                scanTip = "扫描纸质文件，秒转高清PDF",
                R.string.ct_ui_doc_scan_go_scan,
                "图像",
                DocScanImageDetailFragment::class.java
            ),
            DocScanTypeData(
                TEXT,
                scanTitle = "提取文字",
                scanTip = "拍照提取文字，快速复制保存",
                R.string.ct_ui_doc_scan_sure_text,
                "文字",
                DocScanTextDetailFragment::class.java
            ),
            DocScanTypeData(
                WORD,
                scanTitle = "转Word",
                scanTip = "拍照转Word文档，保留原文排版",
                R.string.ct_ui_doc_scan_sure_text,
                "Word",
                DocScanWordDetailFragment::class.java
            )
        )

        /**
         * Throws a NullPointerException when no menu has the given type, so only the three
         * DocScanType constants may be passed.
         */
        fun getDocScanTypeData(@DocScanType docScanType: String): DocScanTypeData {
            return MENUS.firstOrNull { docScanType == it.type }!!
        }
    }

    /**
     * Restricts annotated String parameters to the three type constants for lint checks; it is
     * kept at runtime.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(TEXT, IMAGE, WORD)
    annotation class DocScanType

    private val mDocScanMenuAdapter = DocScanMenuAdapter()

    /**
     * Read lazily by photoCooperation and through the autoFocus lambda each time focus is needed.
     */
    var mCameraProviderProxy: CameraProviderProxy? = null

    /**
     * Evaluated once on first access, so if mCameraProviderProxy is still null at that point,
     * selectPicture and takePhoto stay no-ops for the fragment's whole lifetime.
     */
    private val photoCooperation: PhotoCooperation? by lazy {
        val realCameraProviderProxy = mCameraProviderProxy
        if (realCameraProviderProxy != null) {
            PhotoCooperationImp(this, realCameraProviderProxy)
        } else {
            null
        }
    }

    override fun showSelectPictureFailTip(pictureMimeType: String, e: Throwable) {
        super.showSelectPictureFailTip(pictureMimeType, e)
    }

    /**
     * When the user is not logged in, starts login with request code 106; onActivityResult then
     * opens the history once login has succeeded.
     */
    private val historyLoadProvider = object : HistoryLoadFragment.HistoryLoadProvider {
        override fun show() {
            if (SMCameraTranslator.bridge.isLogin) {
                mCallback?.showTranslateHistory()
            } else {
                activity?.let {
                    SMCameraTranslator.bridge.login(this@DocScanFragment, 106)
                }
            }
        }

        override fun refresh() {
            mCallback?.refresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Edge detection is initialised before the menu is bound, so it is ready before any
        // capture can start.
        YuvManager.initEdgeDetection(requireContext())
        bindMenu()
        setBackImageResource()
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // Returns false without installing any listener if the view binding is already gone.
        val nullableViewBinding = nullableViewBinding ?: return false
        // Passed a lambda rather than the value so that a proxy assigned after this call is still
        // used.
        viewBinding.translateTapFocus.root.autoFocus {
            mCameraProviderProxy
        }
        nullableViewBinding.ivBack.run {
            setPressState()
            throttleClick {
                activity?.onBackPressed()
            }
        }
        // Consumes clicks on the top bar background
        nullableViewBinding.vTopOperationBg.throttleClick { }
        return super.setListener(savedInstanceState)
    }

    private fun setBackImageResource() {
        val nullableViewBinding = nullableViewBinding ?: return
        mCallback?.pictures?.isEmpty()
        nullableViewBinding.ivBack.setImageResource(R.drawable.ct_close)
    }

    /**
     * The item-changed listener is registered before the saved type is restored, so later scroll
     * changes update the selection, the tip text and the stored preference together.
     */
    private fun bindMenu() {
        viewBinding.switchMenu.run {
            setSlideOnFling(true)
            adapter = mDocScanMenuAdapter
            setItemTransitionTimeMillis(50)
        }
        viewBinding.switchMenu.addOnItemChangedListener { holder, i ->
            mDocScanMenuAdapter.setSelected(i)
            val selected = selectedDocScanMenu()
            if (selected != null) {
                mCallback?.onDocScanMenuTypeChanged(selected)
                with(viewBinding) {
                    tvScanTypeTip.text = selected.scanTip
                }
                PreferenceUtils.putString(
                    "doc_scan_switch_menu_id_last_checked_key", selected.type
                )
                mayDoShow()
            }
        }
        // Falls back to TEXT when nothing has been saved yet, which places the first launch on
        // position 1.
        val key = PreferenceUtils.getString(
            "doc_scan_switch_menu_id_last_checked_key", TEXT
        )
        viewBinding.switchMenu.scrollToPosition(MENUS.indexOfFirst { it.type == key })
    }

    private fun mayDoShow() {
        if (mCallback?.isShowing == true) {
            mDocScanMenuAdapter.getSelected()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mayDoShow()
        }
    }

    fun selectedDocScanMenu(): DocScanTypeData {
        return mDocScanMenuAdapter.getSelected()
    }

    /**
     * Compression runs on the IO dispatcher; any exception from it or from the callbacks is
     * printed and the picture is dropped.
     */
    override fun jumpResultPage(bitmap: Bitmap, orientation: String, pictureOrigin: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val compressedUriPicture = withContext(
                    Dispatchers.IO,
                    DocScanFragmentJumpResultPageCompressedUriPictureClosure1x1(bitmap, pictureOrigin, this@DocScanFragment)
                )
                // Checked after compression because the list may have filled up while the IO work
                // ran; at nine pictures the compressed result is discarded and a toast is shown.
                if (gtMaxSupportPicSize()) {
                    return@launch
                }
                mCallback?.onAddPicture(listOf(compressedUriPicture))
                mCallback?.startDocScanPhotoAnim(bitmap, compressedUriPicture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns 1 only for the IMAGE type and 0 for both TEXT and WORD.
     */
    fun edgeMode(): Int {
        return if (selectedDocScanMenu().type == IMAGE) {
            1
        } else {
            0
        }
    }

    override fun selectPicture() {
        if (gtMaxSupportPicSize()) {
            return
        }
        mCallback?.pictures?.let {
            // Limits the gallery picker to the remaining slots; with 3 pictures already held, up
            // to 6 more may be chosen. Request code 100 is matched in onActivityResult.
            val maxSelectedNum = 9 - it.size
            photoCooperation?.selectPicture(this, 100, maxSelectedNum, 2)
        }
    }

    override fun takePhoto() {
        if (gtMaxSupportPicSize()) {
            return
        }
        photoCooperation?.takePhoto()
    }

    /**
     * Reports true (no room) when the callback or its list is null, so capturing is blocked until
     * the host supplies pictures. For example, 9 pictures give 9 - 9 = 0, which returns true and
     * shows the toast, while 8 give 1 and return false.
     */
    private fun gtMaxSupportPicSize(): Boolean {
        var gt = true
        mCallback?.pictures?.let {
            gt = (9 - it.size) <= 0
            if (gt) {
                SMCameraTranslator.bridge.showToast(R.string.ct_ui_max_support_pic_size)
            }
        }
        return gt
    }

    override fun getExpectTakePhotoSize(): SizeF {
        return SizeF(viewBinding.root.width.toFloat(), viewBinding.root.height.toFloat())
    }

    /**
     * Shows the type switcher only while the list is empty, so the type cannot change once
     * pictures have been taken.
     */
    fun onPicturesChanged(data: List<CompressedUriPicture>) {
        val nullableViewBinding = nullableViewBinding ?: return
        val switchMenu = nullableViewBinding.switchMenu
        switchMenu.visibility = if (data.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setBackImageResource()
    }

    /**
     * Returns true to consume Back only when pictures exist, and then asks for confirmation;
     * choosing confirm clears them, and cancelling keeps them. With no callback or an empty list,
     * Back proceeds normally.
     */
    fun onBackPressed(): Boolean {
        val canPreventBack = mCallback?.pictures?.isNotEmpty() ?: false
        if (canPreventBack) {
            SMCameraTranslator.bridge.showActionDialog(requireContext(),
                "返回后将丢失本次所拍照片", "取消", {}, "确定") {
                clearPictures()
            }
        }
        return canPreventBack
    }

    fun clearPictures() {
        mCallback?.clearPictures()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // data is required to be non-null here. The result is handled at once if the root is
        // already laid out with no layout pending; otherwise the handler waits for the next layout
        // change, and the zero bounds are placeholders the immediate call passes.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val rootView = viewBinding.root
            val onLayout = DocScanFragmentOnActivityResultInlinedDoOnLayoutClosure(data!!, this)
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                onLayout.onLayoutChange(rootView, 0, 0, 0, 0, 0, 0, 0, 0)
            } else {
                rootView.addOnLayoutChangeListener(onLayout)
            }
        } else if (data != null && requestCode == 114 &&
            resultCode == Activity.RESULT_OK
        ) {
            // Pictures are cleared before the extras are checked, so they are gone even when the
            // method returns early for a missing type or an empty list.
            this.clearPictures()
            val resultDocScanEditUriPictures =
                data.getParcelableArrayListExtra<DocScanEditUriPicture>(
                    ("result_doc_scan_edit_pictures")
                )
            val resultDocScanType = data.getStringExtra(
                "result_doc_scan_type"
            ) ?: return
            if (resultDocScanEditUriPictures.isNullOrEmpty()) {
                return
            }
            val loadingDialog = ContentLoadingDialog(requireContext()).apply {
                setCanceledOnTouchOutside(false)
            }
            // The exception handler receives the loading dialog, and cancelling the dialog cancels
            // the job.
            val job = lifecycleScope.launch(
                DocScanFragmentOnActivityResultInlinedCoroutineExceptionHandlerClosure(
                    CoroutineExceptionHandler.Key, this, loadingDialog
                ),
                block = DocScanFragmentOnActivityResultJobClosure(
                    loadingDialog, resultDocScanEditUriPictures, this, resultDocScanType
                )
            )
            loadingDialog.setOnCancelListener {
                job.cancel()
            }
        } else if (requestCode == REQUEST_CODE_DOC_SCAN_MAIN) {
            if (SMCameraTranslator.bridge.isLogin) {
                if (HistorySettingFragment.getSwitchValue(
                        "switch_photo_scan"
                    )
                ) {
                    EventBus.getDefault().post(RefreshHistoryEvent)
                }
            }
        } else if (requestCode == 106) {
            if (SMCameraTranslator.bridge.isLogin) {
                mCallback?.showTranslateHistory()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun goScan(docScanEditUriPictures: ArrayList<DocScanEditUriPicture>) {
        goScan(docScanEditUriPictures, mDocScanMenuAdapter.getSelected())
    }

    fun goScan(
        docScanEditUriPictures: ArrayList<DocScanEditUriPicture>,
        docScanTypeData: DocScanTypeData
    ) {
        // Does nothing if the fragment is not attached to an activity.
        activity ?: return
        when (docScanTypeData.type) {
            IMAGE -> {
                // IMAGE clears the current pictures before leaving, while TEXT and WORD keep them
                // until the edit activity returns with code 114, whose handler clears them.
                clearPictures()
                DocScanDetailActivity.startActivity(
                    this, docScanEditUriPictures, docScanTypeData.type,
                    requestCode = REQUEST_CODE_DOC_SCAN_MAIN
                )
            }

            TEXT, WORD -> {
                DocScanEditActivity.startActivity(
                    this, docScanEditUriPictures, docScanTypeData.type,
                    1, 0, 114
                )
            }
        }
    }

    override fun showTakePhotoFailTip() {}

    internal var mCallback: Callback? = null

    /**
     * Implemented by the host, which owns the picture list and the history display that this
     * fragment only reads or triggers.
     */
    interface Callback {
        val pictures: List<CompressedUriPicture>?
        val isShowing: Boolean
        fun onAddPicture(pictures: List<CompressedUriPicture>)
        fun clearPictures()
        fun refresh()
        fun startDocScanPhotoAnim(
            photoBitmap: Bitmap,
            compressedUriPicture: CompressedUriPicture
        )

        fun onDocScanMenuTypeChanged(menu: DocScanTypeData)
        fun showTranslateHistory()
    }

    class DocScanMenuViewHolder(
        val binding: CtUiLayoutDocScanSwitchMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // The click only scrolls the tapped item into place and does not itself change
                // selection state.
                root.throttleClick {
                    (it.parent as? RecyclerView)?.smoothScrollToPosition(
                        this@DocScanMenuViewHolder.bindingAdapterPosition
                    )
                }
            }
        }

        fun setSelected(isSelected: Boolean) {
            binding.root.isSelected = isSelected
        }

        fun setTitle(title: String) {
            binding.tvTitle.text = title
        }
    }

    class DocScanMenuAdapter : RecyclerView.Adapter<DocScanMenuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocScanMenuViewHolder {
            val binding = CtUiLayoutDocScanSwitchMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DocScanMenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DocScanMenuViewHolder, position: Int) {
            holder.setTitle(MENUS[position].scanTitle)
        }

        override fun getItemCount(): Int = MENUS.size

        /**
         * Kept only so that setSelected can find the visible holders, and reset to null on detach.
         */
        private var recyclerView: RecyclerView? = null

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            this.recyclerView = null
        }

        /**
         * Starts at 0 (IMAGE) until the item-changed listener sets it.
         */
        private var selectPosition: Int = 0

        /**
         * Holders that are not laid out are not found, so their selected flag is left unchanged;
         * the stored position is updated in every case.
         */
        fun setSelected(position: Int) {
            MENUS.getOrNull(selectPosition)?.let {
                viewHolder(MENUS.indexOf(it))?.setSelected(false)
            }
            this.selectPosition = position
            viewHolder(position)?.setSelected(true)
        }

        fun getSelected(): DocScanTypeData {
            return MENUS[selectPosition]
        }

        /**
         * findViewHolderForAdapterPosition yields null for positions without a current holder and
         * when no RecyclerView is attached.
         */
        private fun viewHolder(position: Int): DocScanMenuViewHolder? {
            val viewHolder: RecyclerView.ViewHolder? =
                recyclerView?.findViewHolderForAdapterPosition(position)
            return viewHolder as? DocScanMenuViewHolder
        }
    }
}
