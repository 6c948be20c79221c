package interstitial;

import adsdk.AdRequestData;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ua;

import loading.LoadCallback;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. An interstitial; a load answers on the main thread with a loaded one. */
public abstract class InterstitialAdHandle {
    public static void load(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        request.answer(adUnitId, () -> callback.onAdLoaded(new ua()));
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);
}
