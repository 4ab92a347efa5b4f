package c.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the shrunk rate-dialog library's helper. */
public class h {
    /** Whether the open dialog has reached its Google Play step; reset each time it opens. */
    public static boolean b_4;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    }

    /** Keeps the time the dialog was shown. */
    public static void b(Activity activity, long time) {
        prefs(activity).edit().putLong("shown_at", time).apply();
    }

    /** The "#RRGGBB" colour lightened (percent above 0) or darkened (below 0), as "#RRGGBB". */
    public static String a(String color, int percent) {
        int rgb = Integer.parseInt(color.substring(1), 16);
        StringBuilder result = new StringBuilder("#");
        for (int shift = 16; shift >= 0; shift -= 8) {
            int channel = (rgb >> shift & 0xFF) * (100 + percent) / 100;
            result.append(String.format("%02X", Math.max(0, Math.min(255, channel))));
        }
        return result.toString();
    }
}
