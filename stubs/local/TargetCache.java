// Replacement for the document store's target cache.
package local;

import java.util.HashMap;
import java.util.Map;

public class TargetCache {
    /** Target data by target id. */
    public final Map<Integer, TargetData> targets = new HashMap<>();

    public void addTargetData(TargetData data) {
        targets.put(data.targetId, data);
    }
}
