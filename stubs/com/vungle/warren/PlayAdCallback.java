// Stand-in for the Vungle SDK play callback.
package com.vungle.warren;

public interface PlayAdCallback {

    void onAdClick(String placementId);
}
