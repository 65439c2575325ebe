package com.appodeal.ads.segments;

import android.content.SharedPreferences;

import com.appodeal.ads.utils.StorageHolder;

/**
 * The values a segment rule may name besides the device and app ones.
 */
public final class SegmentContext {
    /**
     * One tracker is shared by the whole process, so the launch count is taken once.
     */
    public static final LaunchTracker launchTracker = new LaunchTracker();

    public final Object customValue;
    public final Object defaultValue;

    public SegmentContext(Object customValue, Object defaultValue) {
        this.customValue = customValue;
        this.defaultValue = defaultValue;
    }

    public static final class LaunchTracker {
        public final LaunchState state = new LaunchState();
    }

    public static final class LaunchState {
        public static final String KEY_LAUNCH_COUNT = "launch_count";
        private int launchCount;

        /**
         * The app launches counted in preferences; the first call of a process counts the current
         * launch.
         */
        public synchronized int getLaunchCount() {
            // A value of 0 means it has not been read in this process. Once read it is at least 1,
            // so the stored count is read and raised only once. For example, a stored 4 gives 5
            // and 5 is saved. The method is synchronized so two first calls cannot both raise it.
            if (launchCount == 0) {
                SharedPreferences preferences = StorageHolder.storage.preferences.getPreferences();
                launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1;
                // apply() writes to disk in the background, and later calls return the value kept
                // in memory.
                preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
            }
            return launchCount;
        }
    }
}
