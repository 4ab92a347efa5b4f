package com.microsoft.appcenter.analytics;

import android.util.Log;

import java.util.Map;

/** Stand-in for App Center Analytics (a closed service): events go to the Android log. */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Tracks the event name with its properties; the target and flags are not used here. */
    public void a(String name, Map<String, String> properties, Object target, int flags) {
        // Only writes to the log, whereas App Center sends tracked events to its service.
        Log.i("Analytics", properties == null ? name : name + " " + properties);
    }
}
