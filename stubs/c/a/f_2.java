package c.a;

import android.app.Dialog;
import android.view.View;

/** Stand-in for the shrunk rate-dialog library's "later" listener: closes the dialog. */
public class f_2 implements View.OnClickListener {
    private final Dialog dialog;

    public f_2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
