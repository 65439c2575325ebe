/*
 * Callbacks of an ad's life; each passes the ad, so one listener can serve several, and failures
 * add a BMError.
 */
package io.bidmachine;

import io.bidmachine.utils.BMError;

/**
 * Events of a public ad object.
 */
public interface AdListener {

    void onAdLoaded(AdObject adObject);

    void onAdLoadFailed(AdObject adObject, BMError error);

    void onAdImpression(AdObject adObject);

    void onAdClicked(AdObject adObject);

    void onAdExpired(AdObject adObject);

    void onAdShowFailed(AdObject adObject, BMError error);
}
