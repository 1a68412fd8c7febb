// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the app calls. No operator page, no network: the SDK token auth succeeds
// when the app hands it a non-empty token (the one its server issued); the one-click login page yields a mask
// token only when a test has set one with setNextMaskToken(...), otherwise the verify fails (not signed in).
package com.dorsarix.fusion.auth;

import android.content.Context;

import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthModel;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

public class DorsarixFusionBusiness {
    /** Node name the stand-in reports for its one-click (number auth) page. */
    public static final String NUMBER_AUTH_NODE = "2000009";

    private static volatile String nextMaskToken;

    /** Test hook: the mask token the next login page hands back (once); null = the user is not signed in. */
    public static void setNextMaskToken(String maskToken) {
        nextMaskToken = maskToken;
    }

    private Context context;
    private String schemeCode;
    private DorsarixFusionAuthToken authToken;
    private DorsarixFusionAuthCallBack callBack;
    private String currentTemplateId;

    public void initWithToken(Context context, String schemeCode, DorsarixFusionAuthToken token) {
        this.context = context;
        this.schemeCode = schemeCode;
        this.authToken = token;
    }

    public void setDorsarixFusionAuthCallBack(DorsarixFusionAuthCallBack callBack) {
        this.callBack = callBack;
        authenticateToken();
    }

    public void updateToken(DorsarixFusionAuthToken token) {
        this.authToken = token;
        authenticateToken();
    }

    private void authenticateToken() {
        DorsarixFusionAuthCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        String token = authToken == null ? null : authToken.getAuthToken();
        if (token != null && !token.isEmpty()) {
            cb.onSDKTokenAuthSuccess();
        } else {
            cb.onSDKTokenAuthFailure(authToken, new DorsarixFusionEvent("600017", "AuthToken is empty"));
        }
    }

    public void startSceneWithTemplateId(Context context, String templateId, DorsarixFusionAuthUICallBack uiCallBack) {
        currentTemplateId = templateId;
        FusionNumberAuthModel model = new FusionNumberAuthModel();
        FusionNumberAuthModel.setLastShown(model);
        if (uiCallBack != null) {
            uiCallBack.onPhoneNumberVerifyUICustomView(templateId, NUMBER_AUTH_NODE, model);
        }
        DorsarixFusionAuthCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        String maskToken = nextMaskToken;
        nextMaskToken = null;
        if (maskToken != null && !maskToken.isEmpty()) {
            cb.onVerifySuccess(maskToken, NUMBER_AUTH_NODE, new DorsarixFusionEvent("600000", "success"));
        } else {
            cb.onVerifyFailed(new DorsarixFusionEvent("600011", "no number to verify"), NUMBER_AUTH_NODE);
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
        currentTemplateId = null;
        DorsarixFusionAuthCallBack cb = callBack;
        if (cb != null) {
            cb.onTemplateFinish(success
                    ? new DorsarixFusionEvent("600000", "scene finished")
                    : new DorsarixFusionEvent("600011", "scene finished without verify"));
        }
    }

    public void stopSceneWithTemplateId(String templateId) {
        currentTemplateId = null;
    }

    public String getCurrentTemplateId() {
        return currentTemplateId;
    }

    public void destory() {
        callBack = null;
        currentTemplateId = null;
    }
}
