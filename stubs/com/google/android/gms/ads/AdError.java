// Stand-in for the ads SDK's error, as a full-screen ad that fails to show reports it.
package com.google.android.gms.ads;

/**
 * Has no getCode, getMessage or getDomain, unlike the SDK's AdError.
 */
public class AdError {
}
