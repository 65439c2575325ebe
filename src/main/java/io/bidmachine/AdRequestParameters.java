package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.banner.BannerSize;

/**
 * What an ad request asks for: its format and, for banners, the size.
 */
public class AdRequestParameters {

    @NonNull
    private final AdsFormat adsFormat;
    @Nullable
    private final BannerSize bannerSize;

    /**
     * The size is not checked against the format; null is accepted for any format, banner
     * included.
     */
    public AdRequestParameters(@NonNull AdsFormat adsFormat, @Nullable BannerSize bannerSize) {
        this.adsFormat = adsFormat;
        this.bannerSize = bannerSize;
    }

    @NonNull
    public AdsFormat getAdsFormat() {
        return adsFormat;
    }

    @Nullable
    public BannerSize getBannerSize() {
        return bannerSize;
    }
}
