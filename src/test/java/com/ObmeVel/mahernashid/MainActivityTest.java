/*
 * Drives MainActivity under Robolectric and checks what a user sees: the start screen, playback
 * buttons, track-end modes, seeking, the song list, the more menu, rating, the exit dialog and
 * when ads appear. Every test starts from a freshly set-up activity. Every media source reports
 * 185500 ms, and the static ad flag is reset. The helpers pop the next started intent, make a
 * single web address resolvable and read which drawable an ImageView was made from.
 */
package com.ObmeVel.mahernashid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store's web address for this package. The share text and the rate fallback are checked
     * against it.
     */
    private static final String STORE_WEB = "http://play.google.com/store/apps/details?id=com.ObmeVel.mahernashid";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Must be set before setup, because the activity opens its first track while being set up.
        // This length is why the total label reads 3:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185500, 0));
        // The flag is static, so without this reset a previous test's ad would count as still
        // showing.
        AppOpenManager.isShowingAd = false;
        // setup() runs create, start, resume and visible, so the app-open manager's
        // onActivityStarted has fired before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Intent nextStarted() {
        // Robolectric removes the intent as it returns it, so successive calls see successive
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets only the web address find an app, as on a device with no store app. */
    private void onlyWebAnswers(String webAddress) {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the web address registered here can succeed.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webAddress)), browser);
    }

    private int iconOf(ImageView view) {
        // The resource id the drawable came from is how the on and off icons of repeat and shuffle
        // are told apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsFirstSongTimesListAndBanner() throws Exception {
        // Nothing has played yet, so the elapsed label is 0:00 while the total comes from the
        // 185500 ms length.
        assertEquals(activity.songTitles[0], activity.titleText.getText().toString());
        assertEquals("0:00", activity.currentDurationText.getText().toString());
        assertEquals("3:05", activity.totalDurationText.getText().toString());
        // 65 songs, matching the files m (1).ogg to m (65).ogg that the wraparound tests use.
        assertEquals(65, activity.songsRecyclerView.getAdapter().getItemCount());
        // openFd throws for a missing asset, so this loop proves that every name in songFiles
        // exists.
        for (String track : activity.songFiles) {
            activity.getAssets().openFd(track).close();
        }
        TextView firstRow = activity.songsRecyclerView.getChildAt(0).findViewById(R.id.song_name);
        assertEquals("حب النبي Hubb Ennabi", firstRow.getText().toString());
        // After loadAd, the banner's only child is a TextView reading Ad.
        assertEquals("Ad", ((TextView) activity.adView.getChildAt(0)).getText().toString());

        // After 7.5 s of main-looper time the title has been moved. The test checks only that
        // translationX is above zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        assertTrue(activity.titleText.getTranslationX() > 0);
    }

    @Test
    public void playPauseStartsThenPauses() {
        // A single button toggles playback: the first tap starts the player and swaps in the pause
        // icon, and the second pauses it.
        activity.playPauseButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        assertEquals(View.GONE, activity.playButton.getVisibility());

        activity.playPauseButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
    }

    @Test
    public void nextMovesOnAndWrapsToFirst() {
        activity.nextButton.performClick();
        assertEquals(1, activity.currentSongIndex);
        assertEquals("m (2).ogg", activity.currentSong);
        assertEquals(activity.songTitles[1], activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // Writing the public index puts the player on the last song, so the next tap must wrap to
        // 0.
        activity.currentSongIndex = 64;
        activity.nextButton.performClick();
        assertEquals(0, activity.currentSongIndex);
        assertEquals(activity.songTitles[0], activity.titleText.getText().toString());
    }

    @Test
    public void previousWrapsToLastThenMovesBack() {
        // Previous from index 0 wraps to index 64, whose file is m (65).ogg.
        activity.prevButton.performClick();
        assertEquals(64, activity.currentSongIndex);
        assertEquals("m (65).ogg", activity.currentSong);
        assertEquals(activity.songTitles[64], activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.prevButton.performClick();
        assertEquals(63, activity.currentSongIndex);
    }

    @Test
    public void repeatReplaysTheSameSongAtItsEnd() {
        // Moving to index 1 first makes the repeat check meaningful, because without repeat the
        // track end would move on to index 2.
        activity.nextButton.performClick();
        activity.repeatButton.performClick();
        assertEquals("تم تشغيل وضع التكرار", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_on, iconOf(activity.repeatButton));

        // This fakes the end of the track, which the activity answers according to the modes that
        // are on.
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        assertEquals(1, activity.currentSongIndex);
        assertEquals("m (2).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());

        // A second tap turns repeat off and restores the plain icon.
        activity.repeatButton.performClick();
        assertEquals(R.drawable.ic_repeat, iconOf(activity.repeatButton));
    }

    @Test
    public void shufflePlaysASongFromTheListAtTheEnd() {
        activity.shuffleButton.performClick();
        assertEquals("تم تشغيل وضع الإنتقال العشوائي", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_on, iconOf(activity.shuffleButton));

        // The shuffle pick is random, so the test checks only that the index is in range and that
        // the file and title follow it.
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        int index = activity.currentSongIndex;
        assertTrue(index >= 0 && index < 65);
        assertEquals(activity.songFiles[index], activity.currentSong);
        assertEquals(activity.songTitles[index], activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.shuffleButton.performClick();
        assertEquals(R.drawable.ic_shuffle, iconOf(activity.shuffleButton));
    }

    @Test
    public void trackEndWithoutModesPlaysNextSong() {
        // With neither mode on, the end of the last song wraps playback to the first.
        activity.currentSongIndex = 64;
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        assertEquals(0, activity.currentSongIndex);
        assertEquals("m (1).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void seekStopsOnTheWholeSecond() {
        // The seek is driven through onStopTrackingTouch, as at the end of a drag. The looper is
        // then idled so that posted work runs.
        activity.seekBar.setProgress(5000);
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected position, 92000 ms, is a whole number of seconds within the 185500 ms
        // track.
        assertEquals(92000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void tappedRowPlaysItsSongAndShowsLyrics() {
        // Child 1 is the second row, and its click listener plays that row's track.
        activity.songsRecyclerView.getChildAt(1).performClick();
        assertEquals(1, activity.currentSongIndex);
        assertEquals("m (2).ogg", activity.currentSong);
        assertEquals(activity.songTitles[1], activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());

        // The lyrics dialog is the latest AlertDialog, and its message must be lyrics_1, the entry
        // for index 1.
        AlertDialog lyrics = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ليتك معنا Laytaka Ma’ana", shadowOf(lyrics).getTitle().toString());
        assertEquals(activity.getString(R.string.lyrics_1), shadowOf(lyrics).getMessage().toString());
    }

    @Test
    public void moreMenuSharesOpensAddressesAndCloses() {
        // The menu's rows are clicked one after another, and each row's intent is read in order
        // with nextStarted.
        activity.findViewById(R.id.more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());

        menu.findViewById(R.id.shareme).performClick();
        // Sharing goes through a chooser, so the actual share intent sits in the chooser's
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_WEB));

        menu.findViewById(R.id.privacyluk).performClick();
        // Activity checking is still off here, so every start succeeds and the first address tried
        // is the one recorded.
        assertEquals(activity.getString(R.string.provicyPolicy), nextStarted().getDataString());
        menu.findViewById(R.id.moremusic).performClick();
        assertEquals(activity.getString(R.string.marketAccount), nextStarted().getDataString());

        // Once only the web address resolves, the same row falls back to urlMarkerAccount.
        onlyWebAnswers(activity.getString(R.string.urlMarkerAccount));
        menu.findViewById(R.id.moremusic).performClick();
        assertEquals(activity.getString(R.string.urlMarkerAccount), nextStarted().getDataString());

        menu.findViewById(R.id.back).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void rateOpensStoreOrFallsBackToWeb() {
        activity.findViewById(R.id.rate).performClick();
        // With no activity check, the market: address is started and nothing else.
        assertEquals("market://details?id=com.ObmeVel.mahernashid", nextStarted().getDataString());

        // Only the web address resolves now, so rating has to fall back to STORE_WEB.
        onlyWebAnswers(STORE_WEB);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(STORE_WEB, nextStarted().getDataString());
    }

    @Test
    public void exitDialogOpensOnBackAndUpThenCancelsOrExits() {
        // The action bar shows the up arrow that the second half of this test presses.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // A whole press is sent, down then up, because Activity acts on back at key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancle).performClick();
        assertFalse(exit.isShowing());

        // The home item, which is the up arrow, must open the same dialog that back opens.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourthCountedTapWhileResumedShowsInterstitial() {
        // Three taps leave the counter one short. The interstitial appears on the fourth counted
        // tap.
        for (int i = 0; i < 3; i++) {
            activity.playPauseButton.performClick();
        }
        // The latest dialog before the fourth tap is remembered so that a new one can be detected.
        // At this point it can be the app-open ad from start-up.
        Dialog before = ShadowDialog.getLatestDialog();
        InterstitialAd loaded = activity.interstitialAd;
        activity.playPauseButton.performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(activity.interstitialAd);
        // Once the interstitial has been shown, the activity holds a newly loaded ad, not the one
        // it showed.
        assertNotSame(loaded, activity.interstitialAd);

        // While paused, taps are not counted: after four of them no new dialog appears and
        // adCounter stays at 0.
        controller.pause();
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 4; i++) {
            activity.playPauseButton.performClick();
        }
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals(0, activity.adCounter);
    }

    @Test
    public void repeatAndShuffleTapsShowInterstitialOnTheFifth() {
        // Repeat and shuffle taps add to the same count, so four repeats and one shuffle reach
        // five.
        for (int i = 0; i < 4; i++) {
            activity.repeatButton.performClick();
        }
        Dialog before = ShadowDialog.getLatestDialog();
        activity.shuffleButton.performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        // The counter starts again from 0 once the ad is shown.
        assertEquals(0, activity.adCounter);
    }

    @Test
    public void appOpenAdShowsAtStartAndReloadsWhenClosed() {
        // Each Robolectric test gets a new App, so this manager was built for this test and has
        // already shown its ad.
        AppOpenManager manager = ((App) activity.getApplication()).appOpenManager;
        // Already true, because setup() started the activity while the manager held an ad.
        assertTrue(AppOpenManager.isShowingAd);
        Object shownAd = manager.appOpenAd;

        // Dialog dismissal is delivered through a posted message, so the looper is idled before
        // the flag is checked.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        // Closing cleared the ad and triggered a new fetch, so a different ad is now held.
        assertNotNull(manager.appOpenAd);
        assertNotSame(shownAd, manager.appOpenAd);
    }
}
