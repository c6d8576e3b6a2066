/*
 * Click listener that toggles playback by the media player's current state: it pauses or starts
 * the player, swaps which of the play and pause buttons is visible, and removes or re-posts the
 * handler's progress updater.
 */
package app.listeners;

import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class PlayPauseListener implements View.OnClickListener{

    public final MainActivity activity;

    public PlayPauseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialIfResumed();
        if (activity.mediaPlayer.isPlaying()) {
            activity.pauseButton.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.VISIBLE);
            activity.mediaPlayer.pause();
            activity.playButton.setImageResource(R.drawable.play_icon);
            // Removing the queued updater stops progress updates for as long as playback is
            // paused.
            activity.handler.removeCallbacks(activity.progressUpdater);
        } else {
            activity.playButton.setVisibility(View.GONE);
            activity.pauseButton.setVisibility(View.VISIBLE);
            activity.mediaPlayer.start();
            // A zero delay queues the updater to run as soon as the handler reaches it, so updates
            // resume at once.
            activity.handler.postDelayed(activity.progressUpdater, 0L);
        }
    }
}
