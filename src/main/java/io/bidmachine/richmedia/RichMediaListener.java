/*
 * Callback interface for rich media ads that redeclares each AdListener callback (load, load
 * failure, impression, click, expiry and show failure) with non-null parameters.
 */
package io.bidmachine.richmedia;

import androidx.annotation.NonNull;

import io.bidmachine.AdListener;
import io.bidmachine.AdObject;
import io.bidmachine.utils.BMError;

public interface RichMediaListener extends AdListener {

    @Override
    void onAdLoaded(@NonNull AdObject adObject);

    @Override
    void onAdLoadFailed(@NonNull AdObject adObject, @NonNull BMError error);

    @Override
    void onAdImpression(@NonNull AdObject adObject);

    @Override
    void onAdClicked(@NonNull AdObject adObject);

    @Override
    void onAdExpired(@NonNull AdObject adObject);

    @Override
    void onAdShowFailed(@NonNull AdObject adObject, @NonNull BMError error);
}
