/*
 * Holds the state of one app-level ad request: the s6 result, when it arrived, and whether a load
 * or a display is under way. loadAd passes an AppOpenLoadCallback to s6.a, and that callback fills
 * ad, loadTime and loadingAd. adoload and ShowAdCallback read these fields and reset them.
 */
package app.ads;

import adsdk.AdRequestData;

import android.content.Context;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

import net.gardera.ConvertLJ.adoload;

import support.RequestBuilder;

public final class AppOpenAdManager {
    public long loadTime;
    public s6 ad;
    public boolean loadingAd;
    public boolean showingAd;

    public final void loadAd(Context context) {
        // A loaded ad is reused for four hours before a new one is requested.
        if (4 < adoload.resumeCount && !loadingAd && !(ad != null && (new Date().getTime() - this.loadTime) < 14400000L)) {
            loadingAd = true;
            RequestBuilder builder = new RequestBuilder(9);
            s6.a(context, "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT", new AdRequestData(builder), new AppOpenLoadCallback(this));
        }
    }
}
