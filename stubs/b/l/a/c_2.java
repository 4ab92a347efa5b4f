package b.l.a;

import android.app.AlertDialog;

/** Stand-in for the shrunk dialog library's dialog base, built on android.app.AlertDialog. */
public abstract class c_2 implements b.l.a.i.a_2 {
    protected AlertDialog dialog;

    /** Dismisses the dialog. */
    public void a() {
        dialog.dismiss();
    }

    /** Button listener: receives the dialog and the button clicked. */
    public interface a_2 {
        void a(b.l.a.i.a_2 dialog, int which);
    }
}
