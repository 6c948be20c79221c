/*
 * Ends a display started by adoload.onMoveToForeground. Whether the display fails or is dismissed,
 * the manager drops the used ad, clears showingAd and at once asks loadAd for a replacement, using
 * the stored activity.
 */
package app.ads;

import adsdk.AdEventListener;

import android.app.Activity;

import listener.ContentCallback;

public final class ShowAdCallback extends AdEventListener {
    public final AppOpenAdManager manager;
    public final ContentCallback contentCallback;
    public final Activity activity;

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // ad is cleared before loadAd runs, so loadAd's freshness test cannot treat the spent ad
        // as reusable.
        manager.ad = null;
        manager.showingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.ad = null;
        manager.showingAd = false;
        manager.loadAd(activity);
    }

    public ShowAdCallback(AppOpenAdManager manager, ContentCallback contentCallback, Activity activity) {
        super(3);
        this.manager = manager;
        this.contentCallback = contentCallback;
        this.activity = activity;
    }
}
