// Stand-in for Firebase Performance's URL connection instrumentation: hands the connection back.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    /**
     * Firebase wraps HTTP connections; this stub returns the connection unwrapped.
     */
    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
