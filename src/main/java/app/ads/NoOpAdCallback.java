/*
 * Listener that ignores each event it overrides, for places that need a listener but no reaction,
 * such as Act's banner. The constructor only forwards its type code to AdEventListener.
 */
package app.ads;

import adsdk.AdEventListener;
import adsdk.LoadError;

public final class NoOpAdCallback extends AdEventListener {
    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdFailedToLoad(LoadError error) {}

    @Override
    public final void onAdImpression() {}

    public NoOpAdCallback(int type) {
        super(type);
    }
}
