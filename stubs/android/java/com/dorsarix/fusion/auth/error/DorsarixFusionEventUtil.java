// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha classes call. Events are built, not reported.
package com.dorsarix.fusion.auth.error;

public final class DorsarixFusionEventUtil {
    private DorsarixFusionEventUtil() {
    }

    public static DorsarixFusionEvent createAuthEvent(String code, String msg, String templateId, String nodeId) {
        return new DorsarixFusionEvent(code, msg);
    }

    public static DorsarixFusionEvent createTemplateFinishEvent(String code, String msg, String templateId, String nodeId) {
        return new DorsarixFusionEvent(code, msg);
    }

    public static DorsarixFusionEvent createInterceptNetEvent(String code, String msg, String nodeId) {
        return new DorsarixFusionEvent(code, msg);
    }

    public static void createVerifyInterceptEvent(DorsarixFusionEvent event) {
    }
}
