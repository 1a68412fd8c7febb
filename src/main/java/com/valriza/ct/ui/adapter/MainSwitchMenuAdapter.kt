/*
 * Binds a fixed list of bottom menu items to a DiscreteScrollView, styling the title at its
 * current position as checked and all others as unchecked. Check styling is applied only when a
 * row is bound or when onChecked or onUncheck is called on its holder. Tapping a row
 * smooth-scrolls the DiscreteScrollView to that row.
 */
package com.valriza.ct.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.MainSwitchMenu
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.LayoutMainSwitchMenuItemBinding
import com.yarolegovich.discretescrollview.DiscreteScrollView

/**
 * 主界面底部功能菜单, 点击菜单滑动到该项
 */
class MainSwitchMenuAdapter(
    private val menus: List<MainSwitchMenu>,
    private val discreteScrollView: DiscreteScrollView
) : RecyclerView.Adapter<MainSwitchMenuAdapter.ViewHolder>() {

    /**
     * Exposes its binding so the adapter and host can restyle the title.
     */
    class ViewHolder(val binding: LayoutMainSwitchMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Checked and unchecked differ only in the title's text appearance style.
         */
        fun onChecked() {
            TextViewCompat.setTextAppearance(
                binding.tvMainSwitchMenuTitle, R.style.ct_ui_main_switch_menu_check
            )
        }

        fun onUncheck() {
            TextViewCompat.setTextAppearance(
                binding.tvMainSwitchMenuTitle, R.style.ct_ui_main_switch_menu_uncheck
            )
        }
    }

    /**
     * Null for an out-of-range position.
     */
    fun getItem(position: Int): MainSwitchMenu? = menus.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutMainSwitchMenuItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = menus[position]
        holder.binding.tvMainSwitchMenuTitle.setText(menu.title)
        // Each menu sets whether its row is announced by accessibility services.
        holder.binding.root.importantForAccessibility =
            if (menu.importantForAccessibility) android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Checked state comes from the scroll view's currentItem at bind time.
        if (position == discreteScrollView.currentItem) holder.onChecked() else holder.onUncheck()
        holder.binding.root.throttleClick {
            // The position is read at click time so it stays right if rows move; NO_POSITION while
            // the holder is detached skips the scroll.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                discreteScrollView.smoothScrollToPosition(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = menus.size
}
