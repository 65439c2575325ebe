// Replacement for Remote Config's parameter handler.
package remoteconfig;

import java.util.regex.Pattern;

public final class ParameterHandler {
    /** The values read as boolean true. */
    public static final Pattern VALUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
