package com.google.android.gms.internal.ads;

import E0.K_2;

import android.app.Activity;

import interstitial.InterstitialAdHandle;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A loaded interstitial; c holds its screen callback. */
public final class ua extends InterstitialAdHandle {
    public final K_2 c = new K_2();

    @Override
    public void b(Activity activity) {
        c.show(null);
    }
}
