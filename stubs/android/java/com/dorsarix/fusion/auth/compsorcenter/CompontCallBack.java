// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.compsorcenter;

import com.dorsarix.fusion.auth.tools.data.SceneModel;

/** What the scene router (CompontCenter) reports: the route ended, or the next nodes to work. */
public interface CompontCallBack {
    void onEnd();

    void onWork(boolean success, SceneModel scene, SceneModel successScene, boolean successMissing,
                SceneModel failScene, boolean failMissing, SceneModel otherScene);
}
