package c.a;

import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;

/** Stand-in for the shrunk rate-dialog library's layouts: the app's own. */
public class c_2 {
    public static final int dialog_rate = R.layout.dialog_rate;
}
