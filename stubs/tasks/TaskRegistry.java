// Replacement for the registry of session tasks.
package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRegistry {
    /** The registered tasks. */
    public static final List<Runnable> TASKS = new CopyOnWriteArrayList<>();
}
