/*
 * Mutable builder for SessionInfo: callers set the public uptime and depth fields or merge another
 * message, then build copies both into a new SessionInfo.
 */
package com.appodeal.ads.api;

import com.google.protobuf.GeneratedMessageV3;

/** Builder for {@link SessionInfo}. */
public final class SessionInfoBuilder extends GeneratedMessageV3.Builder<SessionInfoBuilder> {
    public long uptime;
    public int depth;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.sessionInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SessionInfo.class, SessionInfoBuilder.class);
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
        return SessionInfo.DEFAULT_INSTANCE;
    }

    @Override
    public SessionInfo build() {
        // build runs no initialization check and returns buildPartial's result.
        return buildPartial();
    }

    @Override
    public SessionInfo buildPartial() {
        SessionInfo result = new SessionInfo(this);
        result.uptime = uptime;
        result.depth = depth;
        onBuilt();
        return result;
    }

    /** Proto3 merge: only non-default values are copied; unknown fields are added. */
    public SessionInfoBuilder mergeFromMessage(SessionInfo other) {
        // The check is by identity only, so a different all-default instance still runs the merge
        // and onChanged.
        if (other == SessionInfo.DEFAULT_INSTANCE) return this;
        // Example: builder uptime 500, other uptime 0 and depth 3 gives uptime 500 and depth 3.
        if (other.uptime != 0) uptime = other.uptime;
        if (other.depth != 0) depth = other.depth;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
