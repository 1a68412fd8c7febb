/*
 * Base RecyclerView adapter that keeps its items in one shared list, which subclasses read when
 * binding view-binding holders, and whose setData either replaces the list or appends a page to
 * it.
 */
package com.valriza.ct.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AbsAdapter<E, T : ViewBinding> : RecyclerView.Adapter<AbsAdapter.ViewHolder<T>>() {

    val mData = ArrayList<E>()

    class ViewHolder<T : ViewBinding>(val mBinding: T) : RecyclerView.ViewHolder(mBinding.root)

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A first page clears the list and redraws everything; a later page that is empty changes
     * nothing and sends no notification.
     */
    open fun setData(dataList: List<E>, isFirstPage: Boolean) {
        if (isFirstPage) {
            mData.clear()
        }
        mData.addAll(dataList)
        if (isFirstPage) {
            notifyDataSetChanged()
        } else if (dataList.isNotEmpty()) {
            // The new items sit at the end, so the first new index is the new size minus the page
            // size: 10 old items plus a page of 5 gives 15 - 5 = 10.
            val start = mData.size - dataList.size
            notifyItemRangeInserted(start, dataList.size)
            // Refresh the item that was last before the insertion
            if (start - 1 >= 0) {
                notifyItemChanged(start - 1)
            }
        }
    }

}
