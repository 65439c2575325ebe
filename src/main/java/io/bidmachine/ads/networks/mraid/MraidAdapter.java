package io.bidmachine.ads.networks.mraid;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Utils;

/**
 * Holds an MRAID interstitial, the web view its creative runs in.
 */
public class MraidAdapter {

    @Nullable
    WebView mraidInterstitial;

    public MraidAdapter(@NonNull WebView mraidInterstitial) {
        this.mraidInterstitial = mraidInterstitial;
    }

    /**
     * The web view belongs to the UI thread, so its teardown is posted there.
     */
    public void onDestroy() {
        // Posted, so the web view is still alive when this returns.
        Utils.onUiThread(new DestroyMraidTask(this));
    }

    void destroyMraidInterstitial() {
        // Clearing the field makes a second destroy do nothing.
        if (mraidInterstitial != null) {
            mraidInterstitial.destroy();
            mraidInterstitial = null;
        }
    }
}
