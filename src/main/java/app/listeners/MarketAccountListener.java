/*
 * Click listener that opens the address in the marketAccount string resource with any app that can
 * view it, and falls back to the urlMarkerAccount resource when none can.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class MarketAccountListener implements View.OnClickListener{

    public final MainActivity activity;

    public MarketAccountListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // startActivity throws ActivityNotFoundException when no activity resolves the intent,
            // and that exception is what selects the fallback address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.marketAccount))));

        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.urlMarkerAccount))));
        }
    }
}
