/*
 * Shows a two-button dialog. showDialog builds it with two click lambdas and puts the title,
 * subtitle and second-button text in its arguments. onCreate reads the texts back, onCreateView
 * inflates the binding, onViewCreated fills the views and wires the buttons, and onResume sizes
 * the window.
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
import com.example.businessbase.databinding.BaseDialogNeutralBtnBinding
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick

class NeutralBtnDialog() : DialogFragment() {
    /**
     * These are set only by the two-argument constructor. A fragment that the framework recreates
     * through the no-argument constructor leaves them unset, which is why initView checks
     * isInitialized before calling them.
     */
    private lateinit var mBtn1ClickListen: () -> Unit
    private lateinit var mBtn2ClickListen: () -> Unit

    private var mTitle: String? = null
    private var mSubTitle: String? = null
    private var mBtn2Text: String? = null
    private lateinit var mBinding: BaseDialogNeutralBtnBinding

    constructor(btn1ClickListen: () -> Unit, btn2ClickListen: () -> Unit) : this() {
        mBtn1ClickListen = btn1ClickListen
        mBtn2ClickListen = btn2ClickListen
    }

    companion object {

        /**
         * Arguments are set before show so that onCreate finds them. The texts survive a
         * recreation inside the Bundle, but the lambdas do not. Empty default strings count as
         * blank, so initView shows the resource strings instead.
         */
        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            title: String = "",
            subTitle: String = "",
            btn2Text: String = "",
            btn1ClickListen: () -> Unit,
            btn2ClickListen: () -> Unit
        ) {
            NeutralBtnDialog(btn1ClickListen, btn2ClickListen).apply {
                arguments = Bundle().also {
                    it.putString(ARG_PARAM_TITLE, title)
                    it.putString(ARG_PARAM_SUBTITLE_TITLE, subTitle)
                    it.putString(ARG_PARAM_BTN_2_TITLE, btn2Text)
                }
                show(fm, TAG)
            }
        }

        private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
        private const val ARG_PARAM_SUBTITLE_TITLE = "ARG_PARAM_SUBTITLE_TITLE"
        private const val ARG_PARAM_BTN_2_TITLE = "ARG_PARAM_BTN_2_TITLE"
        private const val TAG = "CustomDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
        arguments?.let {
            mTitle = it.getString(ARG_PARAM_TITLE)
            mSubTitle = it.getString(ARG_PARAM_SUBTITLE_TITLE)
            mBtn2Text = it.getString(ARG_PARAM_BTN_2_TITLE)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The width is 65% of CommonUtil.screenWidth, truncated: a
        // screenWidth of 1080 gives 702. The height wraps the content.
        dialog?.window?.setLayout((0.65 * CommonUtil.screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Clears the window's own background so that only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = BaseDialogNeutralBtnBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Each text falls back to a string resource when it is null or blank. So an empty argument
        // from showDialog shows the default title, subtitle or button label.
        mBinding.tvTitle.text =
            if (mTitle.isNullOrBlank()) resources.getString(R.string.base_str_dialog_delete_title) else mTitle
        mBinding.tvSubTitle.text =
            if (mSubTitle.isNullOrBlank()) resources.getString(R.string.base_str_dialog_delete_sub_title) else mSubTitle
        mBinding.btn2.text =
            if (mBtn2Text.isNullOrBlank()) resources.getString(R.string.base_str_dialog_ok) else mBtn2Text
        // Each button runs its lambda only if it was set, then dismisses with
        // dismissAllowingStateLoss, which does not throw once the host state is saved.
        mBinding.btn1.antiShakeClick {
            if (::mBtn1ClickListen.isInitialized) mBtn1ClickListen()
            dismissAllowingStateLoss()
        }
        mBinding.btn2.antiShakeClick {
            if (::mBtn2ClickListen.isInitialized) mBtn2ClickListen()
            dismissAllowingStateLoss()
        }

    }
}
