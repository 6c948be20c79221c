/*
 * One full-screen event listener whose type picks both the target and the branch. Type 0 serves
 * Act's interstitial and drops it as soon as it is shown. Type 1 serves the rewarded ad: it clears
 * rewardedAd on failure or dismissal, sets the static adoload.isShowingAd on impression and clears
 * it on dismissal, and adoload.onMoveToForeground checks that flag. Any other type, which the
 * adapter constructor sets, forwards shown and dismissed events to the h field of the Bt listener
 * after a main-thread assertion. A RemoteException there is logged rather than rethrown.
 */
package app.ads;

import adsdk.AdEventListener;

import android.os.RemoteException;

import checks.ThreadCheck;

import client.ClientLog;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.fb;

import mediation.MediationListener;

import net.gardera.ConvertLJ.Act;

public final class FullScreenAdCallback extends AdEventListener {
    public final int type;
    public final Object target;

    /**
     * This constructor always sets type 2, so every event takes the default branches, which cast
     * target to Bt.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter adapter, MediationListener listener) {
        super(3);
        this.type = 2;
        this.target = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                ((Act) target).interstitialAd = null;
                return;
            case 1:
                // The rewarded ad needs no action when shown; its state changes on impression and
                // on dismissal.
                break;
            default:
                Bt listener = (Bt) target;
                ThreadCheck.assertMainThread("#008 Must be called on the main UI thread.");
                ClientLog.debug("Adapter called onAdOpened.");
                try {
                    ((fb) listener.h).s();
                } catch (RemoteException e) {
                    ClientLog.warn("#007 Could not call remote method.", e);
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (type) {
            case 0:
                break;
            case 1:
                ((Act) target).rewardedAd = null;
                break;
            default:
        }
    }

    @Override
    public void onAdImpression() {
        switch (type) {
            case 1:
                ((Act) target).app.isShowingAd = true;
                return;
            default:
                // Types other than 1, including 0 and the adapter's 2, fall back to
                // AdEventListener's own handling.
                super.onAdImpression();
        }
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                break;
            case 1:
                ((Act) target).app.isShowingAd = false;
                ((Act) target).rewardedAd = null;
                break;
            default:
                Bt listener = (Bt) target;
                ThreadCheck.assertMainThread("#008 Must be called on the main UI thread.");
                ClientLog.debug("Adapter called onAdClosed.");
                try {
                    ((fb) listener.h).c();
                } catch (RemoteException e) {
                    ClientLog.warn("#007 Could not call remote method.", e);
                }
        }
    }

    /**
     * Constructor for Act's own ads: pass 0 for the interstitial or 1 for the rewarded ad,
     * matching the field each branch clears. target must be the owning Act.
     */
    public FullScreenAdCallback(Act activity, int type) {
        super(3);
        this.type = type;
        this.target = activity;
    }
}
