// Replacement for the document store's reference delegate: the current transaction's sequence number.
package local;

public class ReferenceDelegate {
    long sequenceNumber;

    public long currentSequenceNumber() {
        return sequenceNumber;
    }
}
