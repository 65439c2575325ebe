// Replacement for the Kotlin runtime's toString helper: a new StringBuilder holding the given start.
package text;

public final class StringBuilders {
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
