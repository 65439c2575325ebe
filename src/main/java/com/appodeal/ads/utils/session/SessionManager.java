/*
 * Keeps one session whose number is the launch count from the launch tracker and whose start is
 * the elapsed-realtime clock when the manager is built. Holder's INSTANCE is created the first
 * time Holder is used, so that session starts then, and getDuration measures against the same
 * clock.
 */
package com.appodeal.ads.utils.session;

import android.os.SystemClock;

import com.appodeal.ads.segments.SegmentContext;

/**
 * Keeps the current session: one per app launch, numbered by the launch count.
 */
public final class SessionManager {
    /**
     * Both values are read once, at construction; elapsedRealtime counts from boot and is not
     * moved by wall-clock changes.
     */
    private final Session currentSession = new Session(SegmentContext.launchTracker.state.getLaunchCount(), SystemClock.elapsedRealtime());

    public Session getCurrentSession() {
        return currentSession;
    }

    public static final class Holder {
        public static final SessionManager INSTANCE = new SessionManager();
    }

    public static final class SessionInfo {
        public final int sessionNumber;
        public final long startedAt;

        public SessionInfo(int sessionNumber, long startedAt) {
            this.sessionNumber = sessionNumber;
            this.startedAt = startedAt;
        }
    }

    public static final class Session {
        public final SessionInfo info;

        public Session(int sessionNumber, long startedAt) {
            this.info = new SessionInfo(sessionNumber, startedAt);
        }

        /** Milliseconds since the session started. */
        public long getDuration() {
            // For example, a session started at 5000 and read at 65000 lasts 60000 ms.
            return SystemClock.elapsedRealtime() - info.startedAt;
        }
    }
}
