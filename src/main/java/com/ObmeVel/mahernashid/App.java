/*
 * Creates the AppOpenManager in onCreate and keeps it in a public field, where tests fetch it
 * through getApplication().
 */
package com.ObmeVel.mahernashid;

import android.app.Application;

/**
 * The app's Application: starts the app-open ad manager.
 */
public final class App extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
