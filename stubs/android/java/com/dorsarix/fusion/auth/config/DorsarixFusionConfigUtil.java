// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.config;

import com.dorsarix.fusion.auth.tools.data.RouteConfig;
import com.dorsarix.fusion.auth.tools.data.SceneModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Scene configuration; the stand-in has no scene configured (empty maps). */
public final class DorsarixFusionConfigUtil {
    private DorsarixFusionConfigUtil() {
    }

    public static final Map<String, RouteConfig> routeConfigs = new ConcurrentHashMap<>();
    public static final Map<String, SceneModel> sceneModels = new ConcurrentHashMap<>();
    public static boolean umTokenEnabled = false;
}
