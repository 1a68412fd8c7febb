// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.net;

public class VerifyGraphTokenResult {
    public static class Data {
        private final String verifyResult;

        public Data(String verifyResult) {
            this.verifyResult = verifyResult;
        }

        public String getVerifyResult() {
            return verifyResult;
        }
    }

    private final boolean success;
    private final String code;
    private final Data data;

    public VerifyGraphTokenResult(boolean success, String code, Data data) {
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
