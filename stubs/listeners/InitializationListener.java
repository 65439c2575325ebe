// Stand-in for the SDK's initialization callback lambda class; kind 0 logs the outcome.
package listeners;

import com.appodeal.ads.utils.Log;
import java.util.List;

public final class InitializationListener {
    private final int kind;

    public InitializationListener(int kind) {
        this.kind = kind;
    }

    /** Told by the initializer once it has finished, with the errors it met. */
    public void onInitializationFinished(List<?> errors) {
        if (kind == 0) {
            Log.log("Initializer", "Finished", "errors: " + errors);
        }
    }
}
