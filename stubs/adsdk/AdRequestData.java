package adsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import support.RequestBuilder;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. An ad request with the builder's extras. */
public final class AdRequestData {
    /** The ad unit ids of the loads made, in order: where a load can be seen. */
    public static final List<String> sent = new ArrayList<>();
    public final Bundle extras;

    public AdRequestData(RequestBuilder builder) {
        this.extras = builder.extras;
    }

    /** A load made with this request: logged under its unit id, then answered on the main thread. */
    public void answer(String adUnitId, Runnable onLoaded) {
        // Every load succeeds here, unlike in Google Mobile Ads, where a load can fail.
        sent.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }
}
