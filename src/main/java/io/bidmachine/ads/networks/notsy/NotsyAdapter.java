/*
 * Header-bidding adapter that initializes NotsyAdManager with per-format waterfall configurations
 * parsed from network params, then answers each bid collection by asking NotsyAdManager to reserve
 * an idle ad for the ad unit and reporting that ad's id, score and price. A lost or cleared
 * auction releases the reservation for the ad unit. Banner, interstitial and rewarded creation
 * each return a new Notsy ad object. Shared ad state lives in NotsyAdManager, not in this adapter.
 */
package io.bidmachine.ads.networks.notsy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.HeaderBiddingAdRequestParams;
import io.bidmachine.HeaderBiddingAdapter;
import io.bidmachine.HeaderBiddingCollectParamsCallback;
import io.bidmachine.InitializationParams;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfigParams;
import io.bidmachine.NetworkInitializationCallback;
import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedFullscreenAd;
import io.bidmachine.utils.BMError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class NotsyAdapter extends HeaderBiddingAdapter {

    public NotsyAdapter() {
        // Passes the network key "notsy", version strings and the supported Banner, Interstitial
        // and Rewarded types to the base adapter.
        super(
            "notsy",
            "20.6.0",
            "2.3.3.6",
            16,
            new AdsType[]{AdsType.Banner, AdsType.Interstitial, AdsType.Rewarded}
        );
    }

    /**
     * Builds a format-to-config map from a JSON array string: elements that are not objects, or
     * that the factory turns into null, are skipped, and a later config for the same format
     * replaces an earlier one. Any exception, such as malformed JSON, yields null, while "[]"
     * yields an empty map; onNetworkInitialize treats both as failure.
     */
    @Nullable
    private Map<AdsFormat, NotsyTypeConfig> toNotsyTypeConfigMap(@NonNull String waterfallConfigurationsJsonArray) {
        HashMap<AdsFormat, NotsyTypeConfig> notsyTypeConfigMap = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(waterfallConfigurationsJsonArray);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    NotsyTypeConfig config = NotsyTypeConfig.Factory.create(jsonObject);
                    if (config != null) {
                        notsyTypeConfigMap.put(config.getAdsFormat(), config);
                    }
                }
            }
            return notsyTypeConfigMap;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Releases the ad reserved for this ad unit, the same call made on a lost auction.
     */
    @Override
    public void clearAuction(@NonNull NetworkAdUnit adUnit) throws Throwable {
        NotsyAdManager.unReserveNotsyAd(adUnit);
    }

    @Override
    public UnifiedBannerAd createBanner() {
        return new NotsyBannerAd();
    }

    @Override
    public UnifiedFullscreenAd createInterstitial() {
        return new NotsyInterstitialAd();
    }

    @Override
    public UnifiedFullscreenAd createRewarded() {
        return new NotsyRewardedAd();
    }

    @Override
    public boolean isNetworkInitialized(@NonNull ContextProvider contextProvider) throws Throwable {
        return NotsyAdManager.isInitialized();
    }

    @Override
    public void onCollectHeaderBiddingParams(@NonNull ContextProvider contextProvider,
                                             @NonNull UnifiedAdRequestParams adRequestParams,
                                             @NonNull NetworkAdUnit adUnit,
                                             @NonNull HeaderBiddingAdRequestParams headerBiddingParams,
                                             @NonNull HeaderBiddingCollectParamsCallback collectParamsCallback) throws Throwable {
        String adUnitId = adUnit.getMediationParameter("ad_unit_id");
        // A missing or empty ad_unit_id fails collection before anything is reserved.
        if (TextUtils.isEmpty(adUnitId)) {
            collectParamsCallback.onCollectFail(BMError.adapterGetsParameter("ad_unit_id"));
            return;
        }
        NotsyUnitData notsyUnitData = NotsyAdManager.reserveMostExpensiveNotsyAd(adUnit, adUnitId);
        // Caching for the request's format runs after the reservation attempt and before its
        // result is checked, so it also runs when no ad was found.
        NotsyAdManager.cache(adRequestParams.getAdRequestParameters().getAdsFormat());
        if (notsyUnitData == null) {
            collectParamsCallback.onCollectFail(BMError.adapter("Can't find idle ad"));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The reported ad_unit_id comes from the reserved data rather than the mediation
        // parameter, and score and price are sent as their String.valueOf text.
        params.put("ad_unit_id", notsyUnitData.getAdUnitId());
        params.put("score", String.valueOf(notsyUnitData.getScore()));
        params.put("price", String.valueOf(notsyUnitData.getPrice()));
        collectParamsCallback.onCollectFinished(params);
    }

    @Override
    public void onLossAuction(@NonNull NetworkAdUnit adUnit) throws Throwable {
        // Releases the reservation made for this ad unit during collection.
        NotsyAdManager.unReserveNotsyAd(adUnit);
    }

    @Override
    public void onNetworkInitialize(@NonNull ContextProvider contextProvider,
                                    @NonNull InitializationParams params,
                                    @NonNull NetworkConfigParams configParams,
                                    @NonNull NetworkInitializationCallback callback) throws Throwable {
        Context context = contextProvider.getApplicationContext();
        // Checks run in order and the first failure reports through onFail and returns, so init is
        // reached only with GAM present, a non-empty waterfall string and at least one parsed
        // config.
        if (!NotsyAdManager.isGAMPresent(context)) {
            callback.onFail("GAM is absent or used unsupported version");
            return;
        }
        String waterfallConfigs = configParams.removeFromNetworkParams("waterfall_configurations");
        if (TextUtils.isEmpty(waterfallConfigs)) {
            callback.onFail(String.format("%s not provided", "waterfall_configurations"));
            return;
        }
        Map<AdsFormat, NotsyTypeConfig> notsyTypeConfigMap = toNotsyTypeConfigMap(waterfallConfigs);
        if (notsyTypeConfigMap == null || notsyTypeConfigMap.isEmpty()) {
            callback.onFail(String.format("%s is empty", "waterfall_configurations"));
            return;
        }

        String requestAgent = configParams.removeFromNetworkParams("request_agent");
        // parseBoolean is true only for "true" in any case; a missing value or "yes" gives false.
        boolean overrideCallbacks = Boolean.parseBoolean(configParams.removeFromNetworkParams("override_callbacks"));
        NotsyAdManager.init(context, notsyTypeConfigMap, requestAgent, overrideCallbacks);
        // The no-argument cache call runs after init and before success is reported.
        NotsyAdManager.cache();
        callback.onSuccess();
    }
}
