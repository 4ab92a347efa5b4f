package b.k.a.a.a;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the shrunk styled-toast library: hands on to Toast. */
public class a_2 {
    public static Toast a(Context context, CharSequence text, int durationMillis) {
        return Toast.makeText(context, text, durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
