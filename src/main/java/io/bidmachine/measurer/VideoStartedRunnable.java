/*
 * Reports video start to the measurer's media events, passing along the duration and volume
 * captured at construction, and then logs the event through the measurer.
 */
package io.bidmachine.measurer;

import io.bidmachine.core.Logger;

public final class VideoStartedRunnable implements Runnable {

    final VastOMSDKAdMeasurer measurer;
    final float duration;
    final float volume;

    /**
     * Duration and volume are stored as given and handed unchanged to start when the runnable
     * runs.
     */
    public VideoStartedRunnable(VastOMSDKAdMeasurer measurer, float duration, float volume) {
        this.measurer = measurer;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public void run() {
        try {
            // When media events are null, the start call is skipped but the log still runs.
            if (measurer.mediaEvents != null) {
                measurer.mediaEvents.start(duration, volume);
            }
            measurer.log("onVideoStarted");
        } catch (Throwable throwable) {
            Logger.log(throwable);
        }
    }
}
