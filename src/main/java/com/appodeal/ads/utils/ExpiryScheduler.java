package com.appodeal.ads.utils;

import com.appodeal.ads.AdLoadCallback;
import com.appodeal.ads.AdTypeController;

public abstract class ExpiryScheduler {

    /**
     * Who to tell when an ad expires: an AdLoadCallback and the AdTypeController of the ad.
     */
    public static final class Subscription {
        /**
         * Both are kept so an expiry reaches the load listener as well as the controller of the
         * ad's type.
         */
        public final AdLoadCallback callback;
        public final AdTypeController controller;

        public Subscription(AdLoadCallback callback, AdTypeController controller) {
            this.callback = callback;
            this.controller = controller;
        }
    }
}
