/*
 * Seek-bar listener that removes pending progress updates while the user drags and, on release,
 * seeks the player to the chosen fraction of the track and re-posts the updater; progress changes
 * during the drag are ignored.
 */
package app.listeners;

import android.widget.SeekBar;

import com.ObmeVel.mahernashid.MainActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Removing the updater here stops progress updates for the whole drag.
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Removed again before posting, so no earlier updater stays queued next to the one posted
        // below.
        activity.handler.removeCallbacks(activity.progressUpdater);
        int duration = activity.mediaPlayer.getDuration();
        int progress = seekBar.getProgress();
        // progress runs from 0 to 10000; the seek position is in whole seconds
        int seconds = duration / 1000;
        // Example: progress 2500 on a 185,500 ms track gives 185 seconds, 0.25 × 185 = 46.25,
        // truncated to 46, so seekTo(46000).
        activity.mediaPlayer.seekTo((int) ((double) progress / 10000.0 * (double) seconds) * 1000);
        activity.handler.post(activity.progressUpdater);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // no implementation
    }
}
