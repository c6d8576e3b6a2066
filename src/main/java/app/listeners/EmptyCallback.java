package app.listeners;

import callbacks.Callback;

/**
 * Stateless and does nothing, so the shared INSTANCE can be reused everywhere.
 */
public final class EmptyCallback implements Callback{

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onCallback() {
        // this is empty
    }
}
