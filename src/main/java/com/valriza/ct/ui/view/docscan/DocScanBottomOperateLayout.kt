/*
 * Bottom bar of the document-scan screen: a thumbnail strip of the chosen pictures plus
 * take-photo, select-picture and go-scan buttons, which reports clicks and list changes to an
 * ActionCallback. The picture list is the adapter's mData. Adding, deleting and clearing each
 * change it through the adapter, then pass that same list to onPicturesChanged. getPictures hands
 * out the live list rather than a copy. Thumbnail taps come back through the adapter Callback and
 * are forwarded as preview requests, and every forward is skipped while actionCallback is null.
 */
package com.valriza.ct.ui.view.docscan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.valriza.ct.ui.adapter.DocScanGalleryThumbnailAdapter
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.DocScanTypeData
import com.valriza.max.orc.ui.databinding.CtUiDocScanBottomOperateMergeBinding

/**
 * Serves as its own thumbnail adapter callback, so the adapter is built with this before
 * onFinishInflate attaches it to the RecyclerView.
 */
class DocScanBottomOperateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    DocScanGalleryThumbnailAdapter.Callback<CompressedUriPicture> {
    companion object {
        //当前支持的最大图片数量
        const val MAX_SUPPORT_PIC_SIZE = 9
    }

    /**
     * Hooks the host implements; the pictures arguments are the adapter's live list, so a host
     * that keeps or edits them changes what the strip shows.
     */
    interface ActionCallback {
        fun onGoScanBtnClick(pictures: ArrayList<CompressedUriPicture>)
        fun onTakePhotoBtnClick()
        fun onSelectPictureBtnClick()
        fun previewPictures(position: Int, pictures: ArrayList<CompressedUriPicture>)
        fun onPicturesChanged(pictures: ArrayList<CompressedUriPicture>)
    }

    var actionCallback: ActionCallback? = null
    /**
     * Inflating with this as parent puts the merge layout's views directly into this
     * ConstraintLayout, so the binding is ready during construction.
     */
    private val binding: CtUiDocScanBottomOperateMergeBinding =
        CtUiDocScanBottomOperateMergeBinding.inflate(LayoutInflater.from(context), this)
    private val docScanGalleryThumbnailAdapter =
        DocScanGalleryThumbnailAdapter<CompressedUriPicture>(
            this
        )

    /**
     * Click wiring and the adapter hookup happen only when this view is inflated from XML, since
     * Android does not call onFinishInflate for views built in code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btTakePhoto.isClickable = true
        binding.btTakePhoto.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        binding.btTakePhoto.throttleClick {
            actionCallback?.onTakePhotoBtnClick()
        }
        binding.btSelectPicture.isClickable = true
        binding.btSelectPicture.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        binding.btSelectPicture.throttleClick {
            actionCallback?.onSelectPictureBtnClick()
        }
        binding.tvGoScan.isClickable = true
        binding.tvGoScan.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        binding.tvGoScan.throttleClick {
            // Sends the live adapter list, not a snapshot.
            actionCallback?.onGoScanBtnClick(getPictures())
        }
        binding.rvGallery.adapter = docScanGalleryThumbnailAdapter
    }

    fun onDocScanMenuTypeChange(docScanTypeData: DocScanTypeData) {
        with(binding.tvGoScan) {
            setText(docScanTypeData.scanBtnText)
        }
    }

    /**
     * Passes the batch and isFirstPage to the adapter, then scrolls to the last index: for 3
     * pictures it scrolls to position 2, and for an empty list the index is -1 and no scroll
     * happens.
     */
    fun addPicture(pictures: List<CompressedUriPicture>, isFirstPage: Boolean = false) {
        docScanGalleryThumbnailAdapter.setData(pictures, isFirstPage)
        val toPosition = docScanGalleryThumbnailAdapter.mData.size - 1
        if (toPosition != -1) {
            binding.rvGallery.smoothScrollToPosition(toPosition)
        }
        actionCallback?.onPicturesChanged(docScanGalleryThumbnailAdapter.mData)
    }

    fun getPictures(): ArrayList<CompressedUriPicture> {
        return docScanGalleryThumbnailAdapter.mData
    }

    /**
     * position must lie within the list or removeAt throws IndexOutOfBoundsException; the list is
     * changed directly and only the removed row is notified.
     */
    fun onItemDeleted(position: Int) {
        docScanGalleryThumbnailAdapter.mData.removeAt(position)
        docScanGalleryThumbnailAdapter.notifyItemRemoved(position)
        actionCallback?.onPicturesChanged(docScanGalleryThumbnailAdapter.mData)
    }

    /**
     * Uses the same isFirstPage flag as addPicture, set to true with an empty list.
     */
    fun clearPictures() {
        docScanGalleryThumbnailAdapter.setData(emptyList(), true)
        actionCallback?.onPicturesChanged(docScanGalleryThumbnailAdapter.mData)
    }

    override fun onItemClick(
        position: Int,
        pictures: ArrayList<CompressedUriPicture>
    ) {
        actionCallback?.previewPictures(position, pictures)
    }

    /**
     * Nothing in this class calls it; with zero pictures only select-picture shows, and with one
     * or more only go-scan shows.
     */
    fun onPicturesChanged(pictures: ArrayList<CompressedUriPicture>) {
        binding.btSelectPicture.isVisible = pictures.isEmpty()
        binding.tvGoScan.isVisible = pictures.isNotEmpty()
    }
    /**
     * Returns the last thumbnail's screen coordinates, or [0, 0] when the list is empty or no view
     * holder is bound at that position, for example before layout or after it scrolls off.
     */
    fun findLastItemPositionViewLocation(): IntArray {
        val lastItemPos = docScanGalleryThumbnailAdapter.mData.size - 1
        val location = IntArray(2) { 0 }
        if (lastItemPos == -1) return location
        binding.rvGallery.findViewHolderForAdapterPosition(lastItemPos)?.let {
            val itemLocation = IntArray(2)
            it.itemView.getLocationOnScreen(itemLocation)
            return itemLocation
        } ?: return location
    }

    /**
     * indexOf matches by equals; only that row is redrawn, and the list and callback are
     * untouched.
     */
    fun updateCompressedUriPicture(compressedUriPicture: CompressedUriPicture) {
        val position = docScanGalleryThumbnailAdapter.mData.indexOf(compressedUriPicture)
        if (position >= 0) {
            docScanGalleryThumbnailAdapter.notifyItemChanged(position)
        }
    }
}
