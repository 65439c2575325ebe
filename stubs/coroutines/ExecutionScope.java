// Replacement for the coroutine scope class: a kotlinx.coroutines.CoroutineScope built on a given context.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ExecutionScope implements CoroutineScope {
    private final CoroutineContext context;

    public ExecutionScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
