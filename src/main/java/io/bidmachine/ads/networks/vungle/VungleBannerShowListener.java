package io.bidmachine.ads.networks.vungle;

import androidx.annotation.NonNull;

import com.vungle.warren.PlayAdCallback;

import io.bidmachine.unified.UnifiedBannerAdCallback;

/**
 * Passes the banner's clicks on; its visibility is tracked by BidMachine itself.
 */
public final class VungleBannerShowListener implements PlayAdCallback {

    @NonNull
    private final UnifiedBannerAdCallback callback;

    public VungleBannerShowListener(@NonNull UnifiedBannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClick(String placementId) {
        callback.onAdClicked();
    }
}
