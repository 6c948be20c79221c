package adsdk;

import android.content.Context;
import android.view.View;

import core.BannerCore;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The view part of a banner. */
public class BaseBannerView extends View {
    public final BannerCore core = new BannerCore();

    public BaseBannerView(Context context) {
        super(context);
    }
}
