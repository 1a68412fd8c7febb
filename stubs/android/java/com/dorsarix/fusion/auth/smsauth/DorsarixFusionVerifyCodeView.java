// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: the SMS-code page with the parts the app restyles (title bar, root, number input, send button).
package com.dorsarix.fusion.auth.smsauth;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DorsarixFusionVerifyCodeView extends RelativeLayout {

    /** The phone number input row. */
    public static class InputNumberView {
        private final RelativeLayout inputNumberContentRL;
        private final EditText inputNumberET;
        private final TextView inputNumberRequestCodeTV;

        public InputNumberView(Context context) {
            inputNumberContentRL = new RelativeLayout(context);
            LinearLayout row = new LinearLayout(context);
            inputNumberET = new EditText(context);
            inputNumberRequestCodeTV = new TextView(context);
            row.addView(inputNumberET, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            row.addView(inputNumberRequestCodeTV, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            inputNumberContentRL.addView(row);
        }

        public RelativeLayout getInputNumberContentRL() {
            return inputNumberContentRL;
        }

        public EditText getInputNumberET() {
            return inputNumberET;
        }

        public TextView getInputNumberRequestCodeTV() {
            return inputNumberRequestCodeTV;
        }
    }

    /** The "send verify code" part. */
    public static class SendVerifyCodeView {
        private final TextView sendSmsCode;

        public SendVerifyCodeView(Context context) {
            sendSmsCode = new TextView(context);
        }

        public TextView getSendSmsCode() {
            return sendSmsCode;
        }
    }

    private final RelativeLayout titleRl;
    private final RelativeLayout rootRl;
    private final InputNumberView inputView;
    private final SendVerifyCodeView sendVerifyCodeView;

    public DorsarixFusionVerifyCodeView(Context context) {
        super(context);
        rootRl = this;
        titleRl = new RelativeLayout(context);
        inputView = new InputNumberView(context);
        sendVerifyCodeView = new SendVerifyCodeView(context);
        addView(titleRl);
        addView(inputView.getInputNumberContentRL());
        addView(sendVerifyCodeView.getSendSmsCode());
    }

    public RelativeLayout getTitleRl() {
        return titleRl;
    }

    public RelativeLayout getRootRl() {
        return rootRl;
    }

    public InputNumberView getInputView() {
        return inputView;
    }

    public SendVerifyCodeView getSendVerifyCodeView() {
        return sendVerifyCodeView;
    }
}
