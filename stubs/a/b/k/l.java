package a.b.k;

import android.app.Activity;

/** Stand-in for the shrunk support library's activity base: a plain Activity. */
public class l extends Activity {
}
