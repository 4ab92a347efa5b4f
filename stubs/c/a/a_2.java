package c.a;

import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;

/** Stand-in for the shrunk rate-dialog library's drawables: the app's own. */
public class a_2 {
    public static final int ic_star_active = R.drawable.ic_star_active;
    public static final int ic_star_deactive = R.drawable.ic_star_deactive;
}
