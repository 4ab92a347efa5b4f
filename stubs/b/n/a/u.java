package b.n.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/** Stand-in for the shrunk image loader: hands on to Picasso. */
public class u {
    private static final u INSTANCE = new u();

    public static u a() {
        return INSTANCE;
    }

    public a_2 a(String url) {
        return new a_2(url);
    }

    /** One image request. */
    public static class a_2 {
        private final String url;

        a_2(String url) {
            this.url = url;
        }

        public void a(ImageView view, Callback callback) {
            Picasso.with(view.getContext()).load(url).into(view, callback);
        }
    }
}
