/*
 * Shows a small popup below an anchor view with two actions. "More" opens the VIP center for
 * vipSource, while "close" records the current time under a preference key and then runs the
 * caller's closeViewOperate callback. Both actions dismiss the popup.
 */
package com.valriza.ct.ui.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.base.utils.Utils
import com.valriza.max.orc.ui.R

object AdPopUpUtil {
    fun show(view: View, closeViewOperate : () -> Unit, vipSource: String, action: String, moreInfo: Array<String>, closeInfo: Array<String>) {
        // popReplace is a local that starts null, so every call to show builds and shows a fresh
        // popup; the click listeners capture it to dismiss it.
        var popReplace: PopupWindow? = null
        if (popReplace == null) {
            val contentView =
                LayoutInflater.from(view.context).inflate(R.layout.ct_ui_popwindow_ad_more_close_view, null)
            // Passing true makes the popup focusable, so it takes input from the window beneath it
            // while shown.
            popReplace = PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popReplace!!.isTouchable = true
            popReplace!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val more = contentView.findViewById<View>(R.id.more_pop)
            more.setOnClickListener { view1: View ->
                SMCameraTranslator.bridge.jumpToVipCenter(view1.context, vipSource)
                popReplace!!.dismiss()
            }
            val close = contentView.findViewById<View>(R.id.close_pop)
            close.setOnClickListener { view1: View? ->
                // Remember when the ad was closed
                PreferenceUtils.putLong(
                    "trans_camera_ad_close_key",
                    System.currentTimeMillis()
                )
                closeViewOperate()
                popReplace!!.dismiss()
            }
        }
        // Offsets go through dip2px, placing the popup 100dp right of and 120dp below the anchor's
        // bottom-left corner.
        popReplace!!.showAsDropDown(
            view, Utils.dip2px(view.context, 100f), Utils.dip2px(view.context, 120f)
        )
    }

}
