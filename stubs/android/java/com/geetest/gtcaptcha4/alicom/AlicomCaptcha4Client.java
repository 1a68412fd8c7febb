// Stand-in for the Geetest captcha v4 SDK as bundled with Alibaba's fusion auth SDK (com.geetest.gtcaptcha4.alicom),
// which no registry serves: only the members the app's copy of the SDK calls. There is no captcha service here:
// verifyWithCaptcha() always reports failure (never a pass token).
package com.geetest.gtcaptcha4.alicom;

import android.content.Context;
import android.content.res.Configuration;

public class AlicomCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean success, String token);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    /**
     * The captcha id and config are ignored, and no captcha is loaded.
     */
    public AlicomCaptcha4Client init(String captchaId, AlicomCaptcha4Config config) {
        return this;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        if (failureListener != null) {
            failureListener.onFailure("{\"code\":\"-14461\",\"msg\":\"captcha service unavailable\"}");
        }
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void destroy() {
        successListener = null;
        failureListener = null;
    }
}
