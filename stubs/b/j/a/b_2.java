package b.j.a;

import android.app.Application;
import android.util.Log;

/** Stand-in for App Center's starter (a closed service): it logs the services it starts. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 e() {
        return INSTANCE;
    }

    public void a(Application application, String appSecret, Class[] services) {
        for (Class service : services) {
            Log.i("AppCenter", "Started " + service.getSimpleName() + " for " + application.getPackageName());
        }
    }
}
