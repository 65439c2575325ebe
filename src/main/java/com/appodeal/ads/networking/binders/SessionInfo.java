/*
 * Immutable value object, passed as a RequestBinder, carrying a session id, a nullable UUID string
 * and eight long timing values. equals, hashCode and toString each walk the ten fields in
 * constructor order. Only the UUID can be null, so it alone needs a null-safe comparison and a
 * hash of 0 for null.
 */
package com.appodeal.ads.networking.binders;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo implements RequestBinder {

    /**
     * A primitive long, so it is compared with != rather than through Intrinsics.areEqual.
     */
    public final long sessionId;

    public final String sessionUuid;

    public final long sessionUptimeSec;

    public final long sessionUptimeMonotonicMs;

    public final long sessionStartSec;

    public final long sessionStartMonotonicMs;

    public final long appUptimeSec;

    public final long appUptimeMonotonicMs;

    public final long appSessionAverageLengthSec;

    public final long appSessionAverageLengthMonotonicMs;

    /**
     * Values are stored as passed with no range checks, so zero or negative timings are kept
     * unchanged.
     */
    public SessionInfo(long sessionId, String sessionUuid, long sessionUptimeSec, 
            long sessionUptimeMonotonicMs, long sessionStartSec, long sessionStartMonotonicMs, 
            long appUptimeSec, long appUptimeMonotonicMs, long appSessionAverageLengthSec, 
            long appSessionAverageLengthMonotonicMs) {
        this.sessionId = sessionId;
        this.sessionUuid = sessionUuid;
        this.sessionUptimeSec = sessionUptimeSec;
        this.sessionUptimeMonotonicMs = sessionUptimeMonotonicMs;
        this.sessionStartSec = sessionStartSec;
        this.sessionStartMonotonicMs = sessionStartMonotonicMs;
        this.appUptimeSec = appUptimeSec;
        this.appUptimeMonotonicMs = appUptimeMonotonicMs;
        this.appSessionAverageLengthSec = appSessionAverageLengthSec;
        this.appSessionAverageLengthMonotonicMs = appSessionAverageLengthMonotonicMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        // Primitive fields are compared first where cheap. Only the UUID goes through Intrinsics.areEqual,
        // because it may be null.
        if (this.sessionId != ((SessionInfo) other).sessionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionUuid, ((SessionInfo) other).sessionUuid)) {
            return false;
        }
        // Each timing field is compared exactly on the raw long, so two sessions that differ by
        // one unit in any single field are unequal.
        if (this.sessionUptimeSec != ((SessionInfo) other).sessionUptimeSec) {
            return false;
        }
        if (this.sessionUptimeMonotonicMs != ((SessionInfo) other).sessionUptimeMonotonicMs) {
            return false;
        }
        if (this.sessionStartSec != ((SessionInfo) other).sessionStartSec) {
            return false;
        }
        if (this.sessionStartMonotonicMs != ((SessionInfo) other).sessionStartMonotonicMs) {
            return false;
        }
        if (this.appUptimeSec != ((SessionInfo) other).appUptimeSec) {
            return false;
        }
        if (this.appUptimeMonotonicMs != ((SessionInfo) other).appUptimeMonotonicMs) {
            return false;
        }
        if (this.appSessionAverageLengthSec != ((SessionInfo) other).appSessionAverageLengthSec) {
            return false;
        }
        // Returning the last comparison directly is the same as one more check followed by return
        // true.
        return this.appSessionAverageLengthMonotonicMs == ((SessionInfo) other).appSessionAverageLengthMonotonicMs;
    }

    /**
     * Each long is folded to an int by XOR of its upper and lower 32 bits, which gives the same
     * result as Long.hashCode. The folded value is then mixed into a multiply-by-31 chain, and int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        long id = this.sessionId;
        String uuid = this.sessionUuid;
        // For example, sessionId 5 with a null UUID gives (5 * 31 + 0) * 31 = 4805 before the
        // timing fields are added.
        int result = ((int) (id ^ (id >>> 32)) * 31 + (uuid == null ? 0 : uuid.hashCode())) * 31;
        // Folding lets distinct values collide: 4294967297 has upper and lower halves both equal
        // to 1, which XOR to 0, the same hash as 0.
        result = (result + Long.hashCode(this.sessionUptimeSec)) * 31;
        result = (result + Long.hashCode(this.sessionUptimeMonotonicMs)) * 31;
        result = (result + Long.hashCode(this.sessionStartSec)) * 31;
        result = (result + Long.hashCode(this.sessionStartMonotonicMs)) * 31;
        result = (result + Long.hashCode(this.appUptimeSec)) * 31;
        result = (result + Long.hashCode(this.appUptimeMonotonicMs)) * 31;
        result = (result + Long.hashCode(this.appSessionAverageLengthSec)) * 31;
        long averageLengthMs = this.appSessionAverageLengthMonotonicMs;
        // (x >>> 32) ^ x is the same fold as the one used for sessionId, because XOR does not
        // depend on operand order. This term is added without a trailing multiply, which ends the
        // chain.
        return (int) ((averageLengthMs >>> 32) ^ averageLengthMs) + result;
    }

    @Override
    public final String toString() {
        // The output begins with "Session(" and lists all ten fields, and a null UUID prints as
        // "null".
        return new StringBuilder("Session(sessionId=").append(this.sessionId).append(", sessionUuid=").append(this.sessionUuid).append(", sessionUptimeSec=").append(this.sessionUptimeSec).append(", sessionUptimeMonotonicMs=").append(this.sessionUptimeMonotonicMs).append(", sessionStartSec=").append(this.sessionStartSec).append(", sessionStartMonotonicMs=").append(this.sessionStartMonotonicMs).append(", appUptimeSec=").append(this.appUptimeSec).append(", appUptimeMonotonicMs=").append(this.appUptimeMonotonicMs).append(", appSessionAverageLengthSec=").append(this.appSessionAverageLengthSec).append(", appSessionAverageLengthMonotonicMs=").append(this.appSessionAverageLengthMonotonicMs).append(')').toString();
    }
}
