// Stand-in for the push-notification SDK's entry point: it keeps the app's context and app id and
// talks to no server.
package com.onesignal;

import android.content.Context;

/**
 * Unlike OneSignal, initWithContext only stores the application context.
 */
public final class OneSignal {

    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
