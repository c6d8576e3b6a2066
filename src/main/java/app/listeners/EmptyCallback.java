/*
 * Initialization-complete listener that ignores the status it receives, shared through one static
 * instance so callers need not create their own.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyCallback implements OnInitializationCompleteListener{

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // this is empty
    }
}
