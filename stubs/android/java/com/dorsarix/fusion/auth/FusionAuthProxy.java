// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: whether the UM device-token SDK is present (it is not).
package com.dorsarix.fusion.auth;

public final class FusionAuthProxy {
    private FusionAuthProxy() {
    }

    public static boolean umIsUse() {
        return false;
    }
}
