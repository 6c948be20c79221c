package support;

import android.content.Context;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The SDK's component (l1.e) under its other name; consentProvider and executor are its m and i. */
public class ConsentRuntime {
    public Object consentProvider;
    public Object executor;

    public static ConsentRuntime get(Context context) {
        return l1.e.c(context);
    }
}
