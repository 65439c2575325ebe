package io.bidmachine.ads.networks.notsy;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

/**
 * Show, click and show-failure events shared by every Notsy ad type.
 */
public interface NotsyAdCallback {

    /**
     * Method is called when ad is shown.
     */
    void onAdShown();

    /**
     * Method is called when ad is clicked.
     */
    void onAdClicked();

    /**
     * Method is called when ad failed to show.
     *
     * @param bmError error that occurs while showing an ad
     */
    void onAdShowFailed(@NonNull BMError bmError);

}
