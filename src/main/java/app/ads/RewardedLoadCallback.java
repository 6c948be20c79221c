/*
 * Keeps Act's rewarded ad and its show-ad button in step. A load stores the jd result and enables
 * the button; a failure clears the field and disables the button, so the button cannot be pressed
 * after a failed load.
 */
package app.ads;

import adsdk.LoadError;

import com.google.android.gms.internal.ads.jd;

import loading.LoadCallback;

import net.gardera.ConvertLJ.Act;

public final class RewardedLoadCallback extends LoadCallback {
    public final Act activity;

    public RewardedLoadCallback(Act activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        activity.rewardedAd = (jd) ad;
        activity.showAdButton.setEnabled(true);
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        activity.rewardedAd = null;
        activity.showAdButton.setEnabled(false);
    }
}
