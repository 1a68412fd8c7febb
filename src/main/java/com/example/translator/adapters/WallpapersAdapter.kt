package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.adapters.vm.WallpaperAdapterViewModel
import com.example.translator.databinding.WpItemWallpaperBinding
import com.example.translator.model.bean.WallpaperBean
import javax.inject.Inject

/** Wallpapers of one tab (WallpapersFragment), two columns. */
class WallpapersAdapter @Inject constructor() :
    ListAdapter<WallpaperBean, WallpapersAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    var clickItemListener: ((WallpaperAdapterViewModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return WallpaperViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.wp_item_wallpaper, parent, false),
            clickItemListener
        )
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: WallpaperBean)
    }

    class WallpaperViewHolder(
        private val binding: WpItemWallpaperBinding,
        private val clickItemListener: ((WallpaperAdapterViewModel) -> Unit)?
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: WallpaperBean) {
            val vm = WallpaperAdapterViewModel(data)
            binding.viewModel = vm

            val cardViewW = (CommonUtil.screenWidth - CommonUtil.screenWidth * 0.01 * 6) / 2
            val cardViewH = if (vm.width > 0) vm.height.toFloat() / vm.width * cardViewW else cardViewW
            val lp = binding.wallpaperIv.layoutParams
            lp.height = cardViewH.toInt()
            binding.wallpaperIv.layoutParams = lp

            Glide.with(binding.root.context)
                .load(vm.url)
                .override(cardViewW.toInt(), cardViewH.toInt())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(binding.root.context.dp2px(12f))))
                .into(binding.wallpaperIv)

            binding.clickListener = View.OnClickListener {
                clickItemListener?.invoke(vm)
            }
            binding.executePendingBindings()
        }
    }

    private class DiffItemCallBack : DiffUtil.ItemCallback<WallpaperBean>() {
        override fun areItemsTheSame(oldItem: WallpaperBean, newItem: WallpaperBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WallpaperBean, newItem: WallpaperBean): Boolean {
            return oldItem == newItem
        }
    }
}
