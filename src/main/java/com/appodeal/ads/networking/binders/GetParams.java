/*
 * Immutable holder, passed as a RequestBinder, for two nullable Boolean flags and a JSONArray; its
 * equals, hashCode and toString each cover all three fields in declaration order.
 */
package com.appodeal.ads.networking.binders;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class GetParams implements RequestBinder {

    public final Boolean adTypeDebug;

    public final JSONArray suspiciousActivity;

    public final Boolean checkSdkVersion;

    /**
     * Arguments are stored unchecked, so any field may be null, and the JSONArray is kept by
     * reference, so later changes to that array show through this object.
     */
    public GetParams(Boolean adTypeDebug, JSONArray suspiciousActivity, Boolean checkSdkVersion) {
        this.adTypeDebug = adTypeDebug;
        this.suspiciousActivity = suspiciousActivity;
        this.checkSdkVersion = checkSdkVersion;
    }

    /**
     * Null and a non-null value never produce the same hash here. Equality is still decided only
     * by Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        // A field added to this class must go into both equals and hashCode, or equal objects
        // could hash differently.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adTypeDebug, ((GetParams) other).adTypeDebug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspiciousActivity, ((GetParams) other).suspiciousActivity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkSdkVersion, ((GetParams) other).checkSdkVersion)) {
            return false;
        }
        return true;
    }

    /**
     * A null field counts as 0. For example, TRUE, null, FALSE gives 1231 * 31 = 38161, then 38161
     * * 31 = 1182991, then plus 1237 = 1184228.
     */
    @Override
    public final int hashCode() {
        int activityHash = 0;
        Boolean debug = this.adTypeDebug;
        int result = (debug == null ? 0 : debug.hashCode()) * 31;
        JSONArray activity = this.suspiciousActivity;
        if (activity != null) {
            activityHash = activity.hashCode();
        }
        result = (result + activityHash) * 31;
        Boolean checkVersion = this.checkSdkVersion;
        if (checkVersion != null) {
            result += checkVersion.hashCode();
        }
        return result;
    }

    /**
     * The text starts with "Get(" rather than the class name, and null fields print as "null".
     */
    @Override
    public final String toString() {
        return new StringBuilder("Get(adTypeDebug=").append(this.adTypeDebug).append(", suspiciousActivity=").append(this.suspiciousActivity).append(", checkSdkVersion=").append(this.checkSdkVersion).append(')').toString();
    }
}
