package c.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the shrunk rate-dialog library's OK listener: a rating under the threshold is
 * thanked; one at or over it is first asked to rate on Google Play, then sent to the store page.
 */
public class e_2 implements View.OnClickListener {
    private final int threshold;
    private final Activity activity;
    private final String thanks;
    private final Dialog dialog;
    private final View stars;
    private final Button stopButton;
    private final TextView googleLabel;
    private final ImageView googleImage;
    private final String googleText;
    private final Button okButton;
    private final String okText;
    private final Button laterButton;
    private final String laterText;

    public e_2(int threshold, Activity activity, String thanks, Dialog dialog, TextView title, TextView content,
               View stars, Button stopButton, TextView googleLabel, ImageView googleImage, String googleText,
               Button okButton, String okText, Button laterButton, String laterText) {
        this.threshold = threshold;
        this.activity = activity;
        this.thanks = thanks;
        this.dialog = dialog;
        this.stars = stars;
        this.stopButton = stopButton;
        this.googleLabel = googleLabel;
        this.googleImage = googleImage;
        this.googleText = googleText;
        this.okButton = okButton;
        this.okText = okText;
        this.laterButton = laterButton;
        this.laterText = laterText;
    }

    @Override
    public void onClick(View view) {
        if (d_2.rating < threshold) {
            Toast.makeText(activity, thanks, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else if (!h.b_4) {
            h.b_4 = true;
            stars.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
            googleLabel.setText(googleText);
            googleLabel.setVisibility(View.VISIBLE);
            googleImage.setVisibility(View.VISIBLE);
            okButton.setText(okText);
            laterButton.setText(laterText);
        } else {
            String id = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
            dialog.dismiss();
        }
    }
}
