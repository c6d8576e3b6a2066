package app.listeners;

import android.media.MediaPlayer;

import com.ObmeVel.mahernashid.MainActivity;

import java.util.Random;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener{

    public final MainActivity activity;

    public MediaCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // isRepeating replays the current song and isShuffling picks a random index. Otherwise the
        // index advances and wraps to 0.
        if (activity.isRepeating) {
            // The index stays, so the call below starts the same song again.
        } else if (!activity.isShuffling) {
            activity.currentSongIndex = activity.currentSongIndex == activity.songFiles.length - 1
                    ? 0
                    : activity.currentSongIndex + 1;
        } else {
            // nextInt(length) returns 0 to length - 1. An empty songFiles array throws here.
            activity.currentSongIndex = new Random()
                    .nextInt(activity.songFiles.length);
        }

        activity.currentSong = activity.songFiles[activity.currentSongIndex];
        activity.playTrack(activity.currentSong);

        // This assumes songTitles uses the same indexes as songFiles.
        activity.titleText.setText(activity.songTitles[activity.currentSongIndex]);
    }
}
