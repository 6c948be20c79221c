package E0;

import adsdk.AdEventListener;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A screen callback handed to a remote ad. */
public final class s_2 {
    public final AdEventListener listener;

    public s_2(AdEventListener listener) {
        this.listener = listener;
    }
}
