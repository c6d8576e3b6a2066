/*
 * A single JUnit method builds the activity with setup and prints its title, time labels, row
 * counts and the first row names. It then draws the window's decor view into a bitmap and writes
 * that bitmap as a PNG.
 */
package com.ObmeVel.mahernashid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: launches MainActivity under Robolectric, the Android host here, doing only the
 * host's part. The device's decoder is played by giving every asset track a duration. Prints what
 * the main screen shows and saves a picture of it to target/screen.png. Not part of the test run:
 * the README gives its own command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Must come before setup, because the activity opens its first track while being set up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185500, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = activity.songsRecyclerView;
        System.out.println("Title: " + activity.titleText.getText());
        System.out.println("Time: " + activity.currentDurationText.getText() + " / " + activity.totalDurationText.getText());
        // getChildCount counts only the rows laid out on screen, while the adapter count covers
        // every song.
        System.out.println("Song rows: " + list.getAdapter().getItemCount() + " (" + list.getChildCount() + " on screen)");
        // Prints at most five rows, and fewer if fewer are laid out.
        for (int i = 0; i < Math.min(5, list.getChildCount()); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.song_name);
            System.out.println("  row " + i + ": " + name.getText());
        }
        System.out.println("App-open ad showing: " + AppOpenManager.isShowingAd);

        // The decor view covers the whole window, action bar included. NATIVE graphics mode makes
        // draw produce real pixels.
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this depends on setup() having laid
        // the window out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder is missing. PNG is lossless, so the quality
        // value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }
}
