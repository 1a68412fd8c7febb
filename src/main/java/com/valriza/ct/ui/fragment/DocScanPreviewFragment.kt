/*
 * Shows captured document pictures in a full-size ViewPager2 with a matching thumbnail strip, both
 * filled from the host Callback's list in initView. Swiping the pager fires onPageChangeCallback,
 * which refreshes the thumbnails, scrolls the strip and updates the index label. Tapping a
 * thumbnail moves the pager through onItemClick. Deleting removes the current index from both
 * adapters' lists, tells the host, then reruns the page callback by hand. mCallback must be set
 * before initView runs, or no data is bound.
 */
package com.valriza.ct.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.ct.ui.adapter.DocScanGalleryThumbnailAdapter
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.DocScanTypeData
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanPreviewBinding
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanPreviewRegularItemBinding

class DocScanPreviewFragment : ViewBindFragment<CtUiFragmentDocScanPreviewBinding>(),
    DocScanGalleryThumbnailAdapter.Callback<CompressedUriPicture> {

    interface Callback {
        fun onItemDeleted(position: Int)
        fun onSurePressed()
        fun onBackPressed()
        fun getPreviewPictures(): List<CompressedUriPicture>
        fun getRedirectPosition(): Int
        fun getDocScanType(): DocScanTypeData
    }

    /**
     * Set by the host before the view is initialised; every button handler goes through it, and a
     * null value makes them do nothing.
     */
    var mCallback: Callback? = null

    /**
     * Its mData is the list that getPreviewPictures returns, so the host sees deletions made here.
     */
    private val docScanPreviewAdapter = DocScanPreviewAdapter()

    private val docScanGalleryThumbnailAdapter = DocScanGalleryThumbnailAdapter<CompressedUriPicture>(this)

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // With no callback this returns false before the parent initView is called, so the later
        // setup steps are skipped.
        val callback = mCallback ?: return false
        val pictures = callback.getPreviewPictures()
        viewBinding.apply {
            // Registered before the first setCurrentItem call, so the initial selection also fills
            // the index label.
            vp2Gallery.registerOnPageChangeCallback(onPageChangeCallback)
            vp2Gallery.adapter = docScanPreviewAdapter.apply {
                setData(pictures, true)
            }

            rvGallery.adapter = docScanGalleryThumbnailAdapter.apply {
                setData(pictures, true)
            }

            // Runs after both adapters are attached, because the pager needs an adapter before it
            // can move; no animation, so the preview opens directly on the requested picture.
            vp2Gallery.setCurrentItem(callback.getRedirectPosition(), false)
            tvGoScan.text=callback.getDocScanType().scanTitle
        }
        return super.initView(savedInstanceState)
    }

    /**
     * Clamps the pager index to the last valid item. For example, with 3 items and a pager index
     * of 3 it returns 2. An empty list gives -1.
     */
    override fun currentPosition(): Int {
        val currentItem = viewBinding.vp2Gallery.currentItem
        val size = docScanPreviewAdapter.mData.size
        return if (currentItem > size - 1) {
            size - 1
        } else {
            currentItem
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val data = docScanPreviewAdapter.mData
            if (data.isEmpty()) {
                return
            }
            // Passes the payload for every thumbnail, since the previously selected thumbnail is
            // not tracked here.
            docScanGalleryThumbnailAdapter.notifyItemRangeChanged(
                0,
                data.size,
                "payload_item_selected"
            )
            viewBinding.rvGallery.smoothScrollToPosition(position)
            // With 5 pictures, position 0 shows "1/5".
            viewBinding.tvIndex.text = "${position + 1}/${data.size}"
        }
    }


    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.root.throttleClick {
            // Consumes clicks on the root without acting on them
        }
        viewBinding.ivBack.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                mCallback?.onBackPressed()
            }
        }
        viewBinding.tvDelete.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                // The confirm dialog's positive action removes the same index from both adapters'
                // lists so they stay aligned, then calls onPageSelected directly: the pager index
                // may not change after a removal, so the label and thumbnails would not refresh
                // otherwise.
                SMCameraTranslator.bridge.showActionDialog(
                    context = it.context,
                    message = "确认删除该图片吗？",
                    negativeText = "取消",
                    negativeListener = {

                    },
                    positiveText = "删除",
                    positiveListener = {
                        val index = currentPosition()
                        docScanPreviewAdapter.mData.removeAt(index)
                        docScanPreviewAdapter.notifyItemRemoved(index)
                        docScanGalleryThumbnailAdapter.mData.removeAt(index)
                        docScanGalleryThumbnailAdapter.notifyItemRemoved(index)
                        mCallback?.onItemDeleted(index)
                        onPageChangeCallback.onPageSelected(currentPosition())
                    }
                )
            }
        }
        viewBinding.tvGoScan.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                mCallback?.onSurePressed()
            }
        }
        return super.setListener(savedInstanceState)
    }

    /**
     * Returns the adapter's live list, not a copy made here.
     */
    fun getPreviewPictures(): ArrayList<CompressedUriPicture> {
        return docScanPreviewAdapter.mData
    }

    /**
     * Unlike currentPosition, this value is not clamped to the list size.
     */
    fun getRedirectIndex(): Int {
        return viewBinding.vp2Gallery.currentItem
    }

    /**
     * Animated scroll. The resulting onPageSelected updates the thumbnails and label.
     */
    override fun onItemClick(position: Int, pictures: ArrayList<CompressedUriPicture>) {
        viewBinding.vp2Gallery.setCurrentItem(position, true)
    }

    class DocScanPreviewAdapter : AbsAdapter<CompressedUriPicture, CtUiFragmentDocScanPreviewRegularItemBinding>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder<CtUiFragmentDocScanPreviewRegularItemBinding> {
            return ViewHolder(
                CtUiFragmentDocScanPreviewRegularItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolder<CtUiFragmentDocScanPreviewRegularItemBinding>,
            position: Int
        ) {
            // Reads the item through bindingAdapterPosition rather than the position argument.
            val picture = mData[holder.bindingAdapterPosition]
            Glide.with(holder.mBinding.ivPicture).load(picture.uri).into(holder.mBinding.ivPicture)
        }
    }

    companion object {
        const val TAG = "DocScanPreviewFragment"
    }
}
