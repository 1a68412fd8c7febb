/*
 * An EditText that lets a listener take over the share, paste, copy and cut actions of its text
 * context menu. Each action goes first to the matching listener method, and the platform's default
 * handling runs only when that method returns false. Menu items clicked through onMenuItemClick
 * follow the same path.
 */
package com.valriza.ct.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.max.orc.ui.R;

public class CopyListenerEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {
    private static final String TAG = "CopyListenerEditText";

    private OnMenuItemClickListener onMenuItemClickListener;

    public CopyListenerEditText(Context context) {
        super(context);
    }

    public CopyListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CopyListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Lets this view serve as a MenuItem click listener, so the clicked item's id is handled
        // exactly like a context-menu action.
        int id = item.getItemId();
        return onTextContextMenuItem(id);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Stays false when no listener is set or the id is none of the four actions, so super
        // handles the action.
        boolean consumed = false;
        OnMenuItemClickListener listener = getOnMenuItemClickListener();
        switch (id) {
            case android.R.id.shareText:
                if (listener != null) {
                    consumed = listener.onTextShare();
                }
                break;

            case android.R.id.paste:
                if (listener != null) {
                    consumed = listener.onTextPaste();
                }
                break;

            case android.R.id.copy:
                if (listener != null) {
                    consumed = listener.onTextCopy();
                }
                // The copy toast shows only on API level 32 and lower, and only when the listener
                // did not consume the copy; super still performs the copy afterwards.
                if (!consumed && Build.VERSION.SDK_INT <= 32) {
                    SMCameraTranslator.bridge().showToast(R.string.ct_ui_copy_to_clipboard);
                }
                break;
            case android.R.id.cut:
                if (listener != null) {
                    consumed = listener.onTextCut();
                }
                break;

            default:
                break;
        }

        // A listener returning true replaces the default action entirely; for example,
        // onTextPaste() returning true means the view pastes nothing itself.
        if (!consumed) {
            consumed = super.onTextContextMenuItem(id);
        }

        return consumed;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Every method defaults to false, so an implementation overrides only the actions it wants to
     * take over. The Boolean results are unboxed into the primitive result above.
     */
    public interface OnMenuItemClickListener {

        @NonNull
        default Boolean onTextShare() {
            return false;
        }

        @NonNull
        default Boolean onTextPaste() {
            return false;
        }

        @NonNull
        default Boolean onTextCopy() {
            return false;
        }

        @NonNull
        default Boolean onTextCut() {
            return false;
        }
    }
}
