/*
 * Reports that the video reached its third quartile to the measurer's media events and then logs
 * the event through the measurer.
 */
package io.bidmachine.measurer;

import io.bidmachine.core.Logger;

public final class VideoThirdQuartileRunnable implements Runnable {

    final VastOMSDKAdMeasurer measurer;

    public VideoThirdQuartileRunnable(VastOMSDKAdMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void run() {
        try {
            // When media events are null, the quartile call is skipped but the log still runs; any
            // throwable is caught and logged.
            if (measurer.mediaEvents != null) {
                measurer.mediaEvents.thirdQuartile();
            }
            measurer.log("onVideoThirdQuartile");
        } catch (Throwable throwable) {
            Logger.log(throwable);
        }
    }
}
