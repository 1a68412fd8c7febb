// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

import java.util.Map;

public class DorsarixFusionSceneUtil {
    /** Receives a component's (e.g. the graph captcha's) result. */
    public interface CompontResultCallBack {
        void onCompontResult(Activity activity, boolean success, boolean intercept);
    }

    private static final DorsarixFusionSceneUtil INSTANCE = new DorsarixFusionSceneUtil();

    public static DorsarixFusionSceneUtil getInstance() {
        return INSTANCE;
    }

    private Map<String, Integer> weights;
    private boolean intercept;
    private DorsarixFusionAuthToken authToken = new DorsarixFusionAuthToken();
    private CompontResultCallBack callBack = (activity, success, intercept) -> {
    };

    public void setWeights(Map<String, Integer> weights) {
        this.weights = weights;
    }

    public int getActivityOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public String getCapchatId() {
        return "";
    }

    public String getCapchatKey() {
        return "";
    }

    public DorsarixFusionAuthToken getAuthToken() {
        return authToken;
    }

    public CompontResultCallBack getCallBack() {
        return callBack;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
