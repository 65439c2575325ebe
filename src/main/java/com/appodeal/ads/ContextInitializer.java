package com.appodeal.ads;

import android.content.Context;

import com.appodeal.ads.context.AppContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Builds an object from the app context on demand: kind 1 opens the named SharedPreferences, any
 * other kind gives the context itself.
 */
public final class ContextInitializer implements Function0<Object> {
    public final int kind;
    public final AppContextHolder contextHolder;
    public final String name;

    public ContextInitializer(int kind, AppContextHolder contextHolder, String name) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.name = name;
    }

    @Override
    public Object invoke() {
        Context context = contextHolder.getContext();
        // Only kind 1 is special; 0, 2 or any negative kind returns the context. The context is
        // read anew from the holder on every call.
        return kind == 1 ? context.getSharedPreferences(name, Context.MODE_PRIVATE) : context;
    }
}
