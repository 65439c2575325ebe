package com.appodeal.ads.context

import android.content.Context

/**
 * Holds the application context kept at initialization.
 */
object AppContextHolder {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
