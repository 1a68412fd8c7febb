package com.valriza.ct.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * 对话框基类: 子类在 init 中用 layoutInflater 加载视图并 setContentView
 */
open class BasicDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Superclass init runs before any subclass init, so a subclass can still replace this
     * background.
     */
    init {
        // the subclass's view is the whole dialog, over the dimmed page: no window frame around it
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
