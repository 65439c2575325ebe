package com.appodeal.ads.utils;

/**
 * Posted once a URL has been handed on; tells the click callback of a reopened URL's click, which
 * handleUrl has not reported yet.
 */
public final class AdaptersUtils implements ResultCallback {
    public final ClickHandlerCallback callback;
    /** 0 when the pending URL was reopened, 1 for a newly opened URL. */
    public final int kind;

    public AdaptersUtils(ClickHandlerCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 1 nothing is posted here, because only a reopened URL's click is reported from
        // this callback.
        if (kind == 0) {
            // A null follow-up tells the callback that a URL is being opened.
            callback.processClick(null);
        }
    }
}
