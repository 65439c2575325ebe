/*
 * Callback contract for ad events: a failed load, a shown ad, a click and a failed show.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

/**
 * Events every unified ad reports.
 */
public interface UnifiedAdCallback {

    void onAdLoadFailed(@NonNull BMError error);

    void onAdShown();

    void onAdClicked();

    void onAdShowFailed(@NonNull BMError error);
}
