// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.tools;

import java.util.UUID;

public class LifeCycleId {
    private static final LifeCycleId INSTANCE = new LifeCycleId();

    public static LifeCycleId getInstance() {
        return INSTANCE;
    }

    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
