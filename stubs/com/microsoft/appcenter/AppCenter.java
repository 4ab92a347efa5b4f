package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

/** Stand-in for App Center's starter (a closed service): it logs the services it starts. */
public class AppCenter {
    /**
     * Only logs here, whereas App Center's start launches each service.
     */
    public static void start(Application application, String appSecret, Class... services) {
        for (Class service : services) {
            Log.i("AppCenter", "Started " + service.getSimpleName() + " for " + application.getPackageName());
        }
    }
}
