// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: the callback the app hands to DorsarixFusionBusiness.
package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

public interface DorsarixFusionAuthCallBack {
    DorsarixFusionAuthToken onSDKTokenUpdate();

    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(DorsarixFusionAuthToken token, DorsarixFusionEvent event);

    void onVerifyFailed(DorsarixFusionEvent event, String nodeName);

    void onVerifySuccess(String maskToken, String nodeName, DorsarixFusionEvent event);

    void onHalfWayVerifySuccess(String nodeName, String maskToken, DorsarixFusionEvent event, HalfWayVerifyResult verifyResult);

    void onTemplateFinish(DorsarixFusionEvent event);

    void onAuthEvent(DorsarixFusionEvent event);

    String onGetPhoneNumberForVerification(String nodeId, DorsarixFusionEvent event);

    void onVerifyInterrupt(DorsarixFusionEvent event);
}
