package b.l.a;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the shrunk dialog library's message dialog, built on android.app.AlertDialog. */
public class d_2 extends c_2 {
    /** Shows the dialog. */
    public void b() {
        dialog.show();
    }

    /** Its builder: b the title, c the message, d whether back and outside taps cancel it. */
    public static class a_2 {
        public CharSequence b;
        public CharSequence c;
        public boolean d = true;
        private final Context context;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private c_2.a_2 positive;
        private c_2.a_2 negative;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 b(CharSequence text, c_2.a_2 listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public a_2 a(CharSequence text, c_2.a_2 listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public d_2 a() {
            final d_2 result = new d_2();
            result.dialog = new AlertDialog.Builder(context).setTitle(b).setMessage(c).setCancelable(d)
                    .setPositiveButton(positiveText, (x, which) -> positive.a(result, which))
                    .setNegativeButton(negativeText, (x, which) -> negative.a(result, which))
                    .create();
            return result;
        }
    }
}
