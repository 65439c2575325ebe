package io.bidmachine;

/**
 * Parameters a network is initialized with.
 */
public class InitializationParams {
}
