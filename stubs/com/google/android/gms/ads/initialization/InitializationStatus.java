// Stand-in for the ads SDK's initialisation status. The stand-in has no ad networks to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
