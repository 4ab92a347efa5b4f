package a.i.d;

import android.app.Activity;

/** Stand-in for the shrunk support library's permission helper (ActivityCompat). */
public class a_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
