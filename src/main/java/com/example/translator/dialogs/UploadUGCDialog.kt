/*
 * Shows a dialog with description and tag inputs; its confirm button hands both texts to a
 * caller-supplied listener and then closes the dialog. showDialog creates the dialog with the
 * listener and shows it under a fixed tag. onCreate applies the base dialog theme, and
 * onCreateView makes the window background transparent and inflates the binding. onResume sizes
 * the window, and onViewCreated attaches the button handlers.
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
import com.example.translator.databinding.WpDialogUploadUgcBinding

/**
 * @description 上传UGC dialog
 */
class UploadUGCDialog() : DialogFragment() {

    private lateinit var mBinding: WpDialogUploadUgcBinding
    /**
     * Assigned only by the secondary constructor, so it stays uninitialized when the fragment is
     * created through the no-argument constructor; initView checks this before calling it.
     */
    private lateinit var mPositionBtnClickListen: (desc: String, tag: String) -> Unit


    /**
     * 构造方法 设置相关点击事件
     */
    constructor(positionBtnClickListen: (desc: String, tag: String) -> Unit) : this() {
        mPositionBtnClickListen = positionBtnClickListen
    }


    companion object {
        private const val TAG = "UploadUGCDialog"

        @JvmStatic
        fun showDialog(fm: FragmentManager, positionBtnClickListen: (desc: String, tag: String) -> Unit) {
            UploadUGCDialog(positionBtnClickListen).show(fm, TAG)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.base_Dialog_Theme)
    }


    override fun onResume() {
        super.onResume()
        // Sizing happens in onResume, once the dialog window exists; the width is 85% of the
        // screen (1080 px gives 918 px) and the height follows the content.
        dialog?.window?.setLayout(
            (CommonUtil.screenWidth.toFloat() * 0.85).toInt(), (ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = WpDialogUploadUgcBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initView()
    }


    /**
     * 初始化view
     */
    private fun initView() {


        mBinding.btnSelectOk.antiShakeClick {
            val desc = mBinding.descEt.text.toString()
            val tag = mBinding.tagEt.text.toString()
            // The listener gets the texts exactly as typed; if no listener was set, the click only
            // closes the dialog.
            if (::mPositionBtnClickListen.isInitialized) {
                mPositionBtnClickListen(desc, tag)
            }
            dismissAllowingStateLoss()
        }

        mBinding.btnSelectCancel.antiShakeClick {
            // Cancel closes the dialog without reading the inputs or calling the listener.
            dismissAllowingStateLoss()
        }
    }

}
