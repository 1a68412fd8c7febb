// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.tools;

import android.content.Context;

/** UM device-token SDK bridge; that SDK is absent, so there is no token. */
public final class UmUtils {
    private UmUtils() {
    }

    public static String getToken(Context context) {
        return "";
    }

    public static String getZData() {
        return "";
    }
}
