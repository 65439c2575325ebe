// Stand-in for the AppLovin media player's media source event listener and its dispatcher.
package com.applovin.exoplayer2.h;

public interface q {
    void onDownstreamFormatChanged(m data);

    final class a {
        /** Hands the load data to one of the dispatcher's listeners. */
        public static void downstreamFormatChanged(a dispatcher, q listener, m data) {
            listener.onDownstreamFormatChanged(data);
        }
    }
}
