/*
 * Checks the value semantics of three request binder types. Equality covers every field, and JSON
 * members compare by reference. The hash starts from zero and folds in each field as h*31 plus the
 * field's hash. toString names each field in order. The helpers fill every field with fixed values
 * and vary only the ones a case needs.
 */
package com.appodeal.ads.networking.binders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class RequestBindersTest {

    /**
     * The arguments map to sessionId 7, then uuid, then eight numeric fields. last is the final
     * field, appSessionAverageLengthMonotonicMs, as the toString test shows.
     */
    private static SessionInfo session(String uuid, long last) {
        return new SessionInfo(7, uuid, 1, 2, 3, 4, 5, 6, 8, last);
    }

    /**
     * The token is the only JSON field varied. localTime is the last field, so its hash reaches
     * the total without being multiplied.
     */
    private static UserData user(JSONObject token, long localTime) {
        return new UserData("id", "en", null, token, "agent", "UTC", localTime);
    }

    @Test
    public void equalityComparesEveryFieldAndJsonByIdentity() {
        assertEquals(session("u", 9), session("u", 9));
        assertEquals(session("u", 9).hashCode(), session("u", 9).hashCode());
        assertNotEquals(session("u", 9), session("u", 10));
        assertNotEquals(session("u", 9), session(null, 9));
        JSONObject token = new JSONObject();
        assertEquals(user(token, 1), user(token, 1));
        // Two empty JSONObjects with the same content still differ, so JSON fields are equal only
        // when they are the same instance.
        assertNotEquals(user(token, 1), user(new JSONObject(), 1));
        assertNotEquals(user(token, 1), user(token, 2));
        JSONArray activity = new JSONArray();
        assertEquals(new GetParams(true, activity, null), new GetParams(true, activity, null));
        // A null field is not equal to false, even in the last position.
        assertNotEquals(new GetParams(null, null, false), new GetParams(null, null, null));
    }

    @Test
    public void hashFoldsNullAsZeroAndAddsTheLastFieldWithoutMultiply() {
        assertEquals(0, new GetParams(null, null, null).hashCode());
        // With fields a, b and c the hash is (a*31 + b)*31 + c. So true in the first slot gives
        // TRUE.hashCode()*31*31, and the nulls add zero.
        assertEquals(Boolean.TRUE.hashCode() * 31 * 31, new GetParams(true, null, null).hashCode());
        assertEquals(Boolean.FALSE.hashCode(), new GetParams(null, null, false).hashCode());
        // A long field hashes as its high and low halves XORed, so 1L<<32 contributes 1 where 0
        // contributes 0.
        assertEquals(1, user(null, 1L << 32).hashCode() - user(null, 0).hashCode());
        assertEquals(5, session("u", 5).hashCode() - session("u", 0).hashCode());
        int uuidless = session(null, 0).hashCode();
        // The uuid is the second of ten fields, so eight more folds follow it: the 31 below and 31
        // to the seventh here. Int overflow wraps both sides alike.
        int longFolds = 31 * 31 * 31 * 31 * 31 * 31 * 31;
        assertEquals("u".hashCode() * 31 * longFolds, session("u", 0).hashCode() - uuidless);
    }

    @Test
    public void toStringNamesEveryField() {
        // The prefixes are Get, User and Session rather than the Java class names, and null prints
        // as null.
        assertEquals("Get(adTypeDebug=true, suspiciousActivity=null, checkSdkVersion=null)",
                new GetParams(true, null, null).toString());
        assertEquals("User(userId=id, userLocale=en, userIabConsentData=null, userToken={}, userAgent=agent,"
                + " userTimezone=UTC, userLocalTime=3)", user(new JSONObject(), 3).toString());
        assertEquals("Session(sessionId=7, sessionUuid=u, sessionUptimeSec=1, sessionUptimeMonotonicMs=2,"
                + " sessionStartSec=3, sessionStartMonotonicMs=4, appUptimeSec=5, appUptimeMonotonicMs=6,"
                + " appSessionAverageLengthSec=8, appSessionAverageLengthMonotonicMs=9)", session("u", 9).toString());
    }
}
