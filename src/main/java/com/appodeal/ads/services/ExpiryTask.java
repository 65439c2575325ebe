package com.appodeal.ads.services;

import com.appodeal.ads.MainThreadHolder;
import com.appodeal.ads.utils.ExpiringLoadTask;

/**
 * Runs each scheduled ExpiringLoadTask on the main thread at its expiresAt.
 */
public final class ExpiryTask {
    /**
     * expiresAt is wall-clock milliseconds: 5000 ms from now posts a 5000 ms delay. The handler
     * counts the delay on the uptime clock, so a later change to the wall clock does not move the
     * run.
     */
    public void schedule(ExpiringLoadTask task) {
        // A time already past runs the task at once (Handler treats a negative delay as 0).
        MainThreadHolder.getHandler().postDelayed(task, task.expiresAt - System.currentTimeMillis());
    }
}
