// Stand-in for the ads SDK's app-open ad: a load always fills, and it shows like the interstitial
// stand-in, telling its callback h() when shown and f() when closed.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.fragment.app.u_2;
import e3.a_2;
import e3.b_2;
import u2.e_2;

public class AppOpenAd extends a_2 {

    private u_2 callback;

    public static void load(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.f(new AppOpenAd());
    }

    public void setCallback(u_2 callback) {
        this.callback = callback;
    }

    @Override
    protected void onShown() {
        callback.h();
    }

    @Override
    protected void onClosed() {
        callback.f();
    }
}
