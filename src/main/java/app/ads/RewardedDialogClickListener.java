/*
 * Answers a dialog button press: when Act.rewardedAd is set, a FullScreenAdCallback of kind 1
 * becomes its callback g, and b is called with a ConsentFlow built on the same activity.
 */
package app.ads;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.jd;

import net.gardera.ConvertLJ.Act;

public final class RewardedDialogClickListener implements DialogInterface.OnClickListener {

    private final Act activity;

    public RewardedDialogClickListener(Act act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Act a = this.activity;
        jd ad = a.rewardedAd;
        // Without a loaded rewarded ad the click does nothing.
        if (ad != null) {
            ConsentFlow callback = new ConsentFlow(a);
            FullScreenAdCallback contentCallback = new FullScreenAdCallback(a, 1);
            // Attached before b shows the ad with ConsentFlow as listener.
            ad.c.g = contentCallback;
            ad.b(a, callback);
        }
    }
}
