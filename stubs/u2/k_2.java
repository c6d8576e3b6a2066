// Stand-in for the ads SDK's entry point: there is no ad network here, so initialising only
// reports back at once.
package u2;

import android.content.Context;

import callbacks.Callback;

public final class k_2 {

    public static void a(Context context, Callback callback) {
        callback.onCallback();
    }
}
