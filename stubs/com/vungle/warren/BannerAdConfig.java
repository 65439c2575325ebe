// Stand-in for the Vungle SDK banner configuration.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {

    private final AdSize adSize;

    public BannerAdConfig(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
