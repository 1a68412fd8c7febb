// Stand-in for Alibaba's "nirvana" tools library (part of the number-auth / fusion auth SDK), which no registry
// serves: a background executor and a main-thread poster.
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nirvana-executor");
        t.setDaemon(true);
        return t;
    });

    public Future<?> scheduleFuture(Runnable runnable) {
        return executor.submit(runnable);
    }

    public void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
