/*
 * Click listener that moves to the next song: it may show an interstitial, advances the shared
 * index with wraparound, plays that file and shows its title.
 */
package app.listeners;

import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;

public final class NextTrackListener implements View.OnClickListener{

    public final MainActivity activity;

    public NextTrackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialIfResumed();

        // With 5 files, index 4 wraps to 0; any other index becomes index + 1.
        activity.currentSongIndex = activity.currentSongIndex == activity.songFiles.length - 1
                ? 0
                : activity.currentSongIndex + 1;

        activity.currentSong = activity.songFiles[activity.currentSongIndex];

        activity.playTrack(activity.currentSong);

        // Titles are read with the same index as songFiles, so songTitles must be at least as
        // long.
        activity.titleText.setText(activity.songTitles[activity.currentSongIndex]);
    }
}
