/*
 * Ad callback that, once an app-open ad is dismissed, clears the manager's stored ad and the
 * shared static showing flag, then asks the manager to load another ad. A failure to show changes
 * nothing.
 */
package app.listeners;

import com.ObmeVel.mahernashid.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The spent ad is dropped before fetchAd() is called, so the manager does not keep holding
        // an ad that was already shown.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // No-op
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // onAdDismissedFullScreenContent() resets this flag to false.
        AppOpenManager.isShowingAd = true;
    }
}
