/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.appodeal.ads.regulator;

public interface ConsentRegulatorMarker {
}
