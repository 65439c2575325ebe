package io.bidmachine.ads.networks.notsy;

/**
 * Loads and shows as the interstitial; a reward finishes it.
 */
public final class NotsyRewardedAd extends NotsyInterstitialAd {
}
