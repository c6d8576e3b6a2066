/*
 * Registers for every activity's lifecycle and starts an ad load as soon as it is constructed.
 * onActivityStarted then either shows the held ad or asks for another one. appOpenAd is the only
 * instance state. The static isShowingAd flag is only read in this class, so whatever clears the
 * ad after it closes must also set and clear that flag.
 */
package com.ObmeVel.mahernashid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.listeners.AppOpenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it when an activity of the app starts, unless one is
 * already showing. AppOpenCallback clears the ad when it closes and fetches the next one.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it outlives any one manager. Tests reset it to false before each run.
     */
    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Runs in the constructor, so loading begins when App.onCreate builds the manager, before
        // any activity starts.
        fetchAd();
    }

    /**
     * Loads an ad when none is held. A failed load leaves appOpenAd null.
     */
    public final void fetchAd() {
        // A held ad is never replaced, and a new load begins only after the field is cleared. A
        // call made while a load is pending starts another load, because the field stays null
        // until a callback arrives.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // An ad already on screen blocks a second show even when a fresh ad is held.
        if (appOpenAd != null && !isShowingAd) {
            // Set before show, so the callback is in place when the ad reports being shown and
            // dismissed.
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        } else {
            // Taken when no ad is held or one is already showing; fetchAd returns at once in the
            // second case.
            fetchAd();
        }
    }

    /**
     * These callbacks exist only to satisfy the interface and do nothing.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
