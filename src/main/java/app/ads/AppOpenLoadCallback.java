/*
 * Reports the outcome of an AppOpenAdManager.loadAd request back to that manager. Both outcomes
 * clear loadingAd so that a later loadAd can start. Only a success stores the ad and stamps
 * loadTime, which starts its freshness window.
 */
package app.ads;

import adsdk.LoadError;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

import loading.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super(2);
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        manager.ad = (s6) ad;
        manager.loadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        manager.loadingAd = false;
    }
}
