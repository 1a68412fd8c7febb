/*
 * Shows a confirm dialog with a title, an optional subtitle, a cancel button and a positive
 * button. showDialog builds it with the positive-click lambda and puts the texts in its arguments.
 * onCreate reads the texts, onCreateView inflates the binding, onViewCreated fills and wires the
 * views, and onResume sizes the window.
 */
package com.example.businessbase.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.businessbase.R
import com.example.businessbase.databinding.BaseDialogPrimitiveBinding
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick

/**
 * These keys are file-private, so they do not clash with the same-named keys of NeutralBtnDialog.
 */
private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
private const val ARG_PARAM_SUB_TITLE = "ARG_PARAM_SUB_TITLE"
private const val ARG_PARAM_POSITION_STR = "ARG_PARAM_POSITION_STR"

/**
 * 标题 + 内容 + 取消/确定 两个按钮的对话框
 */
class PrimitiveDialog() : DialogFragment() {
    /**
     * Nullable and set only by the one-argument constructor. After the framework recreates the
     * fragment through the no-argument constructor, it stays null and the positive button only
     * dismisses.
     */
    private var mPositiveClickListen: (() -> Unit)? = null

    private var mTitle: String? = null
    private var mSubTitle: String? = null
    private var mPositiveText: String? = null
    private lateinit var mBinding: BaseDialogPrimitiveBinding

    constructor(onPositiveClick: () -> Unit) : this() {
        mPositiveClickListen = onPositiveClick
    }

    companion object {
        private const val TAG = "PrimitiveDialog"

        /**
         * Arguments are set before show so that onCreate can read them. Empty default strings
         * count as blank in initView, which then uses the resource title and OK label.
         */
        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            title: String = "",
            subTitle: String = "",
            positiveText: String = "",
            onPositiveClick: () -> Unit
        ) {
            PrimitiveDialog(onPositiveClick).apply {
                arguments = Bundle().also {
                    it.putString(ARG_PARAM_TITLE, title)
                    it.putString(ARG_PARAM_SUB_TITLE, subTitle)
                    it.putString(ARG_PARAM_POSITION_STR, positiveText)
                }
                show(fm, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
        arguments?.let {
            mTitle = it.getString(ARG_PARAM_TITLE)
            mSubTitle = it.getString(ARG_PARAM_SUB_TITLE)
            mPositiveText = it.getString(ARG_PARAM_POSITION_STR)
        }
    }

    override fun onResume() {
        super.onResume()
        // The width is 80% of CommonUtil.screenWidth, truncated: a screenWidth of 1080 gives 864.
        // The height wraps the content, and the size is reapplied on every resume.
        dialog?.window?.setLayout((0.8 * CommonUtil.screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Clears the window's own background so that only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = BaseDialogPrimitiveBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.tvTitle.text =
            if (mTitle.isNullOrBlank()) resources.getString(R.string.base_str_dialog_title) else mTitle
        // The subtitle has no fallback text. A null or blank value hides the view with GONE, so it
        // takes no space.
        mBinding.tvSubTitle.text = mSubTitle
        mBinding.tvSubTitle.visibility = if (mSubTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        mBinding.btnSelectOk.text =
            if (mPositiveText.isNullOrBlank()) resources.getString(R.string.base_str_dialog_ok) else mPositiveText
        // Cancel only dismisses. dismissAllowingStateLoss does not throw when the host state is
        // already saved.
        mBinding.btnSelectCancel.antiShakeClick {
            dismissAllowingStateLoss()
        }
        // Calls the positive lambda only when it is non-null, then dismisses in either case.
        mBinding.btnSelectOk.antiShakeClick {
            mPositiveClickListen?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
