/*
 * Runs a one-screen player for 65 audio files bundled as assets. The screen has a scrolling track
 * list with lyrics, a seek bar and transport buttons, plus banner and interstitial ads and push
 * setup. onCreate wires it all in one pass: ads, the moving title, the lyric and track lists
 * handed to SongAdapter, a MediaPlayer prepared on the first file without starting it, and
 * listener objects that are each given this activity. playTrack starts a file and posts
 * progressUpdater, which refreshes the bar through updateSeekBar every 100 ms while the player
 * plays. The two interstitial gates share adCounter, and isResumed, kept by onPause and onResume,
 * stops one of them while the screen is in the background.
 */
package com.ObmeVel.mahernashid;

import utils.TimeFormatter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.DialogCancelListener;
import app.listeners.EmptyCallback;
import app.listeners.MarketAccountListener;
import app.listeners.MediaCompletionListener;
import app.listeners.MenuClickListener;
import app.listeners.NextTrackListener;
import app.listeners.PlayPauseListener;
import app.listeners.PreviousTrackListener;
import app.listeners.PrivacyPolicyListener;
import app.listeners.RepeatToggleListener;
import app.listeners.SeekBarListener;
import app.listeners.ShareAppListener;
import app.listeners.ShuffleToggleListener;
import app.listeners.Track;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;

import java.util.ArrayList;

/**
 * Acts as its own OnClickListener only for the more and rate rows; every other control here gets a
 * separate listener object.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public AdView adView;

    public static final int DEFAULT_INDEX = 0;
    public MediaPlayer mediaPlayer;
    /**
     * Created during field initialisation, which runs on the main thread where the activity is
     * built, so posted runnables such as progressUpdater run on the UI thread and may touch views.
     */
    public final Handler handler = new Handler();
    public CardView playPauseButton;
    public ImageView playButton, pauseButton;
    public ImageButton nextButton, prevButton, shuffleButton, repeatButton;
    public TextView titleText, currentDurationText, totalDurationText;
    public SeekBar seekBar;
    public boolean isRepeating = false;
    public boolean isShuffling = false;
    /**
     * Index into songFiles of the loaded track; onCreate resets it to 0 together with currentSong
     * = songFiles[0], keeping the pair consistent.
     */
    public int currentSongIndex = 0;

    /**
     * Replaced by a new list in onCreate before the tracks are added; the adapter gets that later
     * instance.
     */
    public ArrayList<Track> songs = new ArrayList<>();

    /**
     * Assigned only late in onCreate, and updateSeekBar dereferences it, so that method must not
     * run any earlier.
     */
    public TimeFormatter timeFormatter;
    /**
     * Asset names passed to getAssets().openFd; array position 0 holds m (1).ogg, so a file's
     * index is one less than the number in its name, e.g. m (10).ogg sits at index 9.
     */
    public String[] songFiles = {
            "m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg", "m (5).ogg", "m (6).ogg", "m (7).ogg", "m (8).ogg", "m (9).ogg",
            "m (10).ogg", "m (11).ogg", "m (12).ogg", "m (13).ogg", "m (14).ogg", "m (15).ogg", "m (16).ogg", "m (17).ogg",
            "m (18).ogg", "m (19).ogg", "m (20).ogg", "m (21).ogg", "m (22).ogg", "m (23).ogg", "m (24).ogg", "m (25).ogg",
            "m (26).ogg", "m (27).ogg", "m (28).ogg", "m (29).ogg", "m (30).ogg", "m (31).ogg", "m (32).ogg", "m (33).ogg",
            "m (34).ogg", "m (35).ogg", "m (36).ogg", "m (37).ogg", "m (38).ogg", "m (39).ogg", "m (40).ogg", "m (41).ogg",
            "m (42).ogg", "m (43).ogg", "m (44).ogg", "m (45).ogg", "m (46).ogg", "m (47).ogg", "m (48).ogg", "m (49).ogg",
            "m (50).ogg", "m (51).ogg", "m (52).ogg", "m (53).ogg", "m (54).ogg", "m (55).ogg", "m (56).ogg", "m (57).ogg",
            "m (58).ogg", "m (59).ogg", "m (60).ogg", "m (61).ogg", "m (62).ogg", "m (63).ogg", "m (64).ogg", "m (65).ogg"};

    public String[] songTitles = {
            "Hubb Ennabi حب النبي", "Laytaka Ma’ana ليتك معنا", "Huwa Ahmadun هو أحمد", "Qalbi Sajad قلبي سجد",
            "Nour Ala Nour نور على نور", "Rahmatun Lil'alameen رحمة للعالمين", "بالذكر BilThikr", "لولاك Lawlaka", "Antassalam أنت السلام",
            "يا الله YaKhuda", "بِكَ مُلهِمي Bika Moulhimi", "هو القرآن Huwa AlQuran", "كُن رحمة Kun Rahma", "الصبح بدا Assubhu",
            "أُمتي Ummati", "جنة Jannah", "على نهجك مشيت Ala Nahjik", "سامح Samih", "الحب يسود Alhubbu Yasood", "Ummi أمي",
            "رقت عيناي شوقا Assalamu Alayka", "وحشنا Waheshna", "ان شاء الله Insha Allah", "أنت نور الله فجراً Ya Nabi Salam",
            "مولاي Mawlaya", "رضيت بالله ربا Radhitu", "رمضان Ramadan", "تدرون Tadtoon", "ناس بتشبهلنا Nas Teshbehlena", "مدينة Medina",
            "الله يا مولانا Allah Ya Moulana", "أعمارنا أعمالنا A'marona A'malona", "أجمل فرحة Masha Allah", "ربي يبارك Rabee Yebarik",
            "بارك الله لكما Baraka Allahu", "المصطفى The Chosen One", "رمضان جانا Ramadan Gana", "Ouhibbuka Rabbee أحبك ربي",
            "Peace Be Upon You", "Paradise", "In Shaa Allah", "By My Side", "Let It Go", "Thank You Allah", "The Chosen One" ,"True Love",
            "Good Day", "The Power", "Subhana Allah", "Freedom", "Open Your Eyes", "Love Will Prevail", "Guide Me All The Way",
            "For The Rest Of My Life", "Palestine Will Be Free", "Allah Allah Kiya Karo", "Always Be There", "Number One For Me",
            "so soon", "One Big Family", "I Love Yoy So", "Hold My Hand", "Forgive Me", "Eidun Saeed ft.Mesut Kurtis" , "No One But You"
    };

    /**
     * Instance initialisers run in textual order and Java rejects a simple-name forward reference
     * here, so songFiles must stay declared above this field.
     */
    public String currentSong = songFiles[0];
    /**
     * Filled in onCreate with 65 lyric strings whose indices run in step with the track numbers,
     * then passed to SongAdapter next to songs.
     */
    public final ArrayList<String> lyrics = new ArrayList<>();
    public RecyclerView songsRecyclerView;
    public View parentView;


    /**
     * The latest loaded interstitial, or null while none is ready; only loadInterstitialAd's
     * callback sets it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built once and reused for every interstitial load and for one of the two banner loads in
     * onCreate.
     */
    public AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Call counter shared by both ad gates; each resets it to 0 when its own threshold is passed,
     * so calls to one gate shift the schedule of the other.
     */
    public int adCounter = 0;
    /**
     * Starts true because the first onResume has not run yet; onPause clears it and onResume sets
     * it again.
     */
    public boolean isResumed = true;

    /**
     * The request is asynchronous and the result arrives later in a callback, so interstitialAd
     * may still be null right after this returns; a failed load stores null, which makes the gates
     * log and skip instead of showing.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows an interstitial on every fourth call made while resumed: from 0 the counter goes 1, 2,
     * 3, then the fourth call sees 3 > 2, shows or logs, and resets to 0. Calls while paused
     * neither count nor show.
     */
    public final void showInterstitialIfResumed() {
        if (isResumed) {
            if (adCounter > 2) {
                if (interstitialAd != null) {
                    // A new load starts straight after showing so the next due call finds a fresh
                    // ad; if that load fails the field becomes null.
                    interstitialAd.show(MainActivity.this);
                    loadInterstitialAd();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Resets even when no ad was ready, so a missed ad waits a full new cycle instead
                // of being retried on the next call.
                adCounter = 0;
            } else {
                adCounter++;
            }
        }
    }

    /**
     * Order matters here: views are looked up before listeners are set on them, and the player is
     * prepared and timeFormatter assigned before the closing updateSeekBar call, which uses both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(getString(R.string.admob_banner));
        // Initialisation is not awaited; the ad loads below are issued straight after this call
        // returns.
        MobileAds.initialize(this, EmptyCallback.INSTANCE);
        adView = findViewById(R.id.adView);
        // This local request shadows the adRequest field: the next loadAd uses it, while the later
        // loadAd and the interstitial load use the field.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();
        adView.loadAd(this.adRequest);

        // The context is handed over before the app id is set; both come from this activity and
        // its string resources.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID));



        LinearLayout more = findViewById(R.id.more);
        LinearLayout rate = findViewById(R.id.rate);

        titleText = findViewById(R.id.tv_title);

// Create a ValueAnimator
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Repeats forever: each 15-second cycle slides the title from 0 to one full width to the
        // right, then jumps back to 0.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(15000); // Set the duration for the marquee effect (in milliseconds)

// Add a listener to scroll the titleText
        animator.addUpdateListener(animation -> {
            // Example: a title 400 px wide at progress 0.5 is shifted 200 px. The width is read on
            // every frame, so it is 0 before layout and the title then stays put.
            float progress = (Float) animation.getAnimatedValue();
            float translationX = progress * titleText.getWidth();
            titleText.setTranslationX(translationX);
        });
        animator.start();



        // Both rows go to this activity's onClick, which tells them apart by view id.
        more.setOnClickListener(this);
        rate.setOnClickListener(this);


        // Each call gets a lyric resource together with its index; indices 0 to 63 here run in
        // step with the track numbers given to addTrack below.
        AppUtils.addStringResource(this, R.string.lyrics_0,lyrics,0);
        AppUtils.addStringResource(this, R.string.lyrics_1,lyrics,1);
        AppUtils.addStringResource(this, R.string.lyrics_2,lyrics,2);
        AppUtils.addStringResource(this, R.string.lyrics_3,lyrics,3);
        AppUtils.addStringResource(this, R.string.lyrics_4,lyrics,4);
        AppUtils.addStringResource(this, R.string.lyrics_5,lyrics,5);
        AppUtils.addStringResource(this, R.string.lyrics_6,lyrics,6);
        AppUtils.addStringResource(this, R.string.lyrics_7,lyrics,7);
        AppUtils.addStringResource(this, R.string.lyrics_8,lyrics,8);
        AppUtils.addStringResource(this, R.string.lyrics_9,lyrics,9);
        AppUtils.addStringResource(this, R.string.lyrics_10,lyrics,10);
        AppUtils.addStringResource(this, R.string.lyrics_11,lyrics,11);
        AppUtils.addStringResource(this, R.string.lyrics_12,lyrics,12);
        AppUtils.addStringResource(this, R.string.lyrics_13,lyrics,13);
        AppUtils.addStringResource(this, R.string.lyrics_14,lyrics,14);
        AppUtils.addStringResource(this, R.string.lyrics_15,lyrics,15);
        AppUtils.addStringResource(this, R.string.lyrics_16,lyrics,16);
        AppUtils.addStringResource(this, R.string.lyrics_17,lyrics,17);
        AppUtils.addStringResource(this, R.string.lyrics_18,lyrics,18);
        AppUtils.addStringResource(this, R.string.lyrics_19,lyrics,19);
        AppUtils.addStringResource(this, R.string.lyrics_20,lyrics,20);
        AppUtils.addStringResource(this, R.string.lyrics_21,lyrics,21);
        AppUtils.addStringResource(this, R.string.lyrics_22,lyrics,22);
        AppUtils.addStringResource(this, R.string.lyrics_23,lyrics,23);
        AppUtils.addStringResource(this, R.string.lyrics_24,lyrics,24);
        AppUtils.addStringResource(this, R.string.lyrics_25,lyrics,25);
        AppUtils.addStringResource(this, R.string.lyrics_26,lyrics,26);
        AppUtils.addStringResource(this, R.string.lyrics_27,lyrics,27);
        AppUtils.addStringResource(this, R.string.lyrics_28,lyrics,28);
        AppUtils.addStringResource(this, R.string.lyrics_29,lyrics,29);
        AppUtils.addStringResource(this, R.string.lyrics_30,lyrics,30);
        AppUtils.addStringResource(this, R.string.lyrics_31,lyrics,31);
        AppUtils.addStringResource(this, R.string.lyrics_32,lyrics,32);
        AppUtils.addStringResource(this, R.string.lyrics_33,lyrics,33);
        AppUtils.addStringResource(this, R.string.lyrics_34,lyrics,34);
        AppUtils.addStringResource(this, R.string.lyrics_35,lyrics,35);
        AppUtils.addStringResource(this, R.string.lyrics_36,lyrics,36);
        AppUtils.addStringResource(this, R.string.lyrics_37,lyrics,37);
        AppUtils.addStringResource(this, R.string.lyrics_38,lyrics,38);
        AppUtils.addStringResource(this, R.string.lyrics_39,lyrics,39);
        AppUtils.addStringResource(this, R.string.lyrics_40,lyrics,40);
        AppUtils.addStringResource(this, R.string.lyrics_41,lyrics,41);
        AppUtils.addStringResource(this, R.string.lyrics_42,lyrics,42);
        AppUtils.addStringResource(this, R.string.lyrics_43,lyrics,43);
        AppUtils.addStringResource(this, R.string.lyrics_44,lyrics,44);
        AppUtils.addStringResource(this, R.string.lyrics_45,lyrics,45);
        AppUtils.addStringResource(this, R.string.lyrics_46,lyrics,46);
        AppUtils.addStringResource(this, R.string.lyrics_47,lyrics,47);
        AppUtils.addStringResource(this, R.string.lyrics_48,lyrics,48);
        AppUtils.addStringResource(this, R.string.lyrics_49,lyrics,49);
        AppUtils.addStringResource(this, R.string.lyrics_50,lyrics,50);
        AppUtils.addStringResource(this, R.string.lyrics_51,lyrics,51);
        AppUtils.addStringResource(this, R.string.lyrics_52,lyrics,52);
        AppUtils.addStringResource(this, R.string.lyrics_53,lyrics,53);
        AppUtils.addStringResource(this, R.string.lyrics_54,lyrics,54);
        AppUtils.addStringResource(this, R.string.lyrics_55,lyrics,55);
        AppUtils.addStringResource(this, R.string.lyrics_56,lyrics,56);
        AppUtils.addStringResource(this, R.string.lyrics_57,lyrics,57);
        AppUtils.addStringResource(this, R.string.lyrics_58,lyrics,58);
        AppUtils.addStringResource(this, R.string.lyrics_59,lyrics,59);
        AppUtils.addStringResource(this, R.string.lyrics_60,lyrics,60);
        AppUtils.addStringResource(this, R.string.lyrics_61,lyrics,61);
        AppUtils.addStringResource(this, R.string.lyrics_62,lyrics,62);
        AppUtils.addStringResource(this, R.string.lyrics_63,lyrics,63);

        // ArrayList.add(int, E) throws IndexOutOfBoundsException when the index is greater than
        // the size, so the calls above must leave at least 64 entries for this to succeed.
        lyrics.add(64, getResources().getString(R.string.lyrics_64));

        songsRecyclerView = findViewById(R.id.news_rv);


        // A fresh list replaces the one from the field initialiser, and the adapter below receives
        // this instance.
        songs = new ArrayList<>();

        // Numbers 0 to 64 make 65 tracks, the same count as the entries in songFiles.
        AppUtils.addTrack("حب النبي Hubb Ennabi", 0, this.songs);
        AppUtils.addTrack("ليتك معنا Laytaka Ma’ana", 1, this.songs);
        AppUtils.addTrack("هو أحمد Huwa Ahmadun", 2, this.songs);
        AppUtils.addTrack("قلبي سجد Qalbi Sajad", 3, this.songs);
        AppUtils.addTrack("نور على نور Nour Ala Nour", 4, this.songs);
        AppUtils.addTrack("Rahmatun Lil'alameen رحمة للعالمين", 5, this.songs);
        AppUtils.addTrack("بالذكر BilThikr", 6, this.songs);
        AppUtils.addTrack("لولاك Lawlaka", 7, this.songs);
        AppUtils.addTrack("Antassalam أنت السلام", 8, this.songs);
        AppUtils.addTrack("يا الله YaKhuda", 9, this.songs);
        AppUtils.addTrack("بِكَ مُلهِمي Bika Moulhimi", 10, this.songs);
        AppUtils.addTrack("هو القرآن Huwa AlQuran", 11, this.songs);
        AppUtils.addTrack("كُن رحمة Kun Rahma", 12, this.songs);
        AppUtils.addTrack("الصبح بدا Assubhu", 13, this.songs);
        AppUtils.addTrack("أُمتي Ummati", 14, this.songs);
        AppUtils.addTrack("جنة Jannah", 15, this.songs);
        AppUtils.addTrack("على نهجك مشيت Ala Nahjik", 16, this.songs);
        AppUtils.addTrack("سامح Samih", 17, this.songs);
        AppUtils.addTrack("الحب يسود Alhubbu Yasood", 18, this.songs);
        AppUtils.addTrack("Ummi أمي", 19, this.songs);
        AppUtils.addTrack("رقت عيناي شوقا Assalamu Alayka", 20, this.songs);
        AppUtils.addTrack("وحشنا Waheshna", 21, this.songs);
        AppUtils.addTrack("ان شاء الله Insha Allah", 22, this.songs);
        AppUtils.addTrack("أنت نور الله فجراً Ya Nabi Salam", 23, this.songs);
        AppUtils.addTrack("مولاي Mawlaya", 24, this.songs);
        AppUtils.addTrack("رضيت بالله ربا Radhitu", 25, this.songs);
        AppUtils.addTrack("رمضان Ramadan", 26, this.songs);
        AppUtils.addTrack("تدرون Tadtoon", 27, this.songs);
        AppUtils.addTrack("ناس بتشبهلنا Nas Teshbehlena", 28, this.songs);
        AppUtils.addTrack("مدينة Medina", 29, this.songs);
        AppUtils.addTrack("الله يا مولانا Allah Ya Moulana", 30, this.songs);
        AppUtils.addTrack("أعمارنا أعمالنا A'marona A'malona", 31, this.songs);
        AppUtils.addTrack("أجمل فرحة Masha Allah", 32, this.songs);
        AppUtils.addTrack("ربي يبارك Rabee Yebarik", 33, this.songs);
        AppUtils.addTrack("بارك الله لكما Baraka Allahu", 34, this.songs);
        AppUtils.addTrack("المصطفى The Chosen One", 35, this.songs);
        AppUtils.addTrack("رمضان جانا Ramadan Gana", 36, this.songs);
        AppUtils.addTrack("Ouhibbuka Rabbee أحبك ربي", 37, this.songs);
        AppUtils.addTrack("Peace Be Upon You", 38, this.songs);
        AppUtils.addTrack("Paradise", 39, this.songs);
        AppUtils.addTrack("In Shaa Allah", 40, this.songs);
        AppUtils.addTrack("By My Side", 41, this.songs);
        AppUtils.addTrack("Let It Go", 42, this.songs);
        AppUtils.addTrack("Thank You Allah", 43, this.songs);
        AppUtils.addTrack("The Chosen One", 44, this.songs);
        AppUtils.addTrack("True Love", 45, this.songs);
        AppUtils.addTrack("Good Day", 46, this.songs);
        AppUtils.addTrack("The Power", 47, this.songs);
        AppUtils.addTrack("Subhana Allah", 48, this.songs);
        AppUtils.addTrack("Freedom", 49, this.songs);
        AppUtils.addTrack("Open Your Eyes", 50, this.songs);
        AppUtils.addTrack("Love Will Prevail", 51, this.songs);
        AppUtils.addTrack("Guide Me All The Way", 52, this.songs);
        AppUtils.addTrack("For The Rest Of My Life", 53, this.songs);
        AppUtils.addTrack("Palestine Will Be Free", 54, this.songs);
        AppUtils.addTrack("Allah Allah Kiya Karo", 55, this.songs);
        AppUtils.addTrack("Always Be There", 56, this.songs);
        AppUtils.addTrack("Number One For Me", 57, this.songs);
        AppUtils.addTrack("so soon", 58, this.songs);
        AppUtils.addTrack("One Big Family", 59, this.songs);
        AppUtils.addTrack("I Love Yoy So", 60, this.songs);
        AppUtils.addTrack("Hold My Hand", 61, this.songs);
        AppUtils.addTrack("Forgive Me", 62, this.songs);
        AppUtils.addTrack("Eidun Saeed ft.Mesut Kurtis", 63, this.songs);
        songs.add(new Track("No One But You", 64));

        // The anonymous ItemClickListener has an empty body, which compiles only because that type
        // leaves no abstract method to implement; songs and lyrics reach the adapter as two
        // separate lists.
        SongAdapter songAdapter = new SongAdapter(this,songs, new SongAdapter.ItemClickListener() {
        },lyrics);

        songsRecyclerView.setAdapter(songAdapter);
        songsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parentView = findViewById(R.id.parent_view);
        seekBar = findViewById(R.id.seek_bar);
        playPauseButton = findViewById(R.id.btn_playpause);
        playButton = findViewById(R.id.play_button);
        pauseButton = findViewById(R.id.pause_button);
        nextButton = findViewById(R.id.btn_next);
        prevButton = findViewById(R.id.btn_prev);
        shuffleButton = findViewById(R.id.btn_shuffle);
        repeatButton = findViewById(R.id.btn_repeat);
        currentDurationText = findViewById(R.id.tv_song_current_duration);
        totalDurationText = findViewById(R.id.total_duration);

        // Initialize media player
        seekBar.setProgress(0);
        // The bar uses 10000 steps, so one step is a ten-thousandth of the track; playTrack and
        // updateSeekBar use the same scale.
        seekBar.setMax(10000);
        currentSong = songFiles[0];
        currentSongIndex = 0;

        mediaPlayer = new MediaPlayer();
        // Registered once on this player; playTrack reuses the same MediaPlayer instance rather
        // than making a new one.
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));

        // Load the first track without starting playback
        mediaPlayer.reset();
        // The start offset and length are needed because the asset lies inside the larger app
        // package. Closing the descriptor right after setDataSource is allowed because the player
        // holds its own reference. prepare is synchronous, so the duration is known when
        // updateSeekBar runs at the end of onCreate.
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
        } catch (Exception e) {

        }

        // Must be assigned before the updateSeekBar call below, which formats both times with it.
        timeFormatter = new TimeFormatter();
        // Each listener object is handed this activity so it can act on the shared player and
        // fields.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playPauseButton.setOnClickListener(new PlayPauseListener(this));
        nextButton.setOnClickListener(new NextTrackListener(this));
        prevButton.setOnClickListener(new PreviousTrackListener(this));
        repeatButton.setOnClickListener(new RepeatToggleListener(this));
        shuffleButton.setOnClickListener(new ShuffleToggleListener(this));
        // Fills in the first track's total time and a zero position once; progressUpdater is not
        // posted here because nothing is playing yet.
        updateSeekBar();
    }

    /**
     * reset returns the player to idle from any earlier state, which setDataSource requires. The
     * named asset is then loaded the same way as in onCreate and started. Once it starts, the bar
     * is zeroed and progressUpdater is posted to begin polling.
     */
    public final void playTrack(String track) {
        mediaPlayer.reset();

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor fileDescriptor = getAssets().openFd(track);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();

            // Synchronous prepare blocks the calling thread until the file is ready, which makes
            // the start call right after it valid.
            mediaPlayer.prepare();
            mediaPlayer.start();

            playButton.setImageResource(R.drawable.pause_icon); // Set the pause button image

            // Reset the seekbar
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            // Posted with no delay; progressUpdater then reposts itself for as long as playback
            // lasts.
            handler.post(progressUpdater);
        } catch (Exception e) {

        }
    }

    /**
     * One bar refresh per run, then a repost 100 ms later only if the player is still playing.
     * When playback pauses or completes the loop ends by itself, so whatever resumes playback has
     * to post it again.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Works like showInterstitialIfResumed but with threshold 3 and no resumed check: from 0 the
     * counter reaches 4 after four calls, and the fifth call sees 4 > 3, shows or logs, and
     * resets. Because adCounter is shared, calls to either method move both schedules.
     */
    public final void showInterstitialIfDue() {
        if (adCounter > 3) {
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
                loadInterstitialAd();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            adCounter = 0;
        } else {
            adCounter++;
        }
    }

    /**
     * Reads the duration and position in milliseconds, writes both as text, and maps the position
     * onto the 0 to 10000 bar. Example: 90000 ms into a 180000 ms track gives 90000 / 180000 *
     * 10000 = 5000. Doubles keep the ratio from being truncated to 0 by integer division.
     */
    public final void updateSeekBar() {
        long duration = mediaPlayer.getDuration();
        long currentPosition = mediaPlayer.getCurrentPosition();

        totalDurationText.setText(timeFormatter.format(duration));
        currentDurationText.setText(timeFormatter.format(currentPosition));

        double maxProgress = 10000.0d;
        double position = currentPosition;
        double total = duration;
        // With both duration and position at 0 the ratio is NaN, which the int cast turns into 0.
        int convertedValue = (int) (position / total * maxProgress);
        seekBar.setProgress( convertedValue);
    }

    @Override
    public final void onDestroy() {
        // Pending progressUpdater runs are removed before the player is released, so no queued run
        // calls into a released player.
        super.onDestroy();
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it, startActivity
     * throws ActivityNotFoundException and the same package id is opened as a store web page
     * instead.
     */
    public final void rateApp() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        }
    }


    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // No title and a transparent window background, so only the layout's own background
        // shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.premum);


        LinearLayout minimise_Btn = dialog.findViewById(R.id.btn_minimise);
        LinearLayout cancle_Btn = dialog.findViewById(R.id.cancle);
        LinearLayout exit_Btn = dialog.findViewById(R.id.exit);
        LinearLayout tryIt_Btn = dialog.findViewById(R.id.tryItId);

        // Opens the store listing through rateApp.
        minimise_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.rateApp();
            }
        });

        cancle_Btn.setOnClickListener(new DismissListener(dialog));

        // finishAffinity closes this activity and those below it in the task with the same
        // affinity. The dialog is cancelled as well, so its window is not left on a finishing
        // activity.
        exit_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
                finish();
                dialog.cancel();
            }
        });

        // Gets a listener that does nothing, so taps on this button have no effect.
        tryIt_Btn.setOnClickListener(new EmptyClickListener());

        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches by view id: rate opens the store page, and more first counts toward an
        // interstitial and then shows the menu dialog. Any other id returns without doing
        // anything.
        int id = view.getId();
        if (id != R.id.more) {
            if (id != R.id.rate) {
                return;
            }

            rateApp();
        } else {
            // Called on every tap of more, so every fourth tap while resumed shows an ad along
            // with the menu.
            showInterstitialIfResumed();
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            // Outside touches are ignored here too. Share and back are given the dialog itself,
            // while the other three buttons get only the activity.
            dialog.setContentView(R.layout.custompopupads);


            LinearLayout privacy_Btn = dialog.findViewById(R.id.privacyluk);
            LinearLayout moreMusic_Btn = dialog.findViewById(R.id.moremusic);
            LinearLayout share_Btn = dialog.findViewById(R.id.shareme);
            LinearLayout ok_Btn = dialog.findViewById(R.id.okBu);
            Button back_Btn = dialog.findViewById(R.id.back);

            share_Btn.setOnClickListener(new ShareAppListener(this, dialog));
            ok_Btn.setOnClickListener(new MenuClickListener(this));
            privacy_Btn.setOnClickListener(new PrivacyPolicyListener(this));
            moreMusic_Btn.setOnClickListener(new MarketAccountListener(this));
            back_Btn.setOnClickListener(new DialogCancelListener(dialog));

            dialog.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up button shows the same exit dialog as Back, and the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Clearing the flag stops showInterstitialIfResumed from counting or showing while the
        // activity is in the background; showInterstitialIfDue does not read it.
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }
}
