// Stand-in for the Vungle SDK load callback.
package com.vungle.warren;

public interface LoadAdCallback {

    void onAdLoad(String placementId);
}
