package client;

import android.util.Log;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The SDK's log. */
public final class ClientLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
