/*
 * Robolectric tests of AdsUtils URL opening, redirect resolution and small helpers. setUp
 * registers two view activities so intent resolution has a choice; launched waits for the next
 * started activity, idles the main looper to run posted callbacks and reports package and data.
 * The posted counter checks how often a result callback was posted.
 */
package com.appodeal.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.utils.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.lang.reflect.*;
import java.math.BigInteger;
import java.net.*;
import java.util.Map;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(io.bidmachine.ads.networks.vungle.VungleBannerAdTest.Runner.class)
public class AdsUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int posted;
    /**
     * Counts result callbacks; these are posted to the main looper and counted only once it is
     * idled.
     */
    private final ResultCallback callback = () -> posted++;

    @Before
    public void setUp() {
        AppContextHolder.INSTANCE.setContext(app);
        // com.android.vending handles http and market, com.browser handles http and https, so an
        // http link matches both.
        viewActivity("com.android.vending", "http", "market");
        viewActivity("com.browser", "http", "https");
    }

    private void viewActivity(String pkg, String... schemes) {
        ComponentName component = new ComponentName(pkg, pkg + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    /** "package data" of the next started activity; waits for one started in the background. */
    private String launched() throws InterruptedException {
        Intent intent;
        // Up to 100 attempts with 50 ms sleeps, about five seconds, since the activity may be
        // started from a background thread.
        for (int i = 0; (intent = shadowOf(app).getNextStartedActivity()) == null && i < 100; i++) {
            Thread.sleep(50);
        }
        // Runs callbacks posted to the main looper so posted is current when the caller checks it.
        shadowOf(getMainLooper()).idle();
        return intent.getComponent().getPackageName() + " " + intent.getDataString();
    }

    @Test
    public void openUrlPrefersPlayStore() throws Exception {
        // Both activities handle http, yet the com.android.vending one is chosen.
        AdsUtils.openUrl(app, "http://ads.test/a", callback);
        assertEquals("com.android.vending http://ads.test/a", launched());
        // The encoded URL is decoded first; only com.browser handles https.
        AdsUtils.launchViewIntent(app, "https%3A%2F%2Fads.test%2Fc");
        assertEquals("com.browser https://ads.test/c", launched());
        // An empty URL makes openUrl return false, but its callback is still posted, bringing
        // posted to 2.
        assertFalse(AdsUtils.openUrl(app, "", callback));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, posted);
    }

    @Test
    public void redirectsAreFollowed() throws Exception {
        // Loopback server on a free port; mapped paths answer 302 with their Location, others 200.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // /abs redirects absolutely, /rel relatively to end, /market to a non-http scheme and
        // /loop to itself.
        Map<String, String> redirects = Map.of("/abs", base + "/rel", "/rel", "end", "/market", "market://x", "/loop", base + "/loop");
        server.createContext("/", exchange -> {
            String location = redirects.get(exchange.getRequestURI().getPath());
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            exchange.sendResponseHeaders(location == null ? 200 : 302, -1);
            exchange.close();
        });
        server.start();
        // The resolveRedirects flag is shared state reached by reflection; the finally block turns
        // it off again for other tests.
        Object flags = Class.forName("AppFlags").getField("flags").get(null);
        Field resolveRedirects = flags.getClass().getField("resolveRedirects");
        try {
            // /abs leads to /rel, whose relative end resolves against the server base, giving
            // base/end.
            assertEquals(base + "/end", AdsUtils.resolveRedirectUrl(base + "/abs"));
            // A market Location is returned as is rather than requested.
            assertEquals("market://x", AdsUtils.resolveRedirectUrl(base + "/market"));
            // A self-redirect still yields a result, the looping URL itself.
            assertEquals(base + "/loop", AdsUtils.resolveRedirectUrl(base + "/loop"));
            resolveRedirects.setBoolean(flags, true);
            assertTrue(AdsUtils.openUrl(app, base + "/market", callback));
            assertEquals("com.android.vending market://x", launched());
            assertEquals(1, posted);
        } finally {
            resolveRedirects.setBoolean(flags, false);
            server.stop(0);
        }
    }

    @Test
    public void helpers() throws Exception {
        // Underscores split words that are capitalized and joined; a leading underscore leaves no
        // empty part.
        assertEquals("AdType", AdsUtils.toCamelCase("ad_type"));
        assertEquals("Ad", AdsUtils.toCamelCase("_ad"));
        // BigInteger with signum 1 prints the digest as unsigned hex; leading zero digits would be
        // dropped, which this digest does not have.
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
            new BigInteger(1, AdsUtils.md5Digest("abc".getBytes())).toString(16));
        assertEquals("Interstitial, Banner", AdsUtils.getAdTypesString(AdType.Interstitial.flag | AdType.Banner.flag));
        // No bits set gives an empty string.
        assertEquals("", AdsUtils.getAdTypesString(0));
        JSONObject json = new JSONObject("{\"a\": \"x\", \"n\": null}");
        assertEquals("x", AdsUtils.getJsonString(json, "a", "f"));
        // A JSON null counts as missing and yields the fallback.
        assertEquals("f", AdsUtils.getJsonString(json, "n", "f"));
        // A null underlying stream makes flush and close throw inside; the quiet helpers must
        // absorb that for the test to go on.
        AdsUtils.flushQuietly(new FilterOutputStream(null));
        AdsUtils.closeQuietly(new FilterOutputStream(null));

        // False before the permission is granted and the storage is mounted; true after both.
        assertFalse(AdsUtils.isExternalStorageWritable(app));
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(AdsUtils.isExternalStorageWritable(app));

        File dir = AdsUtils.getImageCacheDir(app);
        // The image cache directory is created and ends in native_cache_image.
        assertTrue(dir.isDirectory() && dir.getPath().endsWith("native_cache_image"));
        Uri video = Uri.parse("file:///video.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame is registered at 1,000,000 microseconds, the same instant as the 1000 ms
        // duration; the extracted file lands in the cache directory.
        ShadowMediaMetadataRetriever.addFrame(app, video, 1000000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals(dir, new File(AdsUtils.extractVideoFrame(video)).getParentFile());

        // The result is cached in hasApacheLegacy, so it is reset before each check.
        AdsUtils.hasApacheLegacy = null;
        assertFalse(AdsUtils.isApacheHttpLegacyPresent(app));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Listing the legacy jar among the app's shared libraries makes the check true.
        info.applicationInfo.sharedLibraryFiles = new String[] {"/system/framework/org.apache.http.legacy.jar"};
        shadowOf(app.getPackageManager()).installPackage(info);
        AdsUtils.hasApacheLegacy = null;
        assertTrue(AdsUtils.isApacheHttpLegacyPresent(app));

        assertEquals("12451000", AdsUtils.getPlayServicesVersion(app));
        // Runs in the background, so launched has to poll for the browser launch.
        AdsUtils.runInBackground("https://ads.test/bg", AppExecutors.INSTANCE);
        assertEquals("com.browser https://ads.test/bg", launched());
    }
}
