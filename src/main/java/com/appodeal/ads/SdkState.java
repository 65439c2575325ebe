package com.appodeal.ads;

/**
 * State the SDK learns while running.
 */
public final class SdkState {
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final SdkState instance = new SdkState();

    /** The user's country code, once known. */
    public volatile String country;

    public static SdkState getInstance() {
        return instance;
    }
}
