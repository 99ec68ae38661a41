/*
 * Runs the submitted tasks one at a time, in submission order, on one shared background thread.
 */
package com.veldevel.yuntongnumber.module.login.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
