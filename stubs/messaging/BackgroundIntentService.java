// Replacement for the messaging library's background intent service base.
package messaging;

import android.content.Intent;

public abstract class BackgroundIntentService {
    /** Number of services created in this process. */
    public static int activeCount;

    protected BackgroundIntentService() {
        activeCount++;
    }

    public abstract void handleIntent(Intent intent);
}
