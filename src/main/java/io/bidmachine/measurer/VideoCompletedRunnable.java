/*
 * Reports video completion to the measurer's media events and then logs the event through the
 * measurer.
 */
package io.bidmachine.measurer;

import io.bidmachine.core.Logger;

public final class VideoCompletedRunnable implements Runnable {

    final VastOMSDKAdMeasurer measurer;

    public VideoCompletedRunnable(VastOMSDKAdMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void run() {
        try {
            // When media events are null, the complete call is skipped but the log still runs; any
            // throwable is caught and logged rather than thrown.
            if (measurer.mediaEvents != null) {
                measurer.mediaEvents.complete();
            }
            measurer.log("onVideoCompleted");
        } catch (Throwable throwable) {
            Logger.log(throwable);
        }
    }
}
