/*
 * Loads a Vungle banner for BidMachine mediation. load first checks that the mediation params hold
 * a placement id and markup, then maps the requested banner size to a Vungle size and passes the
 * work to a runnable on the UI thread. That runnable is given this object, and sendBannerLoaded
 * builds the banner with a show listener and reports it through the callback when one is made.
 * onDestroy releases both listeners and tears down the banner.
 */
package io.bidmachine.ads.networks.vungle

import android.text.TextUtils
import com.vungle.warren.AdConfig.AdSize
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.VungleBanner
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.banner.BannerSize
import io.bidmachine.core.Utils
import io.bidmachine.core.VisibilitySource
import io.bidmachine.unified.UnifiedBannerAd
import io.bidmachine.unified.UnifiedBannerAdCallback
import io.bidmachine.unified.UnifiedBannerAdRequestParams
import io.bidmachine.unified.UnifiedMediationParams
import io.bidmachine.utils.BMError
import kotlin.jvm.internal.EmojiLoaderCallback

class VungleBannerAd : UnifiedBannerAd() {

    /**
     * Set only by sendBannerLoaded; it stays null until then and again after onDestroy.
     */
    private var vungleBanner: VungleBanner? = null

    /**
     * Internal, so code outside this class can store it; onDestroy calls destroy on it and clears
     * it.
     */
    internal var loadListener: VungleBannerLoadListener? = null
    private var showListener: VungleBannerShowListener? = null

    internal var placementId: String? = null
    internal var markup: String? = null

    override fun load(
        contextProvider: ContextProvider,
        callback: UnifiedBannerAdCallback,
        adRequestParams: UnifiedBannerAdRequestParams,
        mediationParams: UnifiedMediationParams,
        networkAdUnit: NetworkAdUnit
    ) {
        // A missing or empty value fails the load at once, so no UI-thread work is scheduled.
        placementId = mediationParams.getString("placement_id")
        if (TextUtils.isEmpty(placementId)) {
            callback.onAdLoadFailed(
                BMError.notFound("placement_id")
            )
            return
        }
        markup = mediationParams.getString("markup")
        if (TextUtils.isEmpty(markup)) {
            callback.onAdLoadFailed(
                BMError.notFound("markup")
            )
            return
        }
        callback.setVisibilitySource(
            VisibilitySource.BidMachine
        )
        // Only 728x90 and 300x250 have their own Vungle sizes; any other size, such as 320x50,
        // falls back to AdSize.BANNER.
        val adSize = when (adRequestParams.adRequestParameters.bannerSize) {
            BannerSize.Size_728x90 -> AdSize.BANNER_LEADERBOARD
            BannerSize.Size_300x250 -> AdSize.VUNGLE_MREC
            else -> AdSize.BANNER
        }
        val adConfig = BannerAdConfig(adSize)
        Utils.onUiThread(
            VungleBannerLoadRunnable(
            this,
            adSize,
            adConfig,
            callback
        )
        )
    }

    internal fun sendBannerLoaded(
        adConfig: BannerAdConfig,
        unifiedBannerAdCallback: UnifiedBannerAdCallback
    ): Boolean {
        showListener = VungleBannerShowListener(unifiedBannerAdCallback).also {
            vungleBanner = EmojiLoaderCallback.createBanner(
                placementId,
                markup,
                adConfig,
                it
            )
        }
        // onAdLoaded runs only for a non-null banner; otherwise the method returns false.
        return vungleBanner?.let {
            unifiedBannerAdCallback.onAdLoaded(it)
            true
        } ?: false
    }

    override fun onDestroy() {
        loadListener?.let {
            it.destroy()
            loadListener = null
        }
        showListener = null
        // The banner is finished, flagged as destroyed and has its playAdCallback cleared before
        // the reference is dropped.
        vungleBanner?.let {
            it.finishAd(true)
            it.destroyed = true
            it.playAdCallback = null
            vungleBanner = null
        }
    }
}
