/*
 * Shows theme choices as image cards and keeps at most one marked as selected. The adapter keeps
 * the last list given to the one-argument submitList and gives it to each new view holder along
 * with the click listener and theme value. When a card is clicked, the holder clears the selected
 * flag on every item in that list. It then sets the clicked item's flag and reports the item to
 * the listener. Images load through Glide with memory and disk caching and are cropped and
 * rounded.
 */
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
import com.example.translator.databinding.WpItemThemeBinding
import com.example.translator.model.bean.ThemeBean
import javax.inject.Inject

class ThemeAdapter @Inject constructor() :
    ListAdapter<ThemeBean, ThemeAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    var themeStyle: String? = null
    var clickItemListener: ((ThemeBean) -> Unit)? = null
    /**
     * Only the one-argument submitList override updates this list, and holders keep the list they
     * were given when they were created.
     */
    private var mDataList: List<ThemeBean>? = null

    override fun submitList(list: List<ThemeBean>?) {
        super.submitList(list)
        mDataList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding = DataBindingUtil.inflate<WpItemThemeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wp_item_theme,
            parent,
            false
        )
        return ContentViewHolder(binding, mDataList, clickItemListener, themeStyle)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: ThemeBean)
    }

    class DiffItemCallBack : DiffUtil.ItemCallback<ThemeBean>() {
        override fun areItemsTheSame(oldItem: ThemeBean, newItem: ThemeBean): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: ThemeBean, newItem: ThemeBean): Boolean {
            // Includes the image URL, so a changed picture under the same name still rebinds the
            // card.
            return oldItem.name == newItem.name && oldItem.imgUrl == newItem.imgUrl && oldItem.isSelected.get() == newItem.isSelected.get()
        }
    }

    class ContentViewHolder(
        private val binding: WpItemThemeBinding,
        private var dataList: List<ThemeBean>?,
        private var clickItemListener: ((ThemeBean) -> Unit)?,
        private var themeStyle: String?,
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: ThemeBean) {
            with(binding) {
                itemData = data
                data.themeName.set(if (CommonUtil.isUseInChina()) data.chineseName else data.englishName)
                data.isDarkThemeStyle.set(this@ContentViewHolder.themeStyle == "DARK")
                // The crop runs first, so the 10 dp corners are drawn on the final cropped bounds.
                Glide.with(root.context)
                    .load(data.imgUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(dp2px(root.context, 10f))
                        )
                    ).into(themeIV)

                setClickListener {
                    // Clicking the theme that is already selected does nothing and does not call
                    // the listener again.
                    if (data.isSelected.get() == true) {
                        //已选中
                        return@setClickListener
                    }
                    // Clears every other selection, so only one stays. If no list was submitted,
                    // nothing is cleared.
                    dataList?.forEach {
                        if (it.isSelected.get() == true) {
                            it.isSelected.set(false)
                        }
                    }
                    // For example, with A selected, a click on C sets A to false and C to true,
                    // then calls the listener with C.
                    if (data.isSelected.get() != true) {
                        data.isSelected.set(true)
                        clickItemListener?.invoke(data)
                    }
                }
                executePendingBindings()
            }
        }
    }

}
