// Stand-in for the Vungle SDK banner view.
package com.vungle.warren;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class U4CTy0P3djbUv extends FrameLayout {

    public final String placementId;
    public final KCH6ayqYDcjZHmhQJ6abF config;
    /**
     * Set once the banner is destroyed; it then reports no more clicks.
     */
    public boolean O1WLpbcTwWmgdD;
    /**
     * Listener told about the banner's clicks.
     */
    public PlayAdCallback BHsmOY7P4zHUX1Awb3;

    public U4CTy0P3djbUv(Context context, String placementId, KCH6ayqYDcjZHmhQJ6abF config,
                         PlayAdCallback listener) {
        super(context);
        this.placementId = placementId;
        this.config = config;
        this.BHsmOY7P4zHUX1Awb3 = listener;
    }

    @Override
    public boolean performClick() {
        if (!O1WLpbcTwWmgdD && BHsmOY7P4zHUX1Awb3 != null) {
            BHsmOY7P4zHUX1Awb3.onAdClick(placementId);
        }
        return super.performClick();
    }

    /**
     * Finishes the ad; when asked from outside it is also taken off its parent.
     */
    public void KbKA1s3G5EuuRGm1(boolean finishedFromOutside) {
        removeAllViews();
        if (finishedFromOutside && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
