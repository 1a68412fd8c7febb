/*
 * Launches FusionGraphAuthActivity and keeps launched managers in a shared map keyed by id. The
 * constructor stores customId both as this manager's id and in a static field that every instance
 * shares, so the last one created wins. launch registers the manager before starting the activity,
 * so getById finds only managers that have been launched.
 */
package com.dorsarix.fusion.auth.graphauth;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 图形验证窗口
 */
public class FusionGraphManager {

    /**
     * Shared across threads; starts with capacity 5 and is filled in launch.
     */
    public static final ConcurrentHashMap<String, FusionGraphManager> instances = new ConcurrentHashMap<>(5);

    public static String customId = null;

    private final String managerId;

    public FusionGraphManager(Context context, String customId) {
        FusionGraphManager.customId = customId;
        this.managerId = customId;
    }

    public static FusionGraphManager create(Context activity, String customId) {
        return new FusionGraphManager(activity, customId);
    }

    public static FusionGraphManager getById(String customId) {
        return instances.get(customId);
    }

    public static String getCustomId() {
        return customId;
    }

    /**
     * 发起拉起
     */
    public void launch(Context activity, String customId) {
        Intent launchIntent = new Intent(activity, FusionGraphAuthActivity.class);
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The constructor's id goes in GRAPH_UIMANAGER_ID, while this call's customId argument
        // goes in the customId extra.
        launchIntent.putExtra("GRAPH_UIMANAGER_ID", this.managerId);
        launchIntent.putExtra("customId", customId);
        instances.put(this.managerId, this);
        activity.getApplicationContext().startActivity(launchIntent);
    }

}
