/*
 * The application object tracks the started activity and, on ON_START, either reuses the ad held
 * by AppOpenAdManager or asks for a new one. Two statics are shared with other code: resumeCount,
 * which Act restores, raises and saves and which loadAd requires to be above 4; and isShowingAd,
 * which FullScreenAdCallback sets while a rewarded ad is up. onMoveToForeground attaches a
 * ShowAdCallback to a fresh ad and sets showingAd before calling ad.b. ShowAdCallback later clears
 * showingAd and triggers the next load.
 */
package net.gardera.ConvertLJ;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdManager;
import app.ads.ShowAdCallback;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

import listener.ContentCallback;

import startup.StartupTask;

public class adoload extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set by FullScreenAdCallback type 1 on impression and cleared on dismissal; while true,
     * onMoveToForeground attaches the callback but stops before the ad.b call.
     */
    public static boolean isShowingAd;
    public static int resumeCount;
    public AppOpenAdManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        new Thread(new StartupTask(this, 2)).start();
        ProcessLifecycleOwner.o.l.a(this);
AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
// These start values mean the first ON_START finds no ad and goes straight to loadAd.
appOpenAdManager.loadTime = 0L;
        appOpenAdManager.ad = null;
        appOpenAdManager.loadingAd = false;
        appOpenAdManager.showingAd = false;
this.appOpenManager = appOpenAdManager;
    }

    public Activity currentActivity;
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager appOpenAdManager = this.appOpenManager;
        Activity activity = this.currentActivity;
        ContentCallback contentCallback = new ContentCallback();
        // A display already in progress blocks both a new load and a second display.
        if (appOpenAdManager.showingAd) {
            return;
        }
        // This is the same freshness window that loadAd uses. An absent or stale ad goes to
        // loadAd, which adds its own gates: a resume count above 4 and no load already running.
        if (!(appOpenAdManager.ad != null && (new Date().getTime() - appOpenAdManager.loadTime) < 14400000L)) {
            appOpenAdManager.loadAd(activity);
            return;
        }
        s6 ad = appOpenAdManager.ad;
        ShowAdCallback callback = new ShowAdCallback(appOpenAdManager, contentCallback, activity);
       // The callback is attached even when isShowingAd then returns early, and it keeps a
       // reference to the current activity for the reload.
       ad.b.g = callback;
       if (isShowingAd) {
            return;
        }
        // showingAd is set before ad.b runs, so onActivityStarted stops replacing currentActivity
        // until ShowAdCallback clears it.
        appOpenAdManager.showingAd = true;
        ad.b(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While showingAd is set, newly started activities are not recorded, so currentActivity
        // stays on the activity given to the display.
        if (!appOpenManager.showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
