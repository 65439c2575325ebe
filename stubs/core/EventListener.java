// Replacement for the document store's event listener.
package core;

import errors.EventException;

public interface EventListener {
    /** Gets the value, or the error when the event failed. */
    void onEvent(Object value, EventException error);
}
