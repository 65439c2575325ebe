package io.bidmachine.ads.networks.vungle

import com.vungle.warren.BannerAdConfig
import com.vungle.warren.LoadAdCallback
import io.bidmachine.unified.UnifiedBannerAdCallback
import io.bidmachine.utils.BMError

/**
 * Turns the answer of a banner load into the banner view, or a load failure when none comes.
 * After [destroy] a late answer is ignored.
 */
internal class VungleBannerLoadListener(
    private var ad: VungleBannerAd?,
    private val adConfig: BannerAdConfig,
    private var callback: UnifiedBannerAdCallback?
) : LoadAdCallback {

    override fun onAdLoad(placementId: String) {
        val ad = ad ?: return
        val callback = callback ?: return
        // The ad drops its reference first, so it no longer holds this listener.
        ad.loadListener = null
        // Cleared before sending, so a repeated answer returns early above.
        destroy()
        // When there is no banner to hand over, the load becomes a failure.
        if (!ad.sendBannerLoaded(adConfig, callback)) {
            callback.onAdLoadFailed(BMError.adapter("Vungle banner is not available"))
        }
    }

    fun destroy() {
        ad = null
        callback = null
    }
}
