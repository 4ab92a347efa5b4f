package a.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Stand-in for the shrunk support library's alert dialog: a Dialog showing a custom view. */
public class k extends Dialog {
    public k(Context context, View view) {
        super(context);
        setContentView(view);
    }

    /** Its builder. */
    public static class a_2 {
        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(View view) {
            this.view = view;
            return this;
        }

        public k a() {
            return new k(context, view);
        }
    }
}
