/*
 * Asks the user to confirm with cancel and OK buttons and runs a caller-supplied action on OK.
 * showDialog builds the fragment with the action, puts the title in the arguments and shows it.
 * onCreate reads the title back, and onViewCreated fills it and wires both buttons, each of which
 * dismisses the dialog. The action lives only in a field, not in the arguments, so a fragment
 * recreated by the system has no action and closes itself in onCreate.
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
import com.example.businessbase.databinding.BaseDialogCustomBinding
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick

/**
 * 标题 + 取消/确定 的确认对话框 (如删除确认)
 */
class CustomDialog() : DialogFragment() {
    private var mOkClickListener: (() -> Unit)? = null
    private var mTitle: String? = null
    private lateinit var mBinding: BaseDialogCustomBinding

    /**
     * The listener held here is lost when the system recreates the fragment through the
     * no-argument constructor.
     */
    constructor(okClickListener: () -> Unit) : this() {
        mOkClickListener = okClickListener
    }

    companion object {
        private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
        private const val TAG = "CustomDialog"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            title: String = "",
            okClickListener: () -> Unit
        ) {
            CustomDialog(okClickListener).apply {
                arguments = Bundle().also {
                    it.putString(ARG_PARAM_TITLE, title)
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
        }
        // A saved state with no listener marks a recreated instance whose OK action is gone, so it
        // closes rather than show an OK button that would do nothing.
        if (savedInstanceState != null && mOkClickListener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sized after the window exists: 65% of the screen width, so 1080 px gives 702 px.
        dialog?.window?.setLayout((0.65 * CommonUtil.screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = BaseDialogCustomBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or blank title falls back to the delete-confirmation string.
        mBinding.tvTitle.text =
            if (mTitle.isNullOrBlank()) resources.getString(R.string.base_str_dialog_delete_title) else mTitle
        mBinding.btnSelectCancel.antiShakeClick {
            dismissAllowingStateLoss()
        }
        mBinding.btnSelectOk.antiShakeClick {
            // The action runs before the dismiss, and without a listener the click only closes the
            // dialog.
            mOkClickListener?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
