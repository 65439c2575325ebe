// Stand-in for the Open Measurement SDK video media events.
package com.iab.omid.library.bidmachine.adsession.media;

public class MediaEvents {

    /**
     * Open Measurement rejects a non-positive duration or out-of-range volume; this stub checks
     * nothing.
     */
    public void start(float duration, float mediaPlayerVolume) {
    }

    public void resume() {
    }

    public void thirdQuartile() {
    }

    public void complete() {
    }
}
