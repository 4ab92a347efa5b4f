package c.a;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/** Stand-in for the shrunk rate-dialog library's star listener. */
public class d_2 implements View.OnClickListener {
    /** The rating picked last, read by the OK listener. */
    static int rating;
    private final ImageButton[] stars;
    private final int active;
    private final int inactive;
    private final Button okButton;
    private final String text;

    public d_2(ImageButton[] stars, int active, int inactive, Button okButton, String text) {
        this.stars = stars;
        this.active = active;
        this.inactive = inactive;
        this.okButton = okButton;
        this.text = text;
    }

    @Override
    public void onClick(View star) {
        for (int i = 0; i < stars.length; i++) {
            if (stars[i] == star) {
                rating = i + 1;
            }
        }
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < rating ? active : inactive);
        }
        okButton.setEnabled(true);
        okButton.setText(rating + "/5\n" + text);
    }
}
