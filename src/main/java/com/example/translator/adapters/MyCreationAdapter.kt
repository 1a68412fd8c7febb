/*
 * Shows a list of UGC items in a RecyclerView as cards whose image height follows each item's own
 * aspect ratio. ListAdapter diffs every submitted list with DiffItemCallBack. onCreateViewHolder
 * inflates a data-bound holder chosen by view type, and onBindViewHolder hands the item at that
 * position to the holder's bind. The click callback is read only when a holder is created, so
 * clickItemListener should be set before the list is first shown, because holders made earlier
 * keep the value they were given.
 */
package com.example.translator.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.databinding.WpItemMyCreationBinding
import com.example.translator.databinding.WpItemWallpaperAdvertiseBinding
import com.example.translator.model.bean.UGC
import javax.inject.Inject

class MyCreationAdapter @Inject constructor() :
    ListAdapter<UGC, MyCreationAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    companion object {
        const val VIEW_TYPE_WALLPAPER = 1
        const val VIEW_TYPE_ADVERTISE = 2
    }

    /**
     * Passed into each WallpaperViewHolder when it is created, so reassigning it later does not
     * reach existing holders; a null value makes taps do nothing.
     */
    var clickItemListener: ((UGC) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        // Unknown view types fall back to the same wallpaper holder as VIEW_TYPE_WALLPAPER, so
        // every type value yields a holder.
        return when (viewType) {
            VIEW_TYPE_WALLPAPER -> WallpaperViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.wp_item_my_creation,
                    parent,
                    false
                ), clickItemListener
            )

            VIEW_TYPE_ADVERTISE -> AdvertiseViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.wp_item_wallpaper_advertise,
                    parent,
                    false
                )
            )

            else -> WallpaperViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.wp_item_my_creation,
                    parent,
                    false
                ), clickItemListener
            )
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_WALLPAPER
    }

    /**
     * A common base that lets the adapter bind any holder without knowing its layout.
     */
    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: UGC)
    }

    class AdvertiseViewHolder(private val binding: WpItemWallpaperAdvertiseBinding) :
        AbstractViewHolder(binding.root) {

        init {
            binding.clickListener = View.OnClickListener {

            }
        }

        override fun bind(data: UGC) {
            binding.executePendingBindings()
        }
    }

    class WallpaperViewHolder(
        private val binding: WpItemMyCreationBinding,
        private var clickItemListener: ((UGC) -> Unit)?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: UGC) {
            binding.itemData = data

            // Card width is half of the screen width minus 8 percent of it; for a 1080 px screen
            // this is (1080 - 86.4) / 2 = 496.8 px.
            val cardViewW =
                (CommonUtil.screenWidth - CommonUtil.screenWidth * 0.01 * 8) / 2
            // Height keeps the image's aspect ratio: a 1000 x 2000 image gives 2000 / 1000 * 496.8
            // = 993.6, truncated to 993 px below. The toFloat keeps the division from dropping the
            // fraction.
            val cardViewH = data.height.toFloat() / data.width * cardViewW
            val lp = binding.wallpaperIv.layoutParams
            lp.height = cardViewH.toInt()
            binding.wallpaperIv.layoutParams = lp

            // The status is reset from img_status on each bind before the load starts;
            // onResourceReady below raises it to 1 once the image arrives.
            data.obImgStatus.set(data.img_status)

            // Glide decodes exactly to the card size, then applies center-crop followed by 12 dp
            // rounded corners, in that order. Results are kept in both the memory and disk caches.
            Glide.with(binding.root.context)
                .load(data.url)
                .override(cardViewW.toInt(), cardViewH.toInt())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(binding.root.context.dp2px(12f))
                    )
                )
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide apply its default failure handling.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This runs only after a successful load; returning false still lets Glide
                        // place the drawable into the view.
                        data.obImgStatus.set(1)
                        return false
                    }

                }).into(binding.wallpaperIv)

            // The listener is set again on each bind so a tap reports the item shown now, not one
            // this recycled holder displayed before.
            binding.clickListener = View.OnClickListener {
                clickItemListener?.invoke(data)
            }
            // Applies the pending binding changes immediately rather than on the next frame, so
            // the row is correct before it is measured.
            binding.executePendingBindings()
        }
    }

    /**
     * Items match by id. Contents match only when md5, url, img_status and the hash codes of
     * isInEdit and isSelected all agree, so changes to any other field do not cause a rebind.
     */
    class DiffItemCallBack : DiffUtil.ItemCallback<UGC>() {
        override fun areItemsTheSame(oldItem: UGC, newItem: UGC): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UGC, newItem: UGC): Boolean {
            return oldItem.md5 == newItem.md5
                    && newItem.url == oldItem.url
                    && oldItem.img_status == newItem.img_status
                    && oldItem.isInEdit.hashCode() == newItem.isInEdit.hashCode()
                    && oldItem.isSelected.hashCode() == newItem.isSelected.hashCode()

        }
    }
}
