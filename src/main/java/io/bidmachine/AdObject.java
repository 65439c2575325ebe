package io.bidmachine;

/**
 * A public ad object whose events go to an {@link AdListener}.
 */
public interface AdObject {
}
