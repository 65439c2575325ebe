// Replacement for the Kotlin runtime's lazy holder, wrapping a kotlin.Lazy.
package lazyvalue;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
