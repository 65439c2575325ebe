/*
 * Collects Android helpers used by the ads code: permission and storage checks, opening URLs with
 * optional redirect resolution, view geometry, caching a video thumbnail, probing the device for
 * libraries and versions, and JSON and string helpers. The main path starts in openUrl. It may
 * URL-decode the input and, when the flag allows, resolves HTTP redirects through
 * resolveRedirectUrl on a background executor. It then posts the caller's callback to the
 * main-thread handler and hands the final address to launchViewIntent, which picks a target
 * activity through resolveActivityComponent. extractVideoFrame combines getImageCacheDir,
 * md5Digest and the quiet flush and close helpers to write a JPEG. The only mutable state is
 * hasApacheLegacy, which caches one probe result.
 */
package com.appodeal.ads

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.view.View
import com.appodeal.ads.context.AppContextHolder
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.utils.AppExecutors
import com.appodeal.ads.utils.Log
import com.appodeal.ads.utils.ResultCallback
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

object AdsUtils {

    /**
     * Caps how deep resolveRedirectUrl recurses: the redirects count starts at 0, so a call
     * already at 20 returns its own URL and at most 20 hops are followed.
     */
    private const val MAX_REDIRECTS = 20

    /**
     * True only when the app holds WRITE_EXTERNAL_STORAGE and external storage reports
     * MEDIA_MOUNTED; a read-only mount counts as not writable.
     */
    @JvmStatic
    fun isExternalStorageWritable(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    /**
     * A null argument is a no-op, and any exception from close is logged rather than rethrown, so
     * this can sit in finally blocks without replacing the result.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: Exception) {
                Log.log(ioe)
            }
        }
    }

    /**
     * Follows HTTP redirects by hand, one request per hop with 500 ms connect and read timeouts,
     * and returns the final URL without launching anything. Any exception, including a timeout, is
     * logged and the URL given to this call is returned, so callers always get a string back.
     */
    @JvmStatic
    @JvmOverloads
    fun resolveRedirectUrl(requestedUrl: String, redirects: Int = 0): String {
        var requestedUrl = requestedUrl
        var connection: HttpURLConnection? = null
        try {
            val url = URL(requestedUrl)
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Automatic following is off so that each 3xx reaches the when below, where the hop
            // count and relative Location handling are applied.
            connection.instanceFollowRedirects = false
            @Suppress("MagicNumber")
            connection.connectTimeout = 500
            @Suppress("MagicNumber")
            connection.readTimeout = 500
            // Any status outside the five redirect codes, including 200 and errors, ends the chain
            // with the URL that produced it.
            when (connection.responseCode) {
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_MOVED_TEMP,
                HttpURLConnection.HTTP_SEE_OTHER,
                HttpURLConnection.HTTP_USE_PROXY,
                307 -> {
                    // A redirect with no Location header stops here and returns the URL that
                    // answered it.
                    val location = connection.getHeaderField("Location") ?: return url.toString()
                    // So does a redirect past MAX_REDIRECTS hops, which ends a redirect loop.
                    if (redirects >= MAX_REDIRECTS) return url.toString()
                    if (location.startsWith("http://") || location.startsWith("https://")) {
                        // Absolute redirect targets are followed recursively, one hop more each time.
                        return resolveRedirectUrl(connection.getHeaderField("Location"), redirects + 1)
                    } else {
                        // Relative location: resolve it against the requested URL
                        if (URI(location).scheme == null) {
                            // Example: a Location of c, answered for the path /a/b, resolves to
                            // /a/c on the same host, and that URL is requested as the next hop.
                            try {
                                requestedUrl = URL(url, location).toString()
                            } catch (e: Exception) {
                                Log.log(e)
                                return location
                            }
                            if (requestedUrl.trim { it <= ' ' }.isNotEmpty()) {
                                return resolveRedirectUrl(requestedUrl, redirects + 1)
                            }
                        }
                        // Reached when the location carries a non-HTTP scheme, such as a custom
                        // app scheme, or when the resolved URL is blank; the location is returned
                        // as is, with no further request.
                        return location
                    }
                }

                else -> return url.toString()
            }
        } catch (e: Exception) {
            Log.log(e)
            return requestedUrl
        } finally {
            if (connection != null) {
                try {
                    // Closing the input stream after a 3xx or error response can itself throw; the
                    // catch keeps that from replacing the returned value or skipping the disconnect.
                    connection.inputStream.close()
                } catch (e: Exception) {
                    Log.log(e)
                }
                connection.disconnect()
            }
        }
    }

    /**
     * Opens path with a view intent on the given executor's background thread, using the app-wide
     * context. A null or empty path, or a null executor, does nothing, and the launch result is
     * not reported back.
     */
    @JvmStatic
    fun runInBackground(path: String?, executors: AppExecutors?) {
        if (!TextUtils.isEmpty(path) && executors != null) {
            executors.backgroundExecutor.execute { launchViewIntent(AppContextHolder.context, path.orEmpty()) }
        }
    }

    /**
     * Returns the view's rectangle in window coordinates: a window location of (10, 20) and a 100
     * by 50 size give Rect(10, 20, 110, 70).
     */
    @JvmStatic
    fun getViewBounds(view: View): Rect {
        val point = IntArray(2)
        view.getLocationInWindow(point)
        return Rect(point[0], point[1], point[0] + view.width, point[1] + view.height)
    }

    /**
     * Opens url in an external activity. The callback is posted to MainThreadHolder.handler on
     * every path, and before the launch wherever a launch happens; an empty or null url only posts
     * it and returns false.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?, callback: ResultCallback): Boolean {
        if (url.isNullOrEmpty()) {
            MainThreadHolder.handler.post(callback)
            return false
        }
        var fixedUrl: String = url
        // A string that java.net.URL rejects is tried once URL-decoded, so a fully percent-encoded
        // address becomes usable; if decoding fails, the original text is kept.
        try {
            URL(fixedUrl)
        } catch (ignore: MalformedURLException) {
            try {
                fixedUrl = URLDecoder.decode(fixedUrl, "UTF-8")
            } catch (ignored: UnsupportedEncodingException) {
            } catch (ignored: IllegalArgumentException) {
            }
        }
        // With resolveRedirects on, HTTP(S) links are resolved and launched on a background
        // thread; true is returned at once and does not reflect whether the later launch succeeds.
        if (AppFlags.flags.resolveRedirects &&
            (fixedUrl.startsWith("http://") || fixedUrl.startsWith("https://"))
        ) {
            AppExecutors.backgroundExecutor.execute {
                val resolvedUrl = resolveRedirectUrl(fixedUrl)
                MainThreadHolder.handler.post(callback)
                launchViewIntent(context, resolvedUrl)
            }
            return true
        }
        // Otherwise the launch runs on the calling thread, and its own success value is returned.
        MainThreadHolder.handler.post(callback)
        return launchViewIntent(context, fixedUrl)
    }

    /**
     * Joins the displayName of each AdType that EmojiLoaderCallback.adTypesOf yields for types,
     * separated by a comma and a space, in the order returned; no types gives an empty string.
     */
    @JvmStatic
    fun getAdTypesString(types: Int): String {
        val typesString = StringBuilder()
        for (type in kotlin.jvm.internal.EmojiLoaderCallback.adTypesOf(types)) {
            if (typesString.isNotEmpty()) {
                typesString.append(", ")
            }
            typesString.append(type.displayName)
        }
        return typesString.toString()
    }

    /**
     * Null means not yet checked. Once a value is set, the getter below returns it without
     * querying the package manager again, including a false stored after a failed lookup.
     */
    @JvmField
    var hasApacheLegacy: Boolean? = null

    /**
     * True when the app's shared library files include the Apache HTTP legacy jar at either of the
     * two system framework paths, compared case-insensitively; any exception is logged and treated
     * as absent.
     */
    @JvmStatic
    val Context.isApacheHttpLegacyPresent: Boolean
        get() {
            hasApacheLegacy?.let { return it }
            try {
                val sharedLibraries =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SHARED_LIBRARY_FILES)
                        .applicationInfo!!.sharedLibraryFiles
                if (sharedLibraries?.any {
                        it.equals(
                            "/system/framework/org.apache.http.legacy.boot.jar",
                            ignoreCase = true
                        ) ||
                                it.equals("/system/framework/org.apache.http.legacy.jar", ignoreCase = true)
                    } == true
                ) {
                    hasApacheLegacy = true
                    return true
                }
            } catch (e: Exception) {
                Log.log(e)
            }
            hasApacheLegacy = false
            return false
        }

    /**
     * Reports the Play services client version as a decimal string. It first reads the static
     * version code through reflection and, if that gives -1, falls back to the manifest meta-data;
     * any Throwable along the way yields not-found.
     */
    @JvmStatic
    val Context.playServicesVersion: String
        get() = try {
            // The class is looked up without being initialised, so a missing library shows up as
            // one of the two caught errors and leads to -1.
            val gmsLibraryAvailable = try {
                Class.forName(
                    "com.google.android.gms.common.GoogleApiAvailabilityLight",
                    false,
                    ClassLoaderAnchor::class.java.classLoader
                )
                true
            } catch (_: ClassNotFoundException) {
                false
            } catch (_: NoClassDefFoundError) {
                false
            }
            var playServicesVersionCode: Int = if (gmsLibraryAvailable) {
                val versionCodeField = GoogleApiAvailabilityLight::class.java
                    .getDeclaredField("GOOGLE_PLAY_SERVICES_VERSION_CODE")
                versionCodeField.run {
                    isAccessible = true
                    this
                }.takeIf { it.run { isAccessible } }?.get(null) as Int? ?: -1
            } else {
                -1
            }

            // Fall back to the version declared in the manifest meta-data
            if (playServicesVersionCode == -1) {
                val app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // Bundle.getInt gives 0 when the key is absent, so an app without that meta-data
                // reports 0; a null metaData bundle throws and ends in not-found.
                playServicesVersionCode = app.metaData!!.getInt("com.google.android.gms.version")
            }
            playServicesVersionCode.toString()
        } catch (t: Throwable) {
            Log.log(t)
            "not-found"
        }

    /**
     * Returns native_cache_image under the app's external files directory, creating it if needed;
     * returns null when external storage is unavailable or the directory cannot be created.
     */
    @JvmStatic
    fun getImageCacheDir(context: Context): File? {
        val cache = context.getExternalFilesDir(null)
        return if (cache != null) {
            val path = "${cache.path}/native_cache_image/"
            val dir = File(path)
            if (dir.exists() || dir.mkdirs()) {
                dir
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Takes one frame of the video, saves it as a JPEG in the image cache directory and returns
     * the file path; returns null when no frame is produced or the write fails.
     */
    @JvmStatic
    fun extractVideoFrame(videoUri: Uri): String? {
        val media = MediaMetadataRetriever()
        // The frame is taken at the reported duration (milliseconds, asked for in microseconds); a
        // video without duration metadata makes parseLong throw out of this method. The retriever
        // is released either way.
        val thumbnail = try {
            media.setDataSource(AppContextHolder.context.applicationContext, videoUri)
            media.getFrameAtTime(java.lang.Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            media.release()
        } ?: return null
        var fos: FileOutputStream? = null
        try {
            // The cached frame is named after the MD5 hash of the video URI
            val file = File(getImageCacheDir(AppContextHolder.context.applicationContext), BigInteger(md5Digest(videoUri.toString().toByteArray())).abs().toString(Character.MAX_RADIX))
            fos = FileOutputStream(file)
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            return file.absolutePath
        } catch (e: Exception) {
            Log.log(e)
        } finally {
            // Flushing comes before closing so that buffered bytes are written; both helpers
            // swallow their own errors, so the path or null already chosen is kept.
            flushQuietly(fos)
            closeQuietly(fos)
        }
        return null
    }

    /**
     * Turns snake_case into upper camel case: native_ad_view becomes nativeAdView through the
     * regex, then NativeAdView once the first character is upper-cased. Null or empty input gives
     * an empty string, and any exception leaves the input unchanged.
     */
    @JvmStatic
    fun toCamelCase(value: String?): String = if (value.isNullOrEmpty()) {
        ""
    } else {
        var value: String = value
        runCatching {
            val result = StringBuffer(value.length)
            val matcher = Pattern.compile("_(.)").matcher(value)
            while (matcher.find()) {
                matcher.appendReplacement(result, matcher.group(1).uppercase(Locale.ENGLISH))
            }
            matcher.appendTail(result)
            result.setCharAt(0, result.first().uppercaseChar())
            value = result.toString()
        }
        value
    }

    /**
     * Starts an ACTION_VIEW activity for url and returns true once startActivity returns;
     * FLAG_ACTIVITY_NEW_TASK lets it start from a non-Activity context. Any exception, including a
     * bad percent escape or no handler, is logged and gives false.
     */
    @JvmStatic
    fun launchViewIntent(context: Context, url: String): Boolean {
        try {
            Log.log(
                "SDK",
                "Launch",
                String.format("url - %s", url),
                Log.LogLevel.verbose
            )

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // If nothing handles the raw url, the URL-decoded form is tried; when that also finds
            // no component, a log entry is written and the decoded intent is still started
            // implicitly.
            val component = context.resolveActivityComponent(intent)
            if (component == null) {
                val decodedUrl = URLDecoder.decode(url, "UTF-8")
                val decodedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val decodedComponent = context.resolveActivityComponent(decodedIntent)
                if (decodedComponent == null) {
                    Log.log(
                        "SDK",
                        "Launch Error",
                        String.format("component not found to handle intent: %s", decodedUrl)
                    )
                } else {
                    decodedIntent.component = decodedComponent
                }
                context.startActivity(decodedIntent)
            } else {
                intent.component = component
                context.startActivity(intent)
            }
            return true
        } catch (error: Exception) {
            Log.log(error)
        }
        return false
    }

    /**
     * An activity from the com.android.vending package wins wherever it appears in the query
     * results; otherwise the first result is used, and an empty result gives null.
     */
    @JvmStatic
    fun Context.resolveActivityComponent(
        intent: Intent,
    ): ComponentName? {
        val list = packageManager.queryIntentActivities(intent, 0)
        return when {
            list.isNotEmpty() -> {
                var component: ComponentName? = null
                var foundGooglePlay = false
                for (resolveInfo in list) {
                    val activityInfo = resolveInfo.activityInfo
                    if (activityInfo.packageName == "com.android.vending") {
                        component = ComponentName(activityInfo.packageName, activityInfo.name)
                        foundGooglePlay = true
                        break
                    }
                }
                if (!foundGooglePlay) {
                    val defaultInfo = list[0].activityInfo
                    component = ComponentName(defaultInfo.packageName, defaultInfo.name)
                }
                component
            }

            else -> null
        }
    }

    /**
     * Returns the 16-byte MD5 of input, or null if the platform has no MD5 provider.
     */
    @JvmStatic
    fun md5Digest(input: ByteArray?): ByteArray? {
        var md: MessageDigest? = null
        try {
            md = MessageDigest.getInstance("MD5")
            md.update(input)
            return md.digest()
        } catch (e: NoSuchAlgorithmException) {
            Log.log(e)
        }
        return null
    }

    /**
     * Null is a no-op; flush errors are logged, not thrown.
     */
    @JvmStatic
    fun flushQuietly(out: OutputStream?) {
        if (out != null) {
            try {
                out.flush()
            } catch (ioe: Exception) {
                Log.log(ioe)
            }
        }
    }

    /**
     * Returns fallback when the receiver or name is null, or when the key is absent or holds JSON
     * null; otherwise optString converts the value, so {"a":5} with name a gives 5.
     */
    @JvmStatic
    fun JSONObject?.getJsonString(name: String?, fallback: String?): String? {
        if (this == null || name == null || isNull(name)) {
            return fallback
        }
        return optString(name, fallback)
    }
}
