// Stand-in for the AppLovin media player's DRM session event listener and its dispatcher.
package com.applovin.exoplayer2.d;

public interface g {
    void onDrmSessionManagerError(Exception error);

    final class a {
        /** Hands the error to one of the dispatcher's listeners. */
        public static void drmSessionManagerError(a dispatcher, g listener, Exception error) {
            listener.onDrmSessionManagerError(error);
        }
    }
}
