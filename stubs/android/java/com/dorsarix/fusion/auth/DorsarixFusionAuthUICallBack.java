// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: lets the app restyle the SDK's pages (one-click, SMS code, up-SMS).
package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthModel;
import com.dorsarix.fusion.auth.smsauth.DorsarixFusionVerifyCodeView;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSMSView;

public interface DorsarixFusionAuthUICallBack {
    void onPhoneNumberVerifyUICustomView(String templateId, String nodeId, FusionNumberAuthModel authConfig);

    void onSMSCodeVerifyUICustomView(String templateId, String nodeId, boolean isAutoInput, DorsarixFusionVerifyCodeView view);

    void onSMSSendVerifyUICustomView(String templateId, String nodeId, DorsarixFusionUpSMSView view, String receivePhoneNumber, String verifyCode);
}
