package io.bidmachine.ads.networks.notsy;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One waterfall configuration: its ad unit id, ads format and an ad per GAM ad unit.
 */
public final class NotsyTypeConfig {

    final String adUnitId;
    private final AdsFormat adsFormat;
    final List<NotsyAd> ads;

    private NotsyTypeConfig(String adUnitId, AdsFormat adsFormat, List<NotsyAd> ads) {
        this.adUnitId = adUnitId;
        this.adsFormat = adsFormat;
        this.ads = ads;
    }

    public AdsFormat getAdsFormat() {
        return adsFormat;
    }

    public static final class Factory {

        /**
         * Reads {"ad_unit_id", "ad_format": AdsFormat name, "waterfall": [{"ad_unit_id", "score",
         * "price"}]}; null when a field is missing or wrong or the waterfall is empty.
         */
        public static NotsyTypeConfig create(JSONObject jsonObject) {
            try {
                // Any missing field, wrong type or unknown format throws, and the method returns
                // null.
                JSONArray waterfall = jsonObject.getJSONArray("waterfall");
                List<NotsyAd> ads = new ArrayList<>();
                for (int i = 0; i < waterfall.length(); i++) {
                    JSONObject unit = waterfall.getJSONObject(i);
                    // Waterfall order is kept; reservation later picks by price, not by position.
                    ads.add(new NotsyAd(new NotsyUnitData(
                            unit.getString("ad_unit_id"), unit.getDouble("score"), unit.getDouble("price"))));
                }
                // An empty waterfall gives null; ad_format must match an AdsFormat name exactly,
                // such as "Banner".
                return ads.isEmpty() ? null : new NotsyTypeConfig(jsonObject.getString("ad_unit_id"),
                        AdsFormat.valueOf(jsonObject.getString("ad_format")), ads);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
