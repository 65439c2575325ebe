package com.appodeal.ads.utils;

public abstract class ExpiryScheduler {

    /**
     * Who to tell when an ad expires: an AdLoadCallback and the AdTypeController of the ad.
     */
    public static final class Subscription {
        public final Object callback;
        public final Object controller;

        public Subscription(Object callback, Object controller) {
            this.callback = callback;
            this.controller = controller;
        }
    }
}
