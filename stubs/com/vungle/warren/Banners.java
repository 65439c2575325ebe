// Stand-in for the Vungle SDK banner loader.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class Banners {

    private static final Set<String> loaded = new HashSet<>();

    private Banners() {
    }

    /**
     * Marks the bid markup loaded and tells the callback later on the main thread.
     */
    public static void loadBanner(String placementId, String markup, AdConfig.AdSize adSize,
                                  LoadAdCallback callback) {
        loaded.add(placementId + markup);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    /**
     * Hands a loaded markup out once: true the first time after its load, false otherwise.
     */
    public static boolean take(String placementId, String markup) {
        return loaded.remove(placementId + markup);
    }
}
