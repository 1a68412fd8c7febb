/*
 * Shows a title and a message in a dialog whose single button closes it. showDialog stores both
 * strings in the fragment arguments and shows the fragment, and onCreate reads them back.
 * onCreateView inflates the binding, and onViewCreated writes the text and wires the button, so
 * the fields are filled before the views use them. Because the text lives in the arguments, a
 * dialog restored by the fragment manager shows the same content.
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
import com.example.businessbase.databinding.BaseDialogAiCreatorTipBinding
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick

/**
 * AI 创作页的说明提示: 标题 + 说明 + "知道了"
 */
class AiCreatorTipDialog : DialogFragment() {
    private var mTitle: String? = null
    private var mContent: String? = null
    private lateinit var mBinding: BaseDialogAiCreatorTipBinding

    companion object {
        private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
        private const val ARG_PARAM_CONTENT = "ARG_PARAM_CONTENT"
        private const val TAG = "AiCreatorTipDialog"

        @JvmStatic
        fun showDialog(fm: FragmentManager, title: String, content: String) {
            AiCreatorTipDialog().apply {
                arguments = Bundle().also {
                    it.putString(ARG_PARAM_TITLE, title)
                    it.putString(ARG_PARAM_CONTENT, content)
                }
                show(fm, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied here because setStyle takes effect only before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
        arguments?.let {
            mTitle = it.getString(ARG_PARAM_TITLE)
            mContent = it.getString(ARG_PARAM_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window is sized in onResume, once it exists: 80% of the screen width, so 1080 px
        // gives 864 px, with the height following the content.
        dialog?.window?.setLayout((0.8 * CommonUtil.screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent's result is discarded, and only the binding's root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = BaseDialogAiCreatorTipBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = mTitle
        mBinding.tvSubTitle.text = mContent
        mBinding.btnSelectOk.antiShakeClick {
            // The state-loss variant keeps a click that arrives after the state is saved from
            // throwing.
            dismissAllowingStateLoss()
        }
    }
}
