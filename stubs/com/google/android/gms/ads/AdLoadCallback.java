// Stand-in for the ads SDK's load callback: onAdLoaded(ad) on success, onAdFailedToLoad(error) on
// failure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
