/*
 * Shows GpuServerBean items in a RecyclerView via ListAdapter, diffing each submitted list with
 * DiffItemCallBack. onCreateViewHolder inflates a data-bound row and hands it the test and remove
 * listeners held at that moment; bind passes the item and two click handlers to the layout as
 * binding variables.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.R
import com.example.translator.databinding.WpItemGpuBinding
import com.example.translator.model.bean.GpuServerBean
import javax.inject.Inject

class GpuServersAdapter @Inject constructor() :
    ListAdapter<GpuServerBean, GpuServersAdapter.AbstractViewHolder>(DiffItemCallBack()) {



    /**
     * Rows are matched by url. Contents count as unchanged only when level is equal and both items
     * are available; with equal level but new.available false, the result is false, so the row is
     * rebound on every submitted list.
     */
    private class DiffItemCallBack : DiffUtil.ItemCallback<GpuServerBean>() {
        override fun areItemsTheSame(oldItem: GpuServerBean, newItem: GpuServerBean): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: GpuServerBean, newItem: GpuServerBean): Boolean {
            return oldItem.level == newItem.level && oldItem.available && newItem.available
        }

    }

    /**
     * Copied into each holder when onCreateViewHolder runs, so assign them before rows are
     * created.
     */
    var clickTestListener: (GpuServerBean.() -> Unit)? = null
    var clickRemoveListener: (GpuServerBean.() -> Unit)? = null


    class GpuViewHolder(
        private val binding: WpItemGpuBinding,
        private var testListener: (GpuServerBean.() -> Unit)?,
        private var removeListener: (GpuServerBean.() -> Unit)?,
    ) : AbstractViewHolder(binding.root) {

        override fun bind(data: GpuServerBean) {
            binding.gpu = data
            // Handlers are rebuilt on each bind so they capture the current item of the recycled
            // holder.
            binding.clickTestListener = View.OnClickListener { _ ->
                testListener?.invoke(data)
            }
            binding.clickRemoveListener = View.OnClickListener { _ ->
                removeListener?.invoke(data)
            }


            // Applies the binding variables now instead of on the next frame, so the row is ready
            // before layout.
            binding.executePendingBindings()
        }

    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: GpuServerBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return GpuViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.wp_item_gpu, parent, false
            ),
            clickTestListener,
            clickRemoveListener
        )
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
