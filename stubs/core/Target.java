// Replacement for the document store's query target.
package core;

public final class Target {
}
