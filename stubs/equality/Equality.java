// Replacement for the Kotlin runtime's null-safe equality, handing on to kotlin.jvm.internal.Intrinsics.
package equality;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
