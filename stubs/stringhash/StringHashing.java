// Replacement for the Kotlin runtime's data-class hash step for a nullable String field.
package stringhash;

public final class StringHashing {
    /** Adds the value's hash (0 for null) to result, then multiplies by 31. */
    public static int combine(String value, int result) {
        return (result + (value == null ? 0 : value.hashCode())) * 31;
    }
}
