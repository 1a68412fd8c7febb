/*
 * Shows a bottom-sheet style language picker. The secondary constructor stores the lists, flags
 * and callbacks, and for non-VIP users splits the other-languages list into a free part and a
 * subscription part. onCreateView inflates the binding and sizes the window, and onViewCreated
 * then shows or hides the detect, recent and subscription sections. All three lists use
 * DialogAdapter, which passes the shared selected name and callback to each DialogViewHolder. Any
 * item click reports the Language and then dismisses the dialog.
 */
package com.example.businessbase.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.example.businessbase.R
import com.example.businessbase.databinding.BaseDialogSelectBinding
import com.example.businessbase.databinding.BaseItemSelectDialogBinding
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick

/**
 * The no-argument constructor leaves every field at its default, so lists and callbacks stay null
 * and only empty sections appear.
 */
class SelectLanguageDialog() : DialogFragment() {
    private var mCommonlyUsedList: List<Language>? = null   // 最近使用列表
    private var mOtherList: List<Language>? = null  // 其他语言列表
    private var mIsShowDetect: Boolean = false  // 是否展示检测
    private var mIsVip: Boolean = false  //  是否是vip
    /**
     * Compared against each Language name, not its code, so it highlights a row only when the
     * names match exactly.
     */
    private var mSelected: String = "none"  //  当前选择
    private var mTitle: String = "none" //  Sheet名称
    private var mSelectCallback: ((Language) -> Unit)? = null //  选择语言结果回调
    private var mIsOcr: Boolean = false
    private var binding: BaseDialogSelectBinding? = null
    /**
     * Stays null for VIP users, because only the non-VIP branch of the constructor fills it.
     */
    private var mSubscriptionLanList: List<Language>? = null    // 订阅可解锁语种列表

    /**
     * In Kotlin, property initializers run before this body, so the assignments here are not reset
     * by their default values.
     */
    constructor(
        commonlyUsedList: List<Language>,
        otherList: List<Language>,
        selected: String = "none",
        title: String,
        isShowDetect: Boolean,
        isVip: Boolean,
        isOcr: Boolean,
        selectCallback: (Language) -> Unit,
        subscriptionLanListCallback: () -> Unit

    ) : this() {

        mCommonlyUsedList = commonlyUsedList
        mSelected = selected
        mTitle = title
        mIsShowDetect = isShowDetect
        mIsVip = isVip
        mIsOcr = isOcr

        // 截取list
        if (isVip) {
            mOtherList = otherList
        } else {
            // otherList must hold at least 4 items for OCR or 15 otherwise, or subList throws.
            // Both parts are views over otherList, not copies.
            if (isOcr) {
                mOtherList = otherList.subList(0, 4)
                mSubscriptionLanList = otherList.subList(4, otherList.size)
            } else {
                // For example, 40 languages give 15 free rows and a subscription list of the
                // remaining 25.
                mOtherList = otherList.subList(0, 15)
                mSubscriptionLanList = otherList.subList(15, otherList.size)
            }
        }
        mSelectCallback = selectCallback
        // mSubscriptionLanListCallback is declared below, but its null initializer has already
        // run, so this value is kept.
        mSubscriptionLanListCallback = subscriptionLanListCallback
    }

    var mSubscriptionLanListCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Detection is never offered in OCR mode, even when mIsShowDetect is true.
        if (mIsShowDetect && !mIsOcr) {
            // 是否选中
            binding?.detectTv?.isSelected = mSelected == getString(R.string.base_detect_language)
            binding?.detectCL?.visibility = View.VISIBLE
            binding?.detectCL?.antiShakeClick {
                // The detect entry is built here rather than taken from any list, with a fixed
                // code and the localized name.
                mSelectCallback?.invoke(Language("DETECT_LANGUAGE_CODE", getString(R.string.base_detect_language)))
                dismissAllowingStateLoss()
            }
        } else {
            binding?.detectTitleTv?.visibility = View.GONE
            binding?.detectCL?.visibility = View.GONE
        }

        // The adapter is attached below even when this section is hidden.
        if (!mCommonlyUsedList.isNullOrEmpty() && !mIsOcr) {
            binding?.commonlyUsedTv?.visibility = View.VISIBLE
            binding?.rvCommonlyUsed?.visibility = View.VISIBLE
        } else {
            binding?.commonlyUsedTv?.visibility = View.GONE
            binding?.rvCommonlyUsed?.visibility = View.GONE
        }

        binding?.rvCommonlyUsed?.isNestedScrollingEnabled = false
        binding?.rvCommonlyUsed?.layoutManager = LinearLayoutManager(context)
        binding?.title?.text = mTitle

        // clickItemListener must be set before the adapter is attached, because onCreateViewHolder
        // passes it into each holder when the holder is created.
        val commonlyUsedAdapter = DialogAdapter(mCommonlyUsedList, mSelected, mSelectCallback).apply {
            clickItemListener = {
                dismissAllowingStateLoss()
            }
        }
        binding?.rvCommonlyUsed?.adapter = commonlyUsedAdapter

        binding?.rvOther?.layoutManager = LinearLayoutManager(context)
        val otherAdapter = DialogAdapter(mOtherList, mSelected, mSelectCallback).apply {
            clickItemListener = {
                dismissAllowingStateLoss()
            }
        }
        binding?.rvOther?.adapter = otherAdapter

        // 如果不是付费用户，则显示只是已更新语种列表和 分割线
        if (!mIsVip) {
            // 查看更多
            binding?.rvOther?.isNestedScrollingEnabled = false
            // rvOther stops nested scrolling so that it scrolls together with the subscription
            // section in the outer layout.
            binding?.subscriptionCL?.visibility = View.VISIBLE
            binding?.subscriptionPlaceholder?.visibility = View.VISIBLE

            binding?.rvSubscriptionLan?.layoutManager = LinearLayoutManager(context)
            val subscriptionAdapter = DialogAdapter(mSubscriptionLanList, mSelected, mSelectCallback).apply {
                clickItemListener = {
                    dismissAllowingStateLoss()
                }
            }
            binding?.rvSubscriptionLan?.adapter = subscriptionAdapter

            binding?.subscriptionPlaceholder?.antiShakeClick {
                // The confirmation dialog is only shown while this fragment is attached and
                // resumed, so that childFragmentManager is not used after its state is saved.
                if (isAdded && isResumed) {
                    NeutralBtnDialog.showDialog(
                        childFragmentManager,
                        getString(R.string.base_more_language_title),
                        getString(R.string.base_more_language_tip),
                        getString(R.string.base_cancel_str),
                        {
                            // This dialog closes before the subscription callback runs, and the
                            // second lambda does nothing.
                            dismissAllowingStateLoss()
                            mSubscriptionLanListCallback?.invoke()
                        },
                        {}
                    )
                }

            }
        }
    }

    class DialogAdapter(val list: List<Language>?, private val selected: String,private val selectCallback: ((Language) -> Unit)?) : RecyclerView.Adapter<DialogViewHolder>() {
        /**
         * It is read only in onCreateViewHolder, so changing it after holders exist does not
         * affect them.
         */
        var clickItemListener: (() -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
            return DialogViewHolder(
                BaseItemSelectDialogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickItemListener
            )
        }

        override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
            // A null list cannot reach this line, because getItemCount reports 0 for it.
            return holder.bindView(list?.get(position), selected, selectCallback)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    class DialogViewHolder(val binding: BaseItemSelectDialogBinding, private val clickItemListener: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: Language?, selected: String, selectCallback: ((Language) -> Unit)?) {
            // A null Language leaves a recycled holder showing its old text and click handler.
            data?.let {
                binding.tvTitle.text = data.name
                binding.tvTitle.isSelected = selected == data.name
                // The selection callback runs before the dismissal listener, so the caller gets
                // the choice while the dialog is still attached.
                binding.root.antiShakeClick {
                    selectCallback?.invoke(data)
                    clickItemListener?.invoke()
                }
            }
        }
    }

    /**
     * Android calls this before onViewCreated, so binding is set by the time the sections are
     * configured.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseDialogSelectBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2000-pixel screen gives a window height of 1600.
            layoutParams.height = (CommonUtil.screenHeight * 0.8).toInt()
            attributes = layoutParams
        }

        return binding?.root
    }
}
