// Replacement for Firebase Performance's transport: keeps each logged metric.
package transport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import metrics.ApplicationProcessState;
import metrics.PerfMetric;

public class TransportManager {
    public static final Logger logger = Logger.getLogger("TransportManager");
    /** The metrics logged, oldest first. */
    public final List<PerfMetric> logged = new CopyOnWriteArrayList<>();

    /** Builds the metric with the process state and logs it. */
    public void syncLog(PerfMetric.Builder builder, ApplicationProcessState state) {
        PerfMetric metric = builder.build(state);
        // Only kept in memory here, whereas Firebase's transport sends each metric.
        logged.add(metric);
        logger.fine("Logged a metric in state " + state);
    }
}
