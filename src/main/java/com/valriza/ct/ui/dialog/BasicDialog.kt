package com.valriza.ct.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * 对话框基类: 子类在 init 中用 layoutInflater 加载视图并 setContentView
 */
open class BasicDialog(context: Context) : AppCompatDialog(context)
