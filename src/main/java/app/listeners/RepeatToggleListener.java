/*
 * Click listener for the repeat button that may show an interstitial first, then flips the
 * activity's repeat flag and sets the button icon and a short toast to match the new state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class RepeatToggleListener implements View.OnClickListener{

    public final MainActivity activity;

    public RepeatToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Runs on every click, before the flag changes, and uses showInterstitialIfDue, unlike the
        // track buttons, which call showInterstitialIfResumed.
        activity.showInterstitialIfDue();
        // Toggles isRepeating, which the completion listener uses to replay the current song. The
        // toasts and icon follow the new state.
        if (activity.isRepeating) {
            activity.isRepeating = false;
            // ic_repeat marks the off state and ic_repeat_on the on state.
            activity.repeatButton.setImageResource(R.drawable.ic_repeat);
            Toast.makeText(activity.getApplicationContext(), "تم إيقاف وضع التكرار", Toast.LENGTH_SHORT).show();

        } else {
            activity.isRepeating = true;
            Toast.makeText(activity.getApplicationContext(), "تم تشغيل وضع التكرار", Toast.LENGTH_SHORT).show();
            activity.repeatButton.setImageResource(R.drawable.ic_repeat_on);
        }
    }
}
