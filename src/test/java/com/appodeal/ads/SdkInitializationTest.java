/*
 * Runs the SDK initialization coroutine against a local config server and checks the outcome. The
 * initialize helper asserts what every run must show: the job completed, the initializer and its
 * completion finished, the application stored as context, and the finishing line logged with the
 * error list.
 */
package com.appodeal.ads;

import static org.junit.Assert.*;

import adserver.ConfigServer;
import android.app.Application;
import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.initializing.ApdInitializationError;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the initialization; runBlocking also waits for the job it returns. */
    private Initializer initialize(String configUrl) throws InterruptedException {
        Initializer initializer = new Initializer(configUrl);
        SdkInitializationCoroutine coroutine = new SdkInitializationCoroutine(initializer, app, "key", app);
        Job job = BuildersKt.<Job>runBlocking(EmptyCoroutineContext.INSTANCE, coroutine::invoke);
        assertTrue(job.isCompleted() && initializer.isInitialized() && initializer.getCompletion().isFinished());
        assertSame(app, AppContextHolder.INSTANCE.getContext());
        // The log line embeds the errors' string form, so it matches for both an empty and a
        // failed run.
        String heard = "[Initializer] Finished: errors: " + initializer.getErrors();
        assertTrue(ShadowLog.getLogsForTag("Appodeal").stream().anyMatch(log -> log.msg.equals(heard)));
        return initializer;
    }

    @Test
    public void startsConfiguredServicesOrRecordsFailure() throws Exception {
        // Config server listing two services; they must start in listed order with no errors.
        ConfigServer server = new ConfigServer("analytics", "crash");
        Initializer initializer = initialize(server.url);
        assertEquals(List.of("analytics", "crash"), initializer.getServices().getController().getStarted()
            .stream().map(Initializer.Service::getName).toList());
        assertTrue(initializer.getErrors().isEmpty());

        // With the server closed the config fetch fails: the first error is a configuration error
        // and no service starts, yet initialization still completes.
        server.close();
        initializer = initialize(server.url);
        ApdInitializationError error = initializer.getErrors().get(0);
        assertTrue(error instanceof ApdInitializationError.InternalError.SdkConfigurationError);
        assertTrue(initializer.getServices().getController().getStarted().isEmpty());
    }
}
