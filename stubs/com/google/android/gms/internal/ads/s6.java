package com.google.android.gms.internal.ads;

import E0.K_2;

import adsdk.AdRequestData;

import android.app.Activity;
import android.content.Context;

import loading.LoadCallback;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. An app-open ad; a load answers on the main thread with a loaded one. b holds its screen callback. */
public final class s6 {
    public final K_2 b = new K_2();

    public static void a(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        request.answer(adUnitId, () -> callback.onAdLoaded(new s6()));
    }

    /** Shows the ad. */
    public void b(Activity activity) {
        b.show(null);
    }
}
