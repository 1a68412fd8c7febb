/*
 * Writes text to the system clipboard and measures its text, using the legacy text
 * ClipboardManager.
 */
package com.valriza.ct.base.utils;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtil {

    public static final void clipboardCopyText(Context context, CharSequence str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is silently skipped.
        if (cmb != null) {
            cmb.setText(str);
        }
    }

    public static final int clipboardTextLength(Context context) {
        ClipboardManager cb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        int size;
        // No service and no clip both yield a length of 0.
        CharSequence temp = cb != null ? cb.getText() : null;
        if (temp != null) {
            size = temp.length();
        } else {
            size = 0;
        }
        return size;
    }
}
