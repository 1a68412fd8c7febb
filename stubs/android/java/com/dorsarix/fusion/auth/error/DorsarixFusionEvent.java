// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the app calls. An event (code + message) the SDK reports to the app.
package com.dorsarix.fusion.auth.error;

public class DorsarixFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public DorsarixFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "DorsarixFusionEvent{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
