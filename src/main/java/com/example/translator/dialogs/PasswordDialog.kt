/*
 * Shows a dialog that asks for a password and checks the typed text against the expected value the
 * caller supplies. On a match, it calls the caller's callback with the text and closes. On a
 * mismatch, it shows a toast and stays open so the user can retry. showDialog is the entry point
 * and passes both the expected value and the callback through the constructor. Layout, style and
 * sizing follow the same lifecycle steps as the other dialog: the style is set in onCreate, the
 * background in onCreateView and the size in onResume.
 */
package com.example.translator.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.businessbase.R
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.dp2px
import com.example.translator.databinding.WpDialogPasswordBinding

class PasswordDialog : DialogFragment {

    companion object {
        private const val TAG = "ChangeUserNameDialog"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            ps: String,
            positionBtnClickListen: (String) -> Unit
        ) {
            val dialog = PasswordDialog(ps, positionBtnClickListen)
            dialog.show(fm, TAG)
        }
    }

    private lateinit var mBinding: WpDialogPasswordBinding
    private lateinit var mPositionBtnClickListen: (String) -> Unit

    private lateinit var mPassword: String

    constructor()
    /**
     * Neither value is saved in arguments, so both are missing after the system recreates the
     * fragment through the empty constructor.
     */
    constructor(ps: String, positionBtnClickListen: (String) -> Unit) {
        this.mPassword = ps
        this.mPositionBtnClickListen = positionBtnClickListen
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is 85% of the screen width, truncated to an Int, and 220 dp high. The size is
        // set again on every resume.
        dialog?.window?.let {
            it.setLayout(
                (CommonUtil.screenWidth * 0.85).toInt(),
                requireContext().dp2px(220f)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This clears the window's default background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = WpDialogPasswordBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.apply {
            btnSelectOk.antiShakeClick {
                // After recreation, neither the expected value nor the callback exists, so the
                // only possible result is to close.
                if (!::mPassword.isInitialized || !::mPositionBtnClickListen.isInitialized) {
                    dismissAllowingStateLoss()
                    return@antiShakeClick
                }
                // The comparison is exact: case-sensitive, with no trimming. For example, typing
                // the right value with a trailing space fails.
                if (changeEt.text.toString() == mPassword) {
                    // Because the texts matched, the callback receives text equal to mPassword.
                    mPositionBtnClickListen.invoke(changeEt.text.toString())
                    dismissAllowingStateLoss()
                } else {
                    // The dialog stays open on a mismatch, and the field is not cleared, so the
                    // user can edit and retry.
                    ToastUtils.showToast(
                        requireContext(),
                        resources.getString(R.string.base_password_error)
                    )
                }
            }
            // Cancelling closes the dialog without calling the callback.
            btnSelectCancel.antiShakeClick {
                dismissAllowingStateLoss()
            }
        }
    }

}
