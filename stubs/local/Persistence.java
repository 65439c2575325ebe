// Replacement for the document store's persistence: runs transactions, each with a new sequence number.
package local;

import java.util.function.Supplier;

public class Persistence {
    private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    public ReferenceDelegate referenceDelegate() {
        return referenceDelegate;
    }

    /** Runs the operation as one transaction and returns its result. */
    public synchronized <T> T runTransaction(String action, Supplier<T> operation) {
        referenceDelegate.sequenceNumber++;
        return operation.get();
    }
}
