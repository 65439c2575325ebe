/*
 * Immutable value object, passed as a RequestBinder, holding six nullable user fields (four
 * strings and two JSONObjects) plus a primitive local-time long. equals compares the six
 * references with the null-safe Intrinsics.areEqual and the long with ==. hashCode folds the same
 * seven fields in the same order, so any new field must be added to both methods.
 */
package com.appodeal.ads.networking.binders;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UserData implements RequestBinder {

    public final String userId;

    public final String userLocale;

    public final JSONObject userIabConsentData;

    public final JSONObject userToken;

    public final String userAgent;

    public final String userTimezone;

    public final long userLocalTime;

    /**
     * No argument is validated, and both JSONObject references are kept as passed, so later
     * changes to those objects show through this one.
     */
    public UserData(String userId, String userLocale, JSONObject userIabConsentData, JSONObject userToken, String userAgent, String userTimezone, long userLocalTime) {
        this.userId = userId;
        this.userLocale = userLocale;
        this.userIabConsentData = userIabConsentData;
        this.userToken = userToken;
        this.userAgent = userAgent;
        this.userTimezone = userTimezone;
        this.userLocalTime = userLocalTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserData) other).userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLocale, ((UserData) other).userLocale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userIabConsentData, ((UserData) other).userIabConsentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, ((UserData) other).userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, ((UserData) other).userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTimezone, ((UserData) other).userTimezone)) {
            return false;
        }
        // userLocalTime is compared exactly, so two otherwise identical instances with different
        // local times are not equal.
        return this.userLocalTime == ((UserData) other).userLocalTime;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        // A null field contributes 0. For example, with only userId set to "a", whose hash is 97,
        // this step gives 97 * 31 = 3007 before the later fields are mixed in.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        result = (result + (this.userLocale == null ? 0 : this.userLocale.hashCode())) * 31;
        JSONObject consentData = this.userIabConsentData;
        result = (result + (consentData == null ? 0 : consentData.hashCode())) * 31;
        JSONObject token = this.userToken;
        result = (result + (token == null ? 0 : token.hashCode())) * 31;
        String agent = this.userAgent;
        result = (result + (agent != null ? agent.hashCode() : 0)) * 31;
        result = (result + (this.userTimezone == null ? 0 : this.userTimezone.hashCode())) * 31;
        long localTime = this.userLocalTime;
        // The long is folded the same way as Long.hashCode and added without a trailing multiply,
        // which ends the chain.
        return (int) (localTime ^ (localTime >>> 32)) + result;
    }

    @Override
    public final String toString() {
        // The output begins with "User(" and includes the full text of both JSONObjects, and null
        // fields print as "null".
        return new StringBuilder("User(userId=").append(this.userId).append(", userLocale=").append(this.userLocale).append(", userIabConsentData=").append(this.userIabConsentData).append(", userToken=").append(this.userToken).append(", userAgent=").append(this.userAgent).append(", userTimezone=").append(this.userTimezone).append(", userLocalTime=").append(this.userLocalTime).append(')').toString();
    }
}
