package com.google.android.gms.internal.ads;

import E0.K_2;

import adsdk.AdRequestData;

import android.app.Activity;
import android.content.Context;

import loading.LoadCallback;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A rewarded ad; a load answers on the main thread with a loaded one. c holds its screen callback. */
public final class jd {
    public final K_2 c = new K_2();

    public static void a(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        request.answer(adUnitId, () -> callback.onAdLoaded(new jd()));
    }

    /** Shows the ad; the reward is earned before it is dismissed. */
    public void b(Activity activity, y0.k_2 onReward) {
        c.show(onReward);
    }
}
