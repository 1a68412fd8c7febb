// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.logger;

import android.content.Context;
import android.util.Log;

/** Monitor log; the stand-in writes records to logcat instead of uploading them. */
public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance(Context context) {
        return INSTANCE;
    }

    public void log(FusionMonitorStruct struct) {
        Log.d("FusionAuthStandIn", String.valueOf(struct));
    }
}
