package core;

import android.content.Context;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The SDK itself; the stand-in has nothing to set up. */
public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Object listener) {
    }
}
