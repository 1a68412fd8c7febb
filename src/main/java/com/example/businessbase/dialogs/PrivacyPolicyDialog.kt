/*
 * Shows a privacy-policy dialog whose body text holds a tappable, colored phrase and two buttons,
 * each forwarding to a caller-supplied callback. Callers use showDialog, which builds the dialog
 * with three lambdas and shows it under a fixed tag. onCreate applies the theme, onCreateView
 * inflates the binding, and onViewCreated then wires the spans and clicks, so the binding must
 * exist before initView runs.
 */
package com.example.businessbase.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.businessbase.R
import com.example.businessbase.databinding.BaseDialogPrivacyPolicyBinding
import com.example.businessbase.utils.antiShakeClick

class PrivacyPolicyDialog() : DialogFragment() {

    private lateinit var mBinding: BaseDialogPrivacyPolicyBinding
    /**
     * Callbacks default to empty lambdas, so an instance made through the empty constructor runs
     * nothing on taps instead of needing null checks.
     */
    private var mPrivacyPolicyClickListen: (() -> Unit) = {}
    private var mCancelBtnClickListen: () -> Unit = {}
    private var mPositionBtnClickListen: () -> Unit = {}

    constructor(
        privacyPolicyClickListen: () -> Unit,
        cancelBtnClickListen: () -> Unit,
        positionBtnClickListen: () -> Unit
    ) : this() {
        mPrivacyPolicyClickListen = privacyPolicyClickListen
        mCancelBtnClickListen = cancelBtnClickListen
        mPositionBtnClickListen = positionBtnClickListen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mBinding = BaseDialogPrivacyPolicyBinding.inflate(inflater)
        // With cancelation off, back presses and outside touches leave the dialog open, so only
        // the two buttons close it.
        isCancelable = false

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val builder = SpannableStringBuilder()
        val text1 = getString(R.string.base_privacy_content)
        val text2 = getString(R.string.base_menu_home_privacy_policy)

        // The link phrase must occur inside the content string, since its start here bounds both
        // spans; for content "Read the Policy now" and phrase "Policy", index is 9 and the spans
        // cover 9 until 15.
        val index = text1.indexOf(text2)
        builder.append(text1)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mPrivacyPolicyClickListen()
            }
        }, index, text2.length + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvSubTitle.text = builder
        // The color span is added after the first text assignment, and the text is assigned again
        // below so the view carries both spans.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.base_color_main_blue)),
            index, text2.length + index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvSubTitle.movementMethod = LinkMovementMethod.getInstance() //写上此行代码 可以实现点击
        mBinding.tvSubTitle.text = builder

        // The callback runs before dismissal, and dismissAllowingStateLoss still closes the dialog
        // after the host's state has been saved.
        mBinding.btnSelectOk.antiShakeClick {
            mPositionBtnClickListen()
            dismissAllowingStateLoss()
        }

        mBinding.btnSelectCancel.antiShakeClick {
            mCancelBtnClickListen()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "PrivacyPolicyDialog"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager, privacyPolicyClickListen: () -> Unit,
            cancelBtnClickListen: () -> Unit,
            positionBtnClickListen: () -> Unit
        ) {
            // The fixed tag lets the dialog be found later through the FragmentManager.
            PrivacyPolicyDialog(
                privacyPolicyClickListen, cancelBtnClickListen, positionBtnClickListen
            ).show(fm, TAG)
        }
    }
}
