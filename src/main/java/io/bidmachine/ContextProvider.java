package io.bidmachine;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives adapters the contexts they work with.
 */
public interface ContextProvider {

    /**
     * Never null, so it can stand in when no activity is there.
     */
    @NonNull
    Context getApplicationContext();

    /**
     * The activity an ad is shown on, null when there is none.
     */
    @Nullable
    Activity getActivity();
}
