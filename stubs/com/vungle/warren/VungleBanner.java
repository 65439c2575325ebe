// Stand-in for the Vungle SDK banner view.
package com.vungle.warren;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {

    public final String placementId;
    public final BannerAdConfig config;
    /**
     * Set once the banner is destroyed; it then reports no more clicks.
     */
    public boolean destroyed;
    /**
     * Listener told about the banner's clicks.
     */
    public PlayAdCallback playAdCallback;

    public VungleBanner(Context context, String placementId, BannerAdConfig config,
                        PlayAdCallback listener) {
        super(context);
        this.placementId = placementId;
        this.config = config;
        this.playAdCallback = listener;
    }

    @Override
    public boolean performClick() {
        if (!destroyed && playAdCallback != null) {
            playAdCallback.onAdClick(placementId);
        }
        return super.performClick();
    }

    /**
     * Finishes the ad; when asked from outside it is also taken off its parent.
     */
    public void finishAd(boolean finishedFromOutside) {
        removeAllViews();
        if (finishedFromOutside && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
