// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.tools.data;

import java.util.List;
import java.util.Map;

public class RouteConfig {
    private List<String> success_targets;
    private List<String> success_targets_new;
    private List<String> failure_targets;
    private List<String> failure_targets_new;
    private Map<String, Integer> weights_allocation;

    public List<String> getSuccess_targets() {
        return success_targets;
    }

    public List<String> getSuccess_targets_new() {
        return success_targets_new;
    }

    public List<String> getFailure_targets() {
        return failure_targets;
    }

    public List<String> getFailure_targets_new() {
        return failure_targets_new;
    }

    public Map<String, Integer> getWeights_allocation() {
        return weights_allocation;
    }
}
