package E0;

import adsdk.AdEventListener;

import android.os.RemoteException;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Where a full-screen ad keeps its screen callback g, and shows. */
public class K_2 {
    public AdEventListener g;

    public void t3(s_2 callback) throws RemoteException {
        g = callback.listener;
    }

    /** Shown, impression, the reward if there is one, then dismissed. */
    public void show(y0.k_2 onReward) {
        g.onAdShowedFullScreenContent();
        g.onAdImpression();
        if (onReward != null) {
            onReward.c();
        }
        g.onAdDismissedFullScreenContent();
    }
}
