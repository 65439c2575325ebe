// Replacement for the document store's local store: documents, pending write batches, targets.
package local;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class LocalStore {
    public final Persistence persistence = new Persistence();
    public final TargetIdGenerator targetIdGenerator = new TargetIdGenerator();
    public final TargetCache targetCache = new TargetCache();
    /** Local document values, by key. */
    public final Map<String, Object> documents = new HashMap<>();
    /** Pending write batches: local write time by batch id. */
    public final SortedMap<Integer, Timestamp> mutationQueue = new TreeMap<>();
    /** The id the next write batch gets. */
    public int nextBatchId = 1;
}
