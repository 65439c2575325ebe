package io.bidmachine.measurer;

import androidx.annotation.Nullable;

import com.iab.omid.library.bidmachine.adsession.media.MediaEvents;

import io.bidmachine.core.Logger;
import io.bidmachine.core.Utils;

/**
 * Reports the video events of a VAST ad to Open Measurement; each event is posted to the UI
 * thread.
 */
public class VastOMSDKAdMeasurer {

    @Nullable
    MediaEvents mediaEvents;

    /**
     * The media events of the measured session; null while there is none.
     */
    public void setMediaEvents(@Nullable MediaEvents mediaEvents) {
        this.mediaEvents = mediaEvents;
    }

    /**
     * Duration and volume are captured when the event is reported and handed to the runnable as it
     * is built.
     */
    public void onVideoStarted(float duration, float volume) {
        // Events run in the order reported, since one main-looper handler queues them all.
        Utils.onUiThread(new VideoStartedRunnable(this, duration, volume));
    }

    public void onVideoResumed() {
        Utils.onUiThread(new VideoResumedRunnable(this));
    }

    public void onVideoThirdQuartile() {
        Utils.onUiThread(new VideoThirdQuartileRunnable(this));
    }

    public void onVideoCompleted() {
        Utils.onUiThread(new VideoCompletedRunnable(this));
    }

    void log(String message) {
        Logger.log(message);
    }
}
