/*
 * Counts the shared latch down once per load result, with success and failure treated alike, so a
 * thread awaiting the latch resumes when a load ends either way.
 */
package io.bidmachine.ads.networks.notsy;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

import java.util.concurrent.CountDownLatch;

public final class LatchAdListener implements NotsyLoadListener {

    @NonNull
    private final CountDownLatch countDownLatch;

    LatchAdListener(@NonNull CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void onAdLoaded(@NonNull NotsyAd ad) {
        countDownLatch.countDown();
    }

    @Override
    public void onAdLoadFailed(@NonNull NotsyAd ad, @NonNull BMError error) {
        // A failure also counts down, so a waiter never depends on success.
        countDownLatch.countDown();
    }

}
