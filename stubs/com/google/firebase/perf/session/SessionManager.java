// Replacement for Firebase Performance's session manager: logs the app-start session's gauge metadata.
package com.google.firebase.perf.session;

import android.content.Context;

import metrics.ApplicationProcessState;
import metrics.GaugeMetric;
import metrics.PerfMetric;
import transport.TransportManager;

public class SessionManager {
    private final TransportManager transport;

    public SessionManager(TransportManager transport) {
        this.transport = transport;
    }

    /** Logs the session's gauge metadata, taken in the foreground, with the app's process name. */
    public static void logGaugeMetadata(SessionManager manager, Context context, PerfSession session) {
        PerfMetric.Builder builder = PerfMetric.newBuilder();
        builder.setGaugeMetric(new GaugeMetric(session.sessionId, context.getPackageName()));
        manager.transport.syncLog(builder, ApplicationProcessState.FOREGROUND);
    }
}
