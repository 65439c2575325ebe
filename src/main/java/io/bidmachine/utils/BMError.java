/*
 * Error value with an integer code and a message; the static factories build not-found errors with
 * code 1 and adapter errors with code 2, and toString prints code, colon and message.
 */
package io.bidmachine.utils;

import androidx.annotation.NonNull;

/**
 * An error with a code and a message.
 */
public class BMError {

    public static final int NOT_FOUND = 1;
    public static final int ADAPTER = 2;

    private final int code;
    @NonNull
    private final String message;

    public BMError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: notFound("banner") prints as 1: banner not found.
        return code + ": " + message;
    }

    @NonNull
    public static BMError notFound(@NonNull String name) {
        return new BMError(NOT_FOUND, name + " not found");
    }

    @NonNull
    public static BMError adapter(@NonNull String message) {
        return new BMError(ADAPTER, message);
    }

    @NonNull
    public static BMError adapterGetsParameter(@NonNull String name) {
        return new BMError(ADAPTER, "Adapter failed to get parameter " + name);
    }
}
