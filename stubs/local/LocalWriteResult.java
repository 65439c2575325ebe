// Replacement for the document store's local write result: the batch id and the changed documents.
package local;

import java.util.Map;

public final class LocalWriteResult {
    public final int batchId;
    public final Map<String, Object> changes;

    public LocalWriteResult(int batchId, Map<String, Object> changes) {
        this.batchId = batchId;
        this.changes = changes;
    }
}
