// Replacement for Remote Config's container of fetched values.
package remoteconfig;

/**
 * Empty here, unlike Remote Config's ConfigContainer, which holds the fetched values and the fetch
 * time.
 */
public final class ConfigContainer {
}
