package app.listeners;

import androidx.fragment.app.u_2;

import com.ObmeVel.mahernashid.AppOpenManager;

public final class AppOpenCallback extends u_2 {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void f() {
        // Clears the ad and the showing flag, then requests a new ad.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public final void g() {
        // No-op
    }

    @Override
    public final void h() {
        // f() resets this flag to false.
        AppOpenManager.isShowingAd = true;
    }
}
