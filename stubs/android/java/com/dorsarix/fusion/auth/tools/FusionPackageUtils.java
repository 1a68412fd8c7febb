// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.tools;

import android.content.Context;

public final class FusionPackageUtils {
    private FusionPackageUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The stand-in does not read the signing certificate. */
    public static String getPackageSign(Context context) {
        return "";
    }
}
