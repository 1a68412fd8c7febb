/*
 * Copies text to the system clipboard, reads text back from it and checks whether there is
 * anything to paste.
 */
package com.example.businessbase.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.example.businessbase.R

/**
 * 复制文字到剪贴板
 */
fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("text", text)
    clipboard?.setPrimaryClip(clip)
    // The toast shows even when no clipboard service was found.
    ToastUtils.showToast(context, context.getString(R.string.base_ai_copied))
}

/**
 * 剪贴板里的文字, 没有则为 ""
 */
fun getPasteText(context: Context): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = clipboard?.primaryClip ?: return ""
    if (clip.itemCount <= 0) return ""
    // Only the first clip item is read, and coerceToText also turns non-text items such as uris
    // into text.
    return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
}

/**
 * 剪贴板里是否有可粘贴的文字
 */
fun checkCanBePasted(context: Context): Boolean {
    // Clipboard text made only of whitespace counts as nothing to paste.
    return getPasteText(context).isNotBlank()
}
