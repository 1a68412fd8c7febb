/*
 * Shows a row of picture thumbnails from IDocScanPictureData items, loaded through Glide with
 * center crop and rounded corners. The callback decides which position is highlighted and receives
 * clicks with that position and the adapter's list. A rebind carrying PAYLOAD_ITEM_SELECTED
 * updates only the highlight, leaving the image load untouched. Attaching the adapter to a
 * RecyclerView also adds an item decoration that spaces the thumbnails.
 */
package com.valriza.ct.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.IDocScanPictureData
import com.valriza.max.orc.ui.databinding.CtUiDocScanGalleryThumbnailItemBinding

class DocScanGalleryThumbnailAdapter<T : IDocScanPictureData>(val callback: Callback<T>) :
    AbsAdapter<T, CtUiDocScanGalleryThumbnailItemBinding>() {

    companion object {
        /**
         * Payload for notifyItemChanged when only the selected state must be refreshed, not the
         * picture.
         */
        const val PAYLOAD_ITEM_SELECTED = "payload_item_selected"
    }

    interface Callback<T> {
        fun onItemClick(position: Int, pictures: ArrayList<T>)

        /**
         * The default -1 matches no valid adapter position, so no thumbnail is highlighted unless
         * this is overridden.
         */
        fun currentPosition(): Int = -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<CtUiDocScanGalleryThumbnailItemBinding> {
        val binding = CtUiDocScanGalleryThumbnailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Click handling is set once per holder at creation, not on each bind.
        return ViewHolder(binding).apply {
            binding.root.apply {
                isClickable = true
                setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
                throttleClick {
                    // The position is read when the click happens, so it stays correct after items
                    // are inserted, and the adapter's own list is passed rather than a copy.
                    callback.onItemClick(bindingAdapterPosition, mData)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<CtUiDocScanGalleryThumbnailItemBinding>,
        position: Int
    ) {
        // A new transformation is built on every bind; the 4dp corner radius is converted to
        // pixels.
        val transformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(SmartUtil.dp2px(4F))
        )
        val item = mData[holder.bindingAdapterPosition]
        val ivPicture = holder.mBinding.ivPicture
        val vSelected = holder.mBinding.vSelected
        Glide.with(ivPicture)
            .load(item.pictureUri)
            .centerCrop()
            .transform(transformation)
            .into(ivPicture)
        // Only the holder whose position equals the callback's current position is marked
        // selected.
        vSelected.isSelected = callback.currentPosition() == holder.bindingAdapterPosition
        // Hidden items use INVISIBLE rather than GONE, so they still take up their place in the
        // row.
        val visible = if (item.imgVisible()) View.VISIBLE else View.INVISIBLE
        ivPicture.visibility = visible
        vSelected.visibility = visible
    }

    override fun onBindViewHolder(
        holder: ViewHolder<CtUiDocScanGalleryThumbnailItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls back to the two-argument bind, which does the full rebind
        // and reloads the image.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Any other payload is ignored, so the view is left as it was.
        if (payloads.contains(PAYLOAD_ITEM_SELECTED)) {
            val vSelected = holder.mBinding.vSelected
            vSelected.isSelected = callback.currentPosition() == holder.bindingAdapterPosition
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every item gets 12dp on the left and 8dp above and below; only the last item also gets
        // 12dp on the right. For example, with 5 items only position 4 gets the right margin.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val margin12 = SmartUtil.dp2px(12F)
                val margin8 = SmartUtil.dp2px(8F)
                outRect.set(
                    /* left = */ margin12,
                    /* top = */ margin8,
                    /* right = */ if (mData.size - 1 == position) margin12 else 0,
                    /* bottom = */ margin8
                )
            }
        })
    }
}
