/*
 * Picks the first scene of a configured routing graph and hands it to a CompontCallBack. route
 * reads routing entries from DorsarixFusionConfigUtil.routeConfigs and scenes from sceneModels,
 * both keyed by node id. It passes candidate ids through the native a(String) and a(List) methods
 * and sets the shared scene weights on DorsarixFusionSceneUtil. The run ends either with onEnd or
 * with one onWork call that carries the current scene plus its success, failure and other-number
 * scenes.
 */
package com.dorsarix.fusion.auth.compsorcenter;

import android.text.TextUtils;

import com.ali.security.MinosSecurityLoad_968a1f5bcd3c95f8cb96371fdd814357;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.tools.data.RouteConfig;
import com.dorsarix.fusion.auth.tools.data.SceneModel;

import java.util.Arrays;
import java.util.List;

/**
 * 调度中心
 */
public class CompontCenter {

    /**
     * Node template ids are compared against a scene's template id. END_TAG also marks a target
     * that resolves to no scene.
     */
    private static final String SPLIT = "2000001";
    private static final String LOCAL_GRAPH = "2000003";
    private static final String REMOTE_GRAPH = "2000004";
    private static final String SWITCH_LOGIN = "2000005";
    private static final String SLIDE_VERIFY = "2000006";
    private static final String OTHER_NUMBER = "2000007";
    private static final String REGISTER = "2000008";
    private static final String LOGIN = "2000009";
    private static final String END_TAG = "5000009";

    /**
     * 节点列表
     */
    public static final List<String> nodeIds;

    static {
        MinosSecurityLoad_968a1f5bcd3c95f8cb96371fdd814357.SLoad("pns-1.2.3-OnlineRelease_alijtca_plus");
        // Arrays.asList gives a fixed-size list over these nine ids: set works, but add or remove
        // throws UnsupportedOperationException.
        nodeIds = Arrays.asList(SPLIT, LOCAL_GRAPH, REMOTE_GRAPH, SWITCH_LOGIN, SLIDE_VERIFY, OTHER_NUMBER, REGISTER, LOGIN, END_TAG);
    }

    /**
     * The entry under key "5000001" starts the route; without it, event 200001 is logged and onEnd
     * is called. Otherwise the method calls onEnd for an END_TAG scene, or else calls onWork
     * exactly once.
     */
    public static void route(CompontCallBack callBack) {
        RouteConfig entry = DorsarixFusionConfigUtil.routeConfigs.get("5000001");
        if (entry == null) {
            DorsarixFusionEventUtil.createAuthEvent("200001", "找不到下一个节点", NumberAuthUtil.getInstance().getTemplatedId(), "");
            callBack.onEnd();
            return;
        }

        // Weights are cleared first, so a run that stops before the other-number branch carries no
        // weights from an earlier route.
        DorsarixFusionSceneUtil.getInstance().setWeights(null); // 预设置

        // The new success list is used when it is non-null and non-empty, else the old list.
        // a(...) is called separately here and on the next line, and the id it returns keys the
        // scene and the route respectively.
        SceneModel scene = DorsarixFusionConfigUtil.sceneModels.get(a(entry.getSuccess_targets_new() != null && entry.getSuccess_targets_new().size() > 0 ? entry.getSuccess_targets_new() : entry.getSuccess_targets())); // 开始的节点逻辑
        RouteConfig route = DorsarixFusionConfigUtil.routeConfigs.get(a(entry.getSuccess_targets_new() != null && entry.getSuccess_targets_new().size() > 0 ? entry.getSuccess_targets_new() : entry.getSuccess_targets()));
        // Concatenation turns the template id into a String so equals can compare it with the
        // constants.
        String nodeTemplateId = "" + scene.getNodeTemplateId();
        final String otherNumberNode = scene.getOtherButtonNode();
        boolean supplierReady = scene.isSupplierReady();
        NumberAuthUtil.getInstance().setSupplierReady(supplierReady);
        boolean success;
        String success_node;
        String fail_node;
        // For an other-number scene, the scene's own next node is kept only if it is in the
        // route's success list and a(String) accepts it; otherwise a(list) picks from that list.
        // For example, next node "X" with targets ["A","B"] gives a(["A","B"]). There is no
        // failure target, and success is true.
        if (OTHER_NUMBER.equals(nodeTemplateId)) {
            DorsarixFusionSceneUtil.getInstance().setWeights(route.getWeights_allocation());
            success_node = scene.getNextNode();
            if (route.getSuccess_targets_new() != null && route.getSuccess_targets_new().size() > 0) {
                if (!route.getSuccess_targets_new().contains(success_node) || !a(success_node)) {
                    // 不在配置里边 或者节点借口检测有问题,则使用负载
                    success_node = a(route.getSuccess_targets_new());
                }
            } else {
                if (!route.getSuccess_targets().contains(success_node) || !a(success_node)) {
                    success_node = a(route.getSuccess_targets());
                }
            }
            fail_node = null;
            success = true;
        } else if (END_TAG.equals(nodeTemplateId)) {
            DorsarixFusionSceneUtil.getInstance().setWeights(null);
            callBack.onEnd();
            fail_node = null;
            success_node = null;
            success = false;
            return;
        } else {
            // For any other template, the success target always comes from a(list). The failure
            // target prefers the scene's non-empty next node when the failure list contains it and
            // a(String) accepts it, else a(failure list), using the new lists when they are
            // non-empty.
            success_node = a(route.getSuccess_targets_new() != null && route.getSuccess_targets_new().size() > 0 ? route.getSuccess_targets_new() : route.getSuccess_targets());
            if (route.getFailure_targets_new() != null && route.getFailure_targets_new().size() > 0) {
                if (!TextUtils.isEmpty(scene.getNextNode()) && route.getFailure_targets_new().contains(scene.getNextNode()) && a(scene.getNextNode())) {
                    fail_node = scene.getNextNode();
                } else {
                    fail_node = a(route.getFailure_targets_new());
                }
            } else {
                if (!TextUtils.isEmpty(scene.getNextNode()) && route.getFailure_targets().contains(scene.getNextNode()) && a(scene.getNextNode())) {
                    fail_node = scene.getNextNode();
                } else {
                    fail_node = a(route.getFailure_targets());
                }
            }
            success = false;
        }
        SceneModel successScene;
        // 处理入参
        if (END_TAG.equals(success_node)) {
            successScene = null;
        } else {
            successScene = DorsarixFusionConfigUtil.sceneModels.get(success_node);
        }
        SceneModel failScene;
        if (END_TAG.equals(fail_node) || fail_node == null) {
            failScene = null;
        } else {
            failScene = DorsarixFusionConfigUtil.sceneModels.get(fail_node);
        }
        SceneModel otherScene;
        if (TextUtils.isEmpty(otherNumberNode)) {
            otherScene = null;
        } else {
            otherScene = DorsarixFusionConfigUtil.sceneModels.get(otherNumberNode);
        }
        // Each flag is true when no scene was resolved for an id other than "NULL" in any case.
        // For example, fail_node null gives failScene null and a true flag, since
        // equalsIgnoreCase(null) is false; END_TAG likewise gives true.
        callBack.onWork(success, scene, successScene, !"NULL".equalsIgnoreCase(success_node) && successScene == null, failScene,
                !"NULL".equalsIgnoreCase(fail_node) && failScene == null, otherScene);
    }

    /**
     * 处理场景
     */
    public static native void a(SceneModel scene, CompontCallBack callBack);

    public static native void b(SceneModel scene, CompontCallBack callBack);

    /**
     * 判定节点是否可以使用
     */
    public static native boolean a(String node);

    /**
     * 选择哪个节点工作
     */
    public static native String a(List<String> nodes);

}
