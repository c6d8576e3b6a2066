// Stand-in for the ads SDK's load error. The stand-in always fills a request, so none is made.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
