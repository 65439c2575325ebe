package com.appodeal.ads.utils;

/**
 * Implemented by the caller of DeepLinkHandler.handleUrl to hear how a click was handled.
 */
public interface ClickHandlerCallback {
    /**
     * Told when the click could not be handled.
     */
    void onHandleError();

    /**
     * Called with null when a URL is being opened, or with a follow-up that takes the URL to open
     * when there is none yet.
     */
    void processClick(Callbacks.IndexedCallback followUp);
}
