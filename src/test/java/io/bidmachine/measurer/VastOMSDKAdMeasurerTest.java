/*
 * Checks that VastOMSDKAdMeasurer forwards video start, resume, third quartile and completion to
 * its MediaEvents, passing the given duration and volume. It logs each call under the BidMachine
 * tag. A null MediaEvents or a failing call is logged, not thrown. The run helper fires all four
 * calls, idles the main looper, and returns the tag's log lines.
 */
package io.bidmachine.measurer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.iab.omid.library.bidmachine.adsession.media.MediaEvents;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VastOMSDKAdMeasurerTest {

    final List<String> events = new ArrayList<>();

    List<String> run(MediaEvents mediaEvents) {
        // Clears earlier runs' logs so each result holds only this run's lines.
        ShadowLog.clear();
        VastOMSDKAdMeasurer m = new VastOMSDKAdMeasurer();
        m.setMediaEvents(mediaEvents);
        m.onVideoStarted(10f, 0.5f);
        m.onVideoResumed();
        m.onVideoThirdQuartile();
        m.onVideoCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("BidMachine")) {
            // A logged exception is reported by its message, which is how the failing case finds
            // boom.
            logs.add(i.throwable != null ? i.throwable.getMessage() : i.msg);
        }
        return logs;
    }

    @Test
    public void eventsReachMediaEventsAndLog() {
        List<String> logs = run(new MediaEvents() {
            // Start receives duration 10 and volume 0.5.
            public void start(float d, float v) { events.add(d + " " + v); }
            public void resume() { events.add("resume"); }
            public void thirdQuartile() { events.add("thirdQuartile"); }
            public void complete() { events.add("complete"); }
        });
        assertEquals("[10.0 0.5, resume, thirdQuartile, complete]", events.toString());
        assertEquals("[onVideoStarted, onVideoResumed, onVideoThirdQuartile, onVideoCompleted]", logs.toString());
        // A null MediaEvents still produces one log line per call.
        assertEquals(4, run(null).size());
        // The fourth line is the exception's message, so the failure is logged rather than thrown
        // out of onVideoCompleted.
        assertEquals("boom", run(new MediaEvents() {
            public void complete() { throw new IllegalStateException("boom"); }
        }).get(3));
    }
}
