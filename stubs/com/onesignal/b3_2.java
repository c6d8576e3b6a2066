// Stand-in for the push-notification SDK's entry point: it keeps the app's context and app id and
// talks to no server.
package com.onesignal;

import android.content.Context;

public final class b3_2 {

    public static Context appContext;
    public static String appId;

    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void N(String id) {
        appId = id;
    }
}
