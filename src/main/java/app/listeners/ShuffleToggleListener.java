/*
 * Click listener for the shuffle button that may show an interstitial first, then flips the
 * activity's shuffle flag, setting the button to ic_shuffle or ic_shuffle_on and showing a toast
 * for the new state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class ShuffleToggleListener implements View.OnClickListener{

    public final MainActivity activity;

    public ShuffleToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Runs on every click, before the flag changes, whichever way it flips.
        activity.showInterstitialIfDue();
        // Toggles isShuffling, which the completion listener uses to pick a random next track. The
        // toast and icon follow the new state.
        if (activity.isShuffling) {
            activity.isShuffling = false;
            Toast.makeText(activity.getApplicationContext(), "تم إيقاف وضع الإنتقال العشوائي", Toast.LENGTH_SHORT).show();
            // ic_shuffle marks the off state; in both branches the icon is set after the toast is
            // shown.
            activity.shuffleButton.setImageResource(R.drawable.ic_shuffle);

        } else {
            activity.isShuffling = true;
            Toast.makeText(activity.getApplicationContext(), "تم تشغيل وضع الإنتقال العشوائي", Toast.LENGTH_SHORT).show();
            activity.shuffleButton.setImageResource(R.drawable.ic_shuffle_on);
        }
    }
}
