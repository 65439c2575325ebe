// Replacement for the Kotlin runtime's data-class hash step for a long field.
package longhash;

public final class LongHashing {
    /** Adds the standard Long hash of the value to result, then multiplies by 31. */
    public static int combine(long value, int result) {
        return (result + (int) (value ^ (value >>> 32))) * 31;
    }
}
