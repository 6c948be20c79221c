package checks;

import android.os.Looper;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. */
public final class ThreadCheck {
    public static void assertMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
