// Replacement for the Kotlin runtime's lazy factory, handing on to kotlin.LazyKt.lazy.
package lazyinit;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazyvalue.LazyValue;

public final class LazyFactory {
    public static LazyValue create(Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
