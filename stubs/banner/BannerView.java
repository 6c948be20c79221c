package banner;

import adsdk.AdDimensions;
import adsdk.AdEventListener;
import adsdk.AdRequestData;
import adsdk.BaseBannerView;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A banner: a solid block of the size it is given, loaded at once. */
public class BannerView extends BaseBannerView {
    private AdEventListener listener;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setSize(AdDimensions size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestData request) {
        request.answer(core.adUnitId, listener::onAdLoaded);
    }
}
