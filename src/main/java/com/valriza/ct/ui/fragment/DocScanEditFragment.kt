/*
 * Shows a set of scanned document pictures for crop editing: a pager holds one crop view per
 * picture, and a thumbnail strip below it moves the pager. initView reads the pictures and the
 * start page from saved state or from arguments. loadData then prepares every picture in the
 * background and fills both adapters with the same list, keeping the action buttons disabled until
 * it finishes. The auto, full-area and rotate buttons each load the current picture's bitmap
 * through Glide off the main thread, change that picture's coordinates and redraw its page. The
 * confirm button returns the edited list and the scan type to the calling activity as its result.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.service.model.ocr.BaseOcrResult
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.ct.ui.adapter.DocScanGalleryThumbnailAdapter
import com.valriza.ct.ui.ext.dp
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanEditBinding
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanEditRegularItemBinding
import com.valriza.ocr.docseg.YuvManager
import com.valriza.ocr.docseg.array2Points
import com.valriza.ocr.docseg.points2Array
import com.valriza.ocr.docseg.pointsRotate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the thumbnail callback so a thumbnail tap moves the pager; currentPosition() is also
 * an override, and every edit button uses it.
 */
class DocScanEditFragment : ViewBindFragment<CtUiFragmentDocScanEditBinding>(), DocScanGalleryThumbnailAdapter.Callback<DocScanEditUriPicture> {

    /**
     * When a drag on a crop page ends, the auto and full button states are re-read from the
     * current picture.
     */
    internal val mDocScanEditAdapter: DocScanEditAdapter = DocScanEditAdapter(object : DocScanEditAdapter.Callback {
        override fun onDragEnd() {
            updateSelectBtn()
        }
    })

    internal val docScanGalleryThumbnailAdapter: DocScanGalleryThumbnailAdapter<DocScanEditUriPicture> =
        DocScanGalleryThumbnailAdapter(this)

    /**
     * Read from the arguments on first access; the !! throws if newInstance was not used to supply
     * a type.
     */
    internal val docScanType by lazy {
        requireArguments().getString(ARG_DOC_SCAN_TYPE)!!
    }

    /**
     * Stays -1 until initView fills it from saved state or arguments; loadData later uses it as
     * the page to open.
     */
    private var redirectIndex = -1

    private val from by lazy {
        requireArguments().getInt(ARG_DOC_SCAN_FROM)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Saved state wins over the arguments, so crop edits kept by onSaveInstanceState survive
        // recreation; either bundle must hold the list or the !! throws.
        pictures = (savedInstanceState ?: requireArguments()).getParcelableArrayList<DocScanEditUriPicture>(ARG_DOC_SCAN_EDIT_PICTURES)!!
        // Bundle.getInt returns 0 when the key is absent.
        redirectIndex = savedInstanceState?.getInt(ARG_DOC_SCAN_REDIRECT_INDEX) ?: requireArguments().getInt(ARG_DOC_SCAN_REDIRECT_INDEX)
        // Runs before any auto-select click can reach YuvManager.getEdgeResult.
        YuvManager.initEdgeDetection(requireContext())
        viewBinding.vp2Gallery.adapter = mDocScanEditAdapter
        viewBinding.rvGallery.adapter = docScanGalleryThumbnailAdapter
        // A from value of 0 keeps the fixed label; any other value shows the scan title for this
        // document type.
        viewBinding.tvGoScan.text = if (from != 0) DocScanFragment.getDocScanTypeData(docScanType).scanTitle else "确定"
        loadData()
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.apply {
            vp2Gallery.registerOnPageChangeCallback(onPageChangeCallback)
            root.throttleClick(block = DocScanEditFragmentSetListenerClosure1x1)
            ivBack.setPressState()
            ivBack.throttleClick {
                requireActivity().onBackPressed()
            }
            tvDelete.setPressState()
            tvDelete.throttleClick {
                SMCameraTranslator.bridge.showActionDialog(it.context, "确认删除该图片吗？", "取消", DocScanEditFragmentSetListenerClosure1x3x1x1, "删除", DocScanEditFragmentSetListenerClosure1x3x1x2(this@DocScanEditFragment))
            }
            tvAutoSelect.setPressState()
            tvAutoSelect.throttleClick {
                lifecycleScope.launch {
                try {
                    val currentPosition = currentPosition()
                    val docScanEditUriPicture = mDocScanEditAdapter.mData[currentPosition]
                    // The picture is already in auto mode, so there is nothing to recompute.
                    if (docScanEditUriPicture.isAutoSelect) {
                        return@launch
                    }
                    // Glide's submit().get() blocks until decoding is done, hence the IO
                    // dispatcher; any failure falls into the catch and leaves the picture
                    // unchanged.
                    var bitmap = withContext(Dispatchers.IO) { Glide.with(this@DocScanEditFragment).asBitmap().load(docScanEditUriPicture.uri).submit().get() }
                    val orientationFloat = BaseOcrResult.getOrientationFloat(docScanEditUriPicture.orientation)
                    // Edge detection must see the upright image: a 90 degree turn makes a
                    // 4000x3000 bitmap 3000x4000, and the detected points are in that rotated
                    // frame.
                    if (orientationFloat != 0F) {
                        val matrix = Matrix()
                        matrix.postRotate(orientationFloat)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    val edgeResult = YuvManager.getEdgeResult(bitmap)
                    docScanEditUriPicture.coordinates.auto = edgeResult.result
                    docScanEditUriPicture.coordinates.boundary = edgeResult.points
                    docScanEditUriPicture.setOfflineAutoSelect()
                    updateSelectBtn()
                    mDocScanEditAdapter.notifyItemChanged(currentPosition)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                }
            }
            tvFullSelect.setPressState()
            tvFullSelect.throttleClick {
                lifecycleScope.launch {
                try {
                    val currentPosition = currentPosition()
                    val docScanEditUriPicture = mDocScanEditAdapter.mData[currentPosition]
                    if (docScanEditUriPicture.isFullSelect) {
                        return@launch
                    }
                    var bitmap = withContext(Dispatchers.IO) { Glide.with(this@DocScanEditFragment).asBitmap().load(docScanEditUriPicture.uri).submit().get() }
                    val orientationFloat = docScanEditUriPicture.orientationFloat
                    if (orientationFloat != 0F) {
                        val matrix = Matrix()
                        matrix.postRotate(orientationFloat)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    // Corners run clockwise from top-left; for a 3000x4000 bitmap they are (0,0),
                    // (3000,0), (3000,4000), (0,4000).
                    val boundary = floatArrayOf(0F, 0F, bitmap.width.toFloat(), 0F, bitmap.width.toFloat(), bitmap.height.toFloat(), 0F, bitmap.height.toFloat())
                    docScanEditUriPicture.coordinates.boundary = boundary
                    docScanEditUriPicture.setFullSelect()
                    updateSelectBtn()
                    mDocScanEditAdapter.notifyItemChanged(currentPosition)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                }
            }
            tvRotate.setPressState()
            tvRotate.throttleClick {
                lifecycleScope.launch {
                try {
                    val currentPosition = currentPosition()
                    val docScanEditUriPicture = mDocScanEditAdapter.mData[currentPosition]
                    val array2Points = docScanEditUriPicture.coordinates.boundary.array2Points()
                    // The new orientation is computed first, and the bitmap is rotated by it, so
                    // the boundary is mapped into the frame the picture will have after this
                    // click.
                    val next = BaseOcrResult.getNextOrientation(docScanEditUriPicture.orientation)
                    val orientationFloat = BaseOcrResult.getOrientationFloat(next)
                    var bitmap = withContext(Dispatchers.IO) { Glide.with(this@DocScanEditFragment).asBitmap().load(docScanEditUriPicture.uri).submit().get() }
                    if (orientationFloat != 0F) {
                        val matrix = Matrix()
                        matrix.postRotate(orientationFloat)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                    // Turns the old boundary corners by 90 degrees, using the size of the newly
                    // rotated bitmap.
                    val points = array2Points.pointsRotate(90, bitmap.width, bitmap.height).points2Array()
                    // Orientation and boundary are written together only after every step has
                    // succeeded, so a failed load leaves them consistent.
                    docScanEditUriPicture.coordinates.rotate = true
                    docScanEditUriPicture.orientation = next
                    docScanEditUriPicture.coordinates.boundary = points
                    mDocScanEditAdapter.notifyItemChanged(currentPosition)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                }
            }
            tvGoScan.setPressState()
            tvGoScan.throttleClick {
                val activity = activity ?: return@throttleClick
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    // The adapter's list holds the pictures with all coordinate and orientation
                    // edits made on this screen.
                    putParcelableArrayListExtra("result_doc_scan_edit_pictures", mDocScanEditAdapter.mData)
                    putExtra("result_doc_scan_type", docScanType)
                })
                activity.finish()
            }
        }
        return super.setListener(savedInstanceState)
    }


    /**
     * Assigned in initView before loadData reads it, so no earlier access is allowed.
     */
    private lateinit var pictures: MutableList<DocScanEditUriPicture>

    internal fun loadData() {
        lifecycleScope.launch(DocScanEditFragmentLoadDataInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this@DocScanEditFragment)) {
            viewBinding.apply {
                // The edit buttons all index into the adapter's data, which is still empty here,
                // so they stay inactive until it is filled.
                arrayOf<View>(tvDelete, tvAutoSelect, tvFullSelect, tvRotate, tvGoScan).forEach {
                    it.let {
                        it.isEnabled = false
                        it.alpha = 0.3F
                    }
                }
                vTipsViewBg.visibility = View.VISIBLE
                tipsView.show(0, 0)
                // Prepare every picture in parallel before filling the adapters
                pictures.map {
                    async(Dispatchers.IO, block = DocScanEditFragmentLoadDataClosure1x1x1x1(this@DocScanEditFragment, it))
                }.awaitAll()
                // Both adapters get the same list, so an edit made through the pager is also the
                // item seen by the thumbnail strip.
                mDocScanEditAdapter.setData(pictures, true)
                docScanGalleryThumbnailAdapter.setData(pictures, true)
                // Jumps without a page animation to the requested start picture.
                vp2Gallery.setCurrentItem(redirectIndex, false)
                arrayOf<View>(tvDelete, tvAutoSelect, tvFullSelect, tvRotate, tvGoScan).forEach {
                    it.let {
                        it.isEnabled = true
                        it.alpha = 1F
                    }
                }
                vTipsViewBg.visibility = View.GONE
                tipsView.show(0, 3)
            }
        }
    }

    /**
     * Clamps the pager index to the last item: with 5 pictures and a pager index of 7 it returns
     * 4. updateSelectBtn checks for an empty list before calling it.
     */
    override fun currentPosition(): Int {
        val currentItem = viewBinding.vp2Gallery.currentItem
        val i = mDocScanEditAdapter.mData.size - 1
        return if (currentItem > i) i else currentItem
    }

    /**
     * Nothing to reflect before data is loaded or after the last picture is gone.
     */
    internal fun updateSelectBtn() {
        if (mDocScanEditAdapter.mData.isEmpty()) {
            return
        }
        val docScanEditUriPicture = mDocScanEditAdapter.mData[currentPosition()]
        viewBinding.tvAutoSelect.isSelected = docScanEditUriPicture.isAutoSelect
        viewBinding.tvFullSelect.isSelected = docScanEditUriPicture.isFullSelect
    }

    /**
     * Created with the fragment and registered on the pager in setListener.
     */
    internal val onPageChangeCallback = DocScanEditFragmentOnPageChangeCallbackClosure(this)

    /**
     * Smooth-scrolls the pager to the tapped thumbnail; the list passed in is not needed for this.
     */
    override fun onItemClick(position: Int, pictures: ArrayList<DocScanEditUriPicture>) {
        viewBinding.vp2Gallery.setCurrentItem(position, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the edited list and the current page; initView reads both back on recreation.
        outState.putParcelableArrayList(ARG_DOC_SCAN_EDIT_PICTURES, mDocScanEditAdapter.mData)
        outState.putInt(ARG_DOC_SCAN_REDIRECT_INDEX, viewBinding.vp2Gallery.currentItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * One crop view per page, bound to a DocScanEditUriPicture from the list set in loadData.
     */
    class DocScanEditAdapter(val callback: Callback) : AbsAdapter<DocScanEditUriPicture, CtUiFragmentDocScanEditRegularItemBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CtUiFragmentDocScanEditRegularItemBinding> {
            return ViewHolder(CtUiFragmentDocScanEditRegularItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
                // Guide lines are turned off and an 8dp inset is added on every side of each crop
                // view.
                it.mBinding.ydCropIv.setShowGuideLine(false)
                val dp = 8.dp
                it.mBinding.ydCropIv.setPadding(dp, dp, dp, dp)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder<CtUiFragmentDocScanEditRegularItemBinding>, position: Int) {
            // Binding needs the laid-out size of the item, so wait for layout first
            (holder.mBinding.root).doOnLayout {
                // If the view tree has no lifecycle owner, the safe calls skip binding entirely.
                it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(block = DocScanEditFragmentDocScanEditAdapterOnBindViewHolderClosure1x1x1(this, holder))
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Runs on every attach, adding one item decoration to the RecyclerView each time.
            recyclerView.addItemDecoration(DocScanEditFragmentDocScanEditAdapterOnAttachedToRecyclerViewClosure())
        }

        interface Callback {
            fun onDragEnd()
        }
    }

    companion object {
        const val TAG = "DocScanEditFragment";
        const val ARG_DOC_SCAN_EDIT_PICTURES = "arg_doc_scan_edit_pictures";
        const val ARG_DOC_SCAN_REDIRECT_INDEX = "arg_doc_scan_redirect_index";
        const val ARG_DOC_SCAN_FROM = "arg_doc_scan_from"

        const val ARG_DOC_SCAN_TYPE = "arg_doc_scan_type"

        /**
         * Packs all four values into the arguments that initView, docScanType and from read back.
         */
        fun newInstance(
            pictures: ArrayList<DocScanEditUriPicture>,
            docScanType: String,
            redirectIndex: Int,
            @DocScanEditActivity.Companion.FROM from: Int
        ): DocScanEditFragment {
            return DocScanEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_DOC_SCAN_EDIT_PICTURES, pictures)
                    putString(ARG_DOC_SCAN_TYPE, docScanType)
                    putInt(ARG_DOC_SCAN_REDIRECT_INDEX, redirectIndex)
                    putInt(ARG_DOC_SCAN_FROM, from)
                }
            }
        }
    }
}
