// Stand-in for the Vungle SDK banner configuration.
package com.vungle.warren;

public class KCH6ayqYDcjZHmhQJ6abF extends AdConfig {

    private final AdSize adSize;

    public KCH6ayqYDcjZHmhQJ6abF(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
