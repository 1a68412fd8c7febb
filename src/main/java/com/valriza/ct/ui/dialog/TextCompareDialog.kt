/*
 * Displays text lines, each pairing original and translated text, in a bottom-aligned dialog
 * fragment that is 80% of the screen height tall. The list comes in through the secondary
 * constructor and feeds the RecyclerView adapter, whose rows show a 1-based position and copy a
 * single pair. A header button copies every pair at once and another closes the dialog.
 */
package com.valriza.ct.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valriza.ct.base.model.LineBean
import com.valriza.ct.ui.util.Utils
import com.valriza.max.orc.ui.databinding.CtUiItemTextCompareDialogBinding
import com.valriza.max.orc.ui.databinding.CtUiTextCompareDialogBinding

class TextCompareDialog : DialogFragment {
    constructor()

    /**
     * The list lives only in this field, not in fragment arguments. When the system recreates the
     * fragment through the empty constructor, the list is therefore lost.
     */
    constructor(list: List<LineBean>) : this() {
        this.mTextList = list
    }

    private var binding: CtUiTextCompareDialogBinding? = null

    private var mTextList: List<LineBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = CtUiTextCompareDialogBinding.inflate(
            layoutInflater
        )

        // Window settings are applied before the view is returned: a transparent background, no
        // decor padding, bottom gravity and full width.
        val dialog = getDialog()
        val window: Window? = if (dialog != null) dialog.getWindow() else null
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0)
            }
        }
        val attributes = if (window != null) window.attributes else null
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM
        }
        if (attributes != null) {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val context = getContext()
        val resources = if (context != null) context.resources else null
        // With no context this falls back to 1000 px, which gives an 800 px tall dialog.
        val screenHeight: Int = resources?.displayMetrics?.heightPixels ?: 1000

        if (attributes != null) {
            attributes.height = (screenHeight * 0.8).toInt()
        }

        // The changed attributes are written back so the window picks up the new gravity and size.
        if (window != null) {
            window.attributes = attributes
        }

        return this.binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a restore the list is null, so the dialog closes instead of showing an empty list.
        if (savedInstanceState != null && mTextList == null) {
            dismissAllowingStateLoss()
            return
        }
        binding?.tcRv?.isNestedScrollingEnabled = false
        binding?.tcRv?.layoutManager = LinearLayoutManager(context)
        val adapter = DialogAdapter(mTextList)
        adapter.clickItemListener = {
            dismissAllowingStateLoss()
        }
        binding?.tcRv?.adapter = adapter

        binding?.copyAllCL?.setOnClickListener {
            // Each line adds its original text, a newline, its translated text and a blank line.
            // For example, lines A/a and B/b produce "A\na\n\nB\nb\n\n".
            val contentStr = StringBuilder()
            mTextList?.forEach {
                contentStr.append(it.originalText + "\n" + it.translatedText + "\n\n")
            }
            Utils.copyText(requireContext(), contentStr.toString())
        }

        binding?.closeIv?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    class DialogAdapter(val list: List<LineBean>?) :
        RecyclerView.Adapter<DialogViewHolder>() {
        var clickItemListener: (() -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
            return DialogViewHolder(
                CtUiItemTextCompareDialogBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
            // getItemCount returns 0 for a null list, so rows are bound only when a list exists.
            val bean = list?.get(position)
            holder.bindView(bean)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    class DialogViewHolder(val binding: CtUiItemTextCompareDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: LineBean?) {
            data?.let { bean ->
                binding.apply {
                    // adapterPosition is zero-based, so the first row shows 1.
                    posTv.text = (adapterPosition + 1).toString()
                    originTv.text = bean.originalText
                    targetTv.text = bean.translatedText

                    // Copies only this row's pair, with the original above the translation.
                    copyIv.setOnClickListener {
                        Utils.copyText(binding.root.context, bean.originalText + "\n" + bean.translatedText)
                    }
                }
            }
        }


    }
}
