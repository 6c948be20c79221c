/*
 * Checks Act's handling of ads and consent by reading static state. AdRequestData.sent lists the
 * unit ids in the order they were loaded, the l1.U_2 flags decide whether consent and privacy
 * options are required, and adoload.isShowingAd marks a full-screen show. Loads are answered on
 * the main looper, so idle is called before reading anything a load sets.
 */
package net.gardera.ConvertLJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.AdRequestData;
import adsdk.LoadError;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.ads.AppOpenAdManager;
import app.ads.FullScreenAdCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.ShowAdCallback;

import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.s6;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import tracking.MethodCallLog;

/** Ads and consent: privacy, fewer ads, ads on resume, consent form, app-open ad, full-screen events. */
public class AdsTest extends AppTest {
    /**
     * Unit ids as they appear in AdRequestData.sent.
     */
    private static final String BANNER = UNIT + "BANNER_AD_UNIT";
    private static final String INTERSTITIAL = UNIT + "INTERSTITIAL_AD_UNIT";
    private static final String REWARDED = UNIT + "REWARDED_AD_UNIT";
    private static final String APP_OPEN = UNIT + "APP_OPEN_AD_UNIT";

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void privacyOpensTheReferenceOrThePrivacyForm() {
        // When privacy options are not required, the button opens referenceUrl.
        Act act = launch().get();
        act.findViewById(R.id.actionButton).performClick();
        Intent viewer = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(act.referenceUrl, viewer.getDataString());

        // When they are required, it shows the privacy form as a dialog and starts no activity.
        l1.U_2.privacyOptionsRequired = true;
        Act required = launch().get();
        required.findViewById(R.id.actionButton).performClick();
        assertTrue(dialog().isShowing());
        assertNull(shadowOf(required).getNextStartedActivity());
    }

    @Test
    public void fewerAdsRewardHidesTheAdsWhileItCountsDown() {
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        act.showAdButton.performClick();
        AlertDialog confirm = dialog();
        // The confirm dialog names seven ad-free resumes.
        assertTrue(shadowOf(confirm).getMessage().toString().contains(" 7 "));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The count is 8 rather than 7 because each later resume counts down first, so seven
        // resumes go without ads.
        assertEquals(8, act.adFreeResumes);
        assertNull(act.rewardedAd);
        assertFalse(adoload.isShowingAd);

        AdRequestData.sent.clear();
        for (int left = 7; left >= 1; left--) {
            controller.pause().resume();
            assertEquals(left, act.adFreeResumes);
            assertEquals(View.GONE, act.adContainer.getVisibility());
            assertEquals(View.INVISIBLE, act.showAdButton.getVisibility());
        }
        // The resume that reaches 0 shows both views again, yet still sends no request.
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.adContainer.getVisibility());
        assertEquals(View.VISIBLE, act.showAdButton.getVisibility());
        assertEquals(Collections.emptyList(), AdRequestData.sent);
    }

    @Test
    public void fewerAdsCancelledOrWithoutAnAdChangesNothing() {
        Act act = launch().get();
        act.showAdButton.performClick();
        // Cancelling leaves the count and the loaded rewarded ad as they were.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, act.adFreeResumes);
        assertNotNull(act.rewardedAd);

        // A failed load drops the rewarded ad, so confirming after it does nothing.
        act.rewardedCallback.onAdFailedToLoad(new LoadError());
        act.showAdButton.performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, act.adFreeResumes);
    }

    @Test
    public void eachResumeRequestsTheAdsOnce() {
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        // The first resume requests the banner, the interstitial and the rewarded ad, in that
        // order.
        assertEquals(Arrays.asList(BANNER, INTERSTITIAL, REWARDED), AdRequestData.sent);
        // A second loadAds in the same resume sends nothing new.
        act.loadAds();
        assertEquals(3, AdRequestData.sent.size());
        assertNotNull(act.interstitialAd);
        assertTrue(act.showAdButton.isEnabled());

        // Failed loads drop both ads and disable the fewer-ads button.
        act.rewardedCallback.onAdFailedToLoad(new LoadError());
        new InterstitialLoadCallback(act).onAdFailedToLoad(new LoadError());
        assertNull(act.rewardedAd);
        assertFalse(act.showAdButton.isEnabled());
        assertNull(act.interstitialAd);

        // The next resume requests all three again, and once they are answered the button is
        // enabled.
        controller.pause().resume();
        idle();
        assertEquals(6, AdRequestData.sent.size());
        assertTrue(act.showAdButton.isEnabled());
    }

    @Test
    public void noAdRequestsWhileAdFreeResumesRemain() {
        // rcnt 3 is read as three ad-free resumes left, so the start requests nothing.
        preferences().edit().putInt("rcnt", 3).commit();
        launch();
        assertEquals(Collections.emptyList(), AdRequestData.sent);
    }

    @Test
    public void consentRequiredShowsTheFormAndItsCompletionLoadsTheAds() {
        // While consent is required, the consent form shows and no ad is requested.
        l1.U_2.consentRequired = true;
        Act act = launch().get();
        assertFalse(act.consentInfo.canRequestAds());
        assertEquals(Collections.emptyList(), AdRequestData.sent);

        // Accepting the form allows requests, and the ads load as they do on a normal start.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(act.consentInfo.canRequestAds());
        assertEquals(Arrays.asList(BANNER, INTERSTITIAL, REWARDED), AdRequestData.sent);
    }

    @Test
    public void appOpenAdIsRequestedThenShownAtTheNextForeground() {
        // With rvc 5 the app-open ad is requested first at start. With 4 it is not, as the next
        // test shows.
        preferences().edit().putInt("rvc", 5).commit();
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        AppOpenAdManager manager = act.app.appOpenManager;
        assertSame(act, act.app.currentActivity);
        assertEquals(Collections.singletonList(APP_OPEN), AdRequestData.sent.subList(0, 1));
        s6 loaded = manager.ad;
        assertNotNull(loaded);

        AdRequestData.sent.clear();
        // Going to the background and back shows the loaded ad: the ad gets a ShowAdCallback,
        // showingAd is false again afterwards, and a new app-open request is made.
        controller.pause().stop().restart().resume();
        assertTrue(loaded.b.g instanceof ShowAdCallback);
        assertFalse(manager.showingAd);
        assertEquals(APP_OPEN, AdRequestData.sent.get(0));
        idle();
        // The new answer replaces the ad that was shown.
        assertNotSame(loaded, manager.ad);
        assertNotNull(manager.ad);
    }

    @Test
    public void appOpenAdWaitsForARewardedAdAndForFiveResumes() {
        preferences().edit().putInt("rvc", 4).commit();
        ActivityController<Act> controller = launch();
        AppOpenAdManager manager = controller.get().app.appOpenManager;
        assertFalse(AdRequestData.sent.contains(APP_OPEN));
        assertNull(manager.ad);

        controller.pause().stop().restart().resume();
        idle();
        s6 loaded = manager.ad;
        assertNotNull(loaded);
        // While a rewarded show is marked, coming to the foreground does not show the app-open ad,
        // so the same one stays.
        adoload.isShowingAd = true;
        controller.pause().stop().restart().resume();
        assertSame(loaded, manager.ad);

        // While an app-open ad shows, a newly started activity does not replace currentActivity.
        manager.showingAd = true;
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), controller.get().app.currentActivity);
    }

    @Test
    public void theAdapterCallsOnMoveToForegroundOncePerLog() {
        Act act = launch().get();
        // 5 makes the app-open ad due, so only the adapter's dispatch decides whether a request is
        // made.
        adoload.resumeCount = 5;
        adoload_LifecycleAdapter adapter = new adoload_LifecycleAdapter(act.app);
        MethodCallLog log = new MethodCallLog();
        // With the first flag true nothing is called. With false, onMoveToForeground runs.
        adapter.callMethods(Lifecycle.Event.ON_START, true, log);
        assertFalse(AdRequestData.sent.contains(APP_OPEN));
        adapter.callMethods(Lifecycle.Event.ON_START, false, log);
        assertTrue(AdRequestData.sent.contains(APP_OPEN));

        AdRequestData.sent.clear();
        // loadingAd is reset so that the manager would request again. The same log still blocks
        // the call, while a new log lets it through.
        act.app.appOpenManager.loadingAd = false;
        adapter.callMethods(Lifecycle.Event.ON_START, false, log);
        assertFalse(AdRequestData.sent.contains(APP_OPEN));
        adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallLog());
        assertTrue(AdRequestData.sent.contains(APP_OPEN));
    }

    @Test
    public void fullScreenEventsDropTheAdsAndMarkTheRewardedShow() {
        Act act = launch().get();
        // Kind 0 is the interstitial: its show drops interstitialAd.
        new FullScreenAdCallback(act, 0).onAdShowedFullScreenContent();
        assertNull(act.interstitialAd);

        // Kind 1 is the rewarded ad: a failed show drops it, an impression marks a full-screen
        // show, and dismissal clears both.
        FullScreenAdCallback rewarded = new FullScreenAdCallback(act, 1);
        rewarded.onAdFailedToShowFullScreenContent();
        assertNull(act.rewardedAd);
        act.rewardedAd = new jd();
        rewarded.onAdImpression();
        assertTrue(adoload.isShowingAd);
        rewarded.onAdDismissedFullScreenContent();
        assertFalse(adoload.isShowingAd);
        assertNull(act.rewardedAd);
    }

    @Test
    public void mediationEventsReachTheRemoteAndItsFailureIsLogged() {
        fb remote = new fb();
        // Built with a null activity and a remote, the callback passes the show on as opened and
        // the dismissal as closed.
        FullScreenAdCallback callback = new FullScreenAdCallback(null, new Bt(remote));
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        assertEquals(1, remote.opened);
        assertEquals(1, remote.closed);

        // This remote's c throws. Dismissal must catch that and log a warning under the tag Ads
        // instead of failing.
        fb failing = new fb() {
            @Override
            public void c() throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        new FullScreenAdCallback(null, new Bt(failing)).onAdDismissedFullScreenContent();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.type == Log.WARN
                && log.msg.equals("#007 Could not call remote method.")));
    }
}
