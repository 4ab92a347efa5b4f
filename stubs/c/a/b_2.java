package c.a;

import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;

/** Stand-in for the shrunk rate-dialog library's view ids: the app's own. */
public class b_2 {
    public static final int alert_LAY_back = R.id.alert_LAY_back;
    public static final int alert_LBL_title = R.id.alert_LBL_title;
    public static final int alert_LBL_content = R.id.alert_LBL_content;
    public static final int alert_LAY_stars = R.id.alert_LAY_stars;
    public static final int alert_BTN_star_1 = R.id.alert_BTN_star_1;
    public static final int alert_BTN_star_2 = R.id.alert_BTN_star_2;
    public static final int alert_BTN_star_3 = R.id.alert_BTN_star_3;
    public static final int alert_BTN_star_4 = R.id.alert_BTN_star_4;
    public static final int alert_BTN_star_5 = R.id.alert_BTN_star_5;
    public static final int alert_LBL_google = R.id.alert_LBL_google;
    public static final int alert_IMG_google = R.id.alert_IMG_google;
    public static final int alert_BTN_ok = R.id.alert_BTN_ok;
    public static final int alert_BTN_later = R.id.alert_BTN_later;
    public static final int alert_BTN_stop = R.id.alert_BTN_stop;
}
