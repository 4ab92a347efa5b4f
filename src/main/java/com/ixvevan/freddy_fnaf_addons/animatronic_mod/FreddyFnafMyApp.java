/*
 * At start, the app decrypts a stored string with an f_2 instance configured with an algorithm
 * name and the package name, and compares the result with the package name. On a mismatch it logs
 * an event and stops. Only when they match are App Center analytics and crash reporting started.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import g.a.c.a.f_2;

public class FreddyFnafMyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        f_2 encr = new f_2();
        encr.d.a("PBEWithMD5AndDES");
        encr.d.b(getPackageName());
        // Stops the app when the decrypted value does not match the package name
        if (!encr.a("FdayefJreGZlu0H5UuTViiUV/dYB/pKu0b8OrZafDm2QfwKZhg270yOV9q2x8sfA5bcVP+lCTn8=").equals(getPackageName()))
        {
            Analytics.getInstance().a("Info: "+getPackageName(), null, null, 1);
            // throw null raises NullPointerException, so AppCenter.start below is never reached on
            // a mismatch.
            throw null;
        }
        AppCenter.start(this, "YOUR_APP_CENTER_SECRET",
                Analytics.class, Crashes.class);
    }
}
