/*
 * Drives the SDK end to end inside a Robolectric test, in three stages that share only the
 * application object. First it runs initialization against a local config server and prints the
 * outcome. Then it pushes one request and one result through an AdDisplayController while a latch
 * counts the callbacks. Last it hands a market URL to the deep link handler and reports which
 * activity, if any, was started.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import adserver.ConfigServer;
import android.app.Application;
import android.content.Intent;
import com.appodeal.ads.AdDisplayController;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.AppodealRequestCallbacks;
import com.appodeal.ads.Initializer;
import com.appodeal.ads.SdkInitializationCoroutine;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.utils.Callbacks;
import com.appodeal.ads.utils.ClickHandlerCallback;
import com.appodeal.ads.utils.DeepLinkHandler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A host app's part, run under Robolectric: initializes the SDK against the config stand-in
 * server, requests an ad, hands a click URL on and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is closed when this block ends, so every step that needs the configuration
        // has to finish inside it.
        try (ConfigServer server = new ConfigServer("analytics", "crash")) {
            Initializer initializer = new Initializer(server.url);
            SdkInitializationCoroutine init = new SdkInitializationCoroutine(initializer, app, "example-app-key", app);
            // runBlocking holds the test thread until the initialization coroutine returns, so the
            // prints below see the finished state.
            Job job = BuildersKt.<Job>runBlocking(EmptyCoroutineContext.INSTANCE, init::invoke);
            System.out.println("initialized: " + initializer.isInitialized() + ", job completed: " + job.isCompleted());
            initializer.getServices().getController().getStarted()
                    .forEach(service -> System.out.println("service started: " + service.getName()));
            System.out.println("initialization errors: " + initializer.getErrors());
        }

        // Counts two deliveries, one per callback method; await below reports true only if both
        // arrive within the timeout.
        CountDownLatch delivered = new CountDownLatch(2);
        AdDisplayController controller = new AdDisplayController();
        controller.callbacks = new AppodealRequestCallbacks() {
            @Override
            public void requestAd(AdType adType) {
                System.out.println("callbacks: ad requested: " + adType.displayName);
                delivered.countDown();
            }

            @Override
            public void onAdResult(AdType adType, AdObject adObject, boolean wasCached) {
                System.out.println("callbacks: ad result: " + adType.displayName + ", expires in "
                        + adObject.adUnit.expirySeconds + " s, cached: " + wasCached);
                delivered.countDown();
            }
        };
        controller.requestAd(AdType.Interstitial);
        // The unit expires after 3600 seconds, so the result callback prints "expires in 3600 s,
        // cached: true".
        controller.onAdResult(AdType.Interstitial, new AdObject(new AdUnit(3600)), true);
        System.out.println("all callbacks delivered: " + delivered.await(5, TimeUnit.SECONDS));

        new DeepLinkHandler().handleUrl(app, "market://details?id=com.example.game", null, 0,
                new ClickHandlerCallback() {
                    @Override
                    public void onHandleError() {
                        System.out.println("click: error");
                    }

                    @Override
                    public void processClick(Callbacks.IndexedCallback followUp) {
                        System.out.println("click: processed" + (followUp == null ? "" : ", follow-up " + followUp.index));
                    }
                });
        // Runs the work posted to the main looper, so an activity started from such work is
        // recorded before it is read below.
        ShadowLooper.idleMainLooper();
        // This is null when no activity was started, which the print shows as "nothing".
        Intent opened = shadowOf(app).getNextStartedActivity();
        System.out.println("click: opened " + (opened == null ? "nothing" : opened.getAction() + " " + opened.getDataString()));
    }
}
