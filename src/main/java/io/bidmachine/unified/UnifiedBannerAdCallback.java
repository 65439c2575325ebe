/*
 * Extends the shared ad callback with banner events: the loaded view and the source used to track
 * its visibility.
 */
package io.bidmachine.unified;

import android.view.View;

import androidx.annotation.NonNull;

import io.bidmachine.core.VisibilitySource;

/**
 * Events of a unified banner.
 */
public interface UnifiedBannerAdCallback extends UnifiedAdCallback {

    void onAdLoaded(@NonNull View adView);

    void setVisibilitySource(@NonNull VisibilitySource visibilitySource);
}
