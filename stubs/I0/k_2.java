package I0;

import client.ClientLog;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The SDK's log. */
public final class k_2 {
    public static void k(String message, Throwable error) {
        ClientLog.warn(message, error);
    }
}
