/*
 * Stores a loaded interstitial handle on the Act that requested it, or sets the field to null on
 * failure, so that a failed load never leaves an earlier handle in place.
 */
package app.ads;

import adsdk.LoadError;

import interstitial.InterstitialAdHandle;

import loading.LoadCallback;

import net.gardera.ConvertLJ.Act;

public final class InterstitialLoadCallback extends LoadCallback {
    public final Act activity;

    public InterstitialLoadCallback(Act activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialAdHandle) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        activity.interstitialAd = null;
    }
}
