/*
 * Clears the keep-screen-on flag from the video player activity's window so the screen can turn
 * off again.
 */
package io.bidmachine.nativead.view;

import android.view.WindowManager;

import io.bidmachine.core.Logger;

public final class KeepScreenOnClearRunnable implements Runnable {

    final VideoPlayerActivity activity;

    public KeepScreenOnClearRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Any exception from reaching the window is logged rather than thrown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
