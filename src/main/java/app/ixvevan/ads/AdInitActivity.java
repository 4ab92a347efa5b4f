/*
 * Calls the Appodeal initialize method at most once per process, from the first onCreate of this
 * activity or a subclass.
 */
package app.ixvevan.ads;

import android.app.Activity;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;

public class AdInitActivity extends Activity {
    /**
     * The flag is static, so later activities skip initialization; it is not reset anywhere in
     * this code.
     */
    public static boolean initialized = false;

    public void initAppodeal() {
        if (!initialized) {
            Appodeal.disableLocationPermissionCheck();
            Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 647);
            initialized = true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initAppodeal();
    }
}
