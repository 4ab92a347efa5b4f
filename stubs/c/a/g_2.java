package c.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Stand-in for the shrunk rate-dialog library's "never ask again" listener. */
public class g_2 implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public g_2(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        h.prefs(activity).edit().putBoolean("never_ask_again", true).apply();
        dialog.dismiss();
    }
}
