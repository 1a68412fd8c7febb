/*
 * Shows a full-width payment confirmation dialog at the bottom of the screen and reports the
 * chosen payment method through a callback. Callers go through showDialog, which builds the dialog
 * with account, amount and callback and shows it. The view is then styled and filled. Confirming
 * passes ALI_PAY to the callback and then closes the dialog.
 */
package com.example.businessbase.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.businessbase.databinding.BaseDialogSelectPaymentBinding
import com.example.businessbase.utils.antiShakeClick

/**
 * The framework recreates fragments through this no-argument constructor, which leaves the fields
 * at their defaults.
 */
class SelectPaymentDialog() : DialogFragment() {
    companion object {
        private const val TAG = "SelectPaymentDialog"
        const val WX_PAY = "WX_PAY"
        const val ALI_PAY = "ALI_PAY"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            account: String,
            payAmount: String,
            selectCallback: ((String) -> Unit)?
        ) {
            SelectPaymentDialog(account, payAmount, selectCallback).show(fm, TAG)
        }
    }

    /**
     * "none" remains only when the dialog was built without the secondary constructor.
     */
    private var mAccount: String = "none"
    private var mPayAmount: String = "none"

    private var binding: BaseDialogSelectPaymentBinding? = null


    private var mSelectCallback: ((String) -> Unit)? = null

    constructor(
        account: String,
        payAmount: String,
        selectCallback: ((String) -> Unit)?
    ) : this() {
        mAccount = account
        mPayAmount = payAmount
        mSelectCallback = selectCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建后账号、金额和回调都已丢失：关闭对话框，由用户重新发起支付
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseDialogSelectPaymentBinding.inflate(inflater, container, false)

        // The window is null-guarded. Bottom gravity with MATCH_PARENT width makes the dialog a
        // full-width sheet at the bottom edge.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            // The attributes are assigned back so the window applies the changed gravity and size.
            attributes = attributes?.also {
                it.gravity = Gravity.BOTTOM
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.accountTv?.text = mAccount
        binding?.confirmPaymentTv?.text = mPayAmount
        binding?.confirmPaymentRL?.antiShakeClick {
            mSelectCallback?.invoke(ALI_PAY)
            // This dismisses without throwing even if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

}
