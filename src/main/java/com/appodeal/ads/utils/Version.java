package com.appodeal.ads.utils;

/**
 * A dotted version such as "1.10.2", compared part by part as numbers; a missing part counts as 0
 * and a part is read up to its first non-digit ("3-beta" is 3).
 */
public class Version implements Comparable<Version> {
    public final String value;
    public final int[] parts;

    public Version(String value) {
        this.value = value;
        // A null value gives no parts, so it compares equal to "0".
        String[] split = value == null ? new String[0] : value.split("\\.");
        parts = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            for (char c : split[i].toCharArray()) {
                // Digits are read only up to the first non-digit, so a part that starts with a
                // letter counts as 0.
                if (c < '0' || c > '9') {
                    break;
                }
                parts[i] = parts[i] * 10 + (c - '0');
            }
        }
    }

    @Override
    public int compareTo(Version other) {
        // The shorter list is padded with 0, so "1.2" equals "1.2.0" and "1.10" is greater than
        // "1.9".
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int diff = Integer.compare(i < parts.length ? parts[i] : 0, i < other.parts.length ? other.parts[i] : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // Returns the text as given, which is null when the version was built from null.
        return value;
    }
}
