// Replacement for Firebase Performance's app process state.
package metrics;

public enum ApplicationProcessState {
    FOREGROUND, BACKGROUND
}
