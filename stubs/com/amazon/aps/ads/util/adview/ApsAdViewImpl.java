// Stand-in for the Amazon ads SDK's ad web view.
package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class ApsAdViewImpl extends WebView {
    public ApsAdViewImpl(Context context) {
        super(context);
    }

    /** Evaluates the script in the view; the result goes to the callback. */
    public static void evaluateScript(ApsAdViewImpl view, String script, ValueCallback<String> callback) {
        view.evaluateJavascript(script, callback);
    }
}
