/*
 * Click listener that steps back to the previous song, wrapping from the first to the last, then
 * plays it and shows its title.
 */
package app.listeners;

import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;

public final class PreviousTrackListener implements View.OnClickListener{

    public final MainActivity activity;

    public PreviousTrackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialIfResumed();

        // At index 0 the index is first set to the array length so the decrement below lands on
        // the last file: with 5 files, 0 becomes 5, then 4.
        activity.currentSongIndex = activity.currentSongIndex == 0
                ? activity.songFiles.length
                : activity.currentSongIndex;

        activity.currentSongIndex -= 1;

        activity.currentSong = activity.songFiles[activity.currentSongIndex];

        activity.playTrack(activity.currentSong);

        activity.titleText.setText(activity.songTitles[activity.currentSongIndex]);
    }
}
