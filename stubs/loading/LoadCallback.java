package loading;

import adsdk.LoadError;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Told how a full-screen ad load ended. */
public abstract class LoadCallback {
    public LoadCallback(int kind) {
    }

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
