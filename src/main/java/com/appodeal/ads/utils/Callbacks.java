package com.appodeal.ads.utils;

import android.content.Context;

public abstract class Callbacks {

    /**
     * Given to processClick when there is no URL to open; the URL passed to onUrl goes back to the
     * handler.
     */
    public static final class IndexedCallback {
        public final DeepLinkHandler handler;
        public final ClickHandlerCallback callback;
        public final Context context;
        /** Identifies the caller that made it (16: DeepLinkHandler). */
        public final int index;

        public IndexedCallback(DeepLinkHandler handler, ClickHandlerCallback callback, Context context, int index) {
            this.handler = handler;
            this.callback = callback;
            this.context = context;
            this.index = index;
        }

        public void onUrl(String url) {
            // This goes back into handleUrl with the same callback, so the caller that started the
            // click hears how this URL was handled.
            handler.handleUrl(context, url, null, 0, callback);
        }
    }
}
