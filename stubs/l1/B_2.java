package l1;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The main thread: a() checks that it is the caller's, a posts to it. */
public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
