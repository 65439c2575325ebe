package com.appodeal.ads.utils;

import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.AdsUtils;
import com.appodeal.ads.storage.PreferencesStorage;
import com.appodeal.ads.storage.StorageFacade;
import com.appodeal.ads.storage.StoreTimestampBlock;
import com.appodeal.ads.storage.StoreValueBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeepLinkHandler {
    public String pendingUrl;


    public final void handleUrl(Context context, String url, String throwable, long cache, ClickHandlerCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onHandleError();
        } else {
            StorageFacade storage = StorageHolder.storage;
            if (throwable != null && !TextUtils.isEmpty(throwable)) {
                // cache is given in minutes, 180 when unset
                long ttl = cache == 0 ? 180 : cache;
                storage = StorageHolder.storage;
                long currentTimeMillis = System.currentTimeMillis() + (ttl * 60 * 1000);
                PreferencesStorage preferences = storage.preferences;
                // Both writes are launched on the preferences scope and not awaited, so the url is
                // opened without waiting for them to finish.
                BuildersKt.launch(preferences.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreValueBlock(preferences, throwable, currentTimeMillis, null));
                long currentTimeMillis2 = System.currentTimeMillis();
                BuildersKt.launch(preferences.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreTimestampBlock(preferences, currentTimeMillis2, null));
            }
            AdaptersUtils resultCallback;
            String str;
            // "appodeal://" reopens the last handled url
            if (url.equals("appodeal://")) {
                // With nothing remembered, the click goes to processClick with an IndexedCallback
                // and no url is opened.
                if (TextUtils.isEmpty(this.pendingUrl)) {
                    callback.processClick(new Callbacks.IndexedCallback(this, callback, context, 16));
                    return;
                } else {
                    str = this.pendingUrl;
                    resultCallback = new AdaptersUtils(callback, 0);
                }
            } else {
                this.pendingUrl = url;
                callback.processClick(null);
                str = url;
                resultCallback = new AdaptersUtils(callback, 1);
            }
            AdsUtils.openUrl(context, str, resultCallback);
        }
    }
}
