// Replacement for the document store's target id generator.
package local;

public class TargetIdGenerator {
    /** The next target id; local ids are even. */
    public int nextId = 2;
}
