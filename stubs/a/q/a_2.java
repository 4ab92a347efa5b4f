package a.q;

import android.app.Application;

/** Stand-in for the shrunk multidex application base: a plain Application. */
public class a_2 extends Application {
}
