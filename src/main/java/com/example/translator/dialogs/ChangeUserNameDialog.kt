/*
 * Shows a fixed-size dialog with a text field. Confirming passes the typed text to a
 * caller-supplied callback and then closes the dialog, while cancelling just closes it. Callers
 * open it through showDialog, which builds it with the callback and shows it under a fixed tag.
 * The dialog's style, transparent background and size are applied across onCreate, onCreateView
 * and onResume.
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
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.dp2px
import com.example.translator.databinding.WpDialogChangeUserNameBinding

class ChangeUserNameDialog : DialogFragment {

    companion object {
        private const val TAG = "ChangeUserNameDialog"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            positionBtnClickListen: (String) -> Unit
        ) {
            // The callback travels only through the constructor and is not saved in arguments, so
            // it is lost if the system recreates the fragment.
            val dialog = ChangeUserNameDialog(positionBtnClickListen)
            dialog.show(fm, TAG)
        }
    }

    private lateinit var mBinding: WpDialogChangeUserNameBinding
    private lateinit var mPositionBtnClickListen: (String) -> Unit


    /**
     * The fragment manager recreates the fragment through this no-argument constructor. In that
     * case mPositionBtnClickListen stays uninitialized.
     */
    constructor()
    constructor(positionBtnClickListen: (String) -> Unit) {
        this.mPositionBtnClickListen = positionBtnClickListen
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate, so it is
        // placed here.
        setStyle(STYLE_NORMAL, R.style.base_Dialog_Theme)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // The width is 85% of the screen and is truncated by toInt. For example, 1080 px
            // becomes 918 px. The height is 220 dp converted to px. Setting this in onResume
            // reapplies it each time the dialog resumes.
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
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = WpDialogChangeUserNameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.apply {
            btnSelectOk.antiShakeClick {
                // The isInitialized check skips the callback after recreation through the empty
                // constructor, but the dialog still closes.
                if (this@ChangeUserNameDialog::mPositionBtnClickListen.isInitialized) {
                    // The text is passed as typed, with no trimming, and may be empty. The
                    // callback runs before the dismiss.
                    mPositionBtnClickListen.invoke(changeEt.text.toString())
                }
                // The AllowingStateLoss variant lets the dismiss go through even after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }
            btnSelectCancel.antiShakeClick {
                dismissAllowingStateLoss()
            }
        }
    }

}
