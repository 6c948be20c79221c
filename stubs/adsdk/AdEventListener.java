package adsdk;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Ad events; each does nothing until overridden. */
public abstract class AdEventListener {
    public AdEventListener(int kind) {
    }

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdImpression() {}

    public void onAdFailedToLoad(LoadError error) {}

    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
