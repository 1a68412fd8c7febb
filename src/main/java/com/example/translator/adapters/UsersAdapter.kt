package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.R
import com.example.translator.databinding.WpItemUserBinding
import com.example.translator.model.bean.UserBean
import javax.inject.Inject

/** Users list of the admin screen (UsersFragment). */
class UsersAdapter @Inject constructor() :
    ListAdapter<UserBean, UsersAdapter.AbstractViewHolder>(DiffItemCallBack()) {

    private class DiffItemCallBack : DiffUtil.ItemCallback<UserBean>() {
        override fun areItemsTheSame(oldItem: UserBean, newItem: UserBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserBean, newItem: UserBean): Boolean {
            return oldItem == newItem
        }
    }

    class UserViewHolder(private val binding: WpItemUserBinding) : AbstractViewHolder(binding.root) {

        override fun bind(data: UserBean) {
            binding.user = data
            binding.executePendingBindings()
        }
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: UserBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.wp_item_user, parent, false))
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
