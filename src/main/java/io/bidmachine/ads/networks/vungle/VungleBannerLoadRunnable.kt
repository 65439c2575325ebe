package io.bidmachine.ads.networks.vungle

import com.vungle.warren.AdConfig.AdSize
import com.vungle.warren.Banners
import com.vungle.warren.BannerAdConfig
import io.bidmachine.unified.UnifiedBannerAdCallback

/**
 * Starts the banner load on the UI thread; the listener stays in [VungleBannerAd.loadListener]
 * until the load answers or the ad is destroyed.
 */
internal class VungleBannerLoadRunnable(
    private val ad: VungleBannerAd,
    private val adSize: AdSize,
    private val adConfig: BannerAdConfig,
    private val callback: UnifiedBannerAdCallback
) : Runnable {

    override fun run() {
        val listener = VungleBannerLoadListener(ad, adConfig, callback)
        // Stored before the load starts, so the ad holds the listener while the load is pending.
        ad.loadListener = listener
        Banners.loadBanner(ad.placementId, ad.markup, adSize, listener)
    }
}
