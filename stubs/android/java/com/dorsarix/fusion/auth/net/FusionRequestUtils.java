// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.net;

import java.util.UUID;

/** Requests to the fusion auth back end; that back end is not reachable here, so every check fails. */
public final class FusionRequestUtils {
    private FusionRequestUtils() {
    }

    private static volatile String requestId = "";

    public static VerifyGraphTokenResult verifyGraphToken(String base64Params) {
        requestId = UUID.randomUUID().toString();
        return new VerifyGraphTokenResult(false, "SERVICE_UNAVAILABLE", null);
    }

    public static String getReuestId() {
        return requestId;
    }
}
