/*
 * Reports that the video resumed to the measurer's media events and then logs the event through
 * the measurer.
 */
package io.bidmachine.measurer;

import io.bidmachine.core.Logger;

public final class VideoResumedRunnable implements Runnable {

    final VastOMSDKAdMeasurer measurer;

    public VideoResumedRunnable(VastOMSDKAdMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void run() {
        try {
            // When media events are null, the resume call is skipped but the log still runs; any
            // throwable is caught and logged.
            if (measurer.mediaEvents != null) {
                measurer.mediaEvents.resume();
            }
            measurer.log("onVideoResumed");
        } catch (Throwable throwable) {
            Logger.log(throwable);
        }
    }
}
