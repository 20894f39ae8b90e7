/*
 * Plays a YouTube video in an immersive activity. It starts with the id passed in the launching
 * intent and switches to a fixed id whenever one of thirty thumbnail images is tapped. The player
 * view follows the activity lifecycle; once the player reports ready, its reference is stored, the
 * intent's video is loaded, and full-screen handling plus the library's default controls are
 * attached. Thumbnail taps and the back button each ask the interstitial ad to load again, and the
 * listener set in onCreate shows the ad as soon as it reports loaded. System bars are hidden again
 * whenever the window regains focus or the bars reappear.
 */
package com.jallatix.tom.com.cartoonms;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * The activity is the single click handler for every thumbnail, so onClick tells the taps apart
 * only by view id.
 */
public class play_video extends AppCompatActivity implements View.OnClickListener {
/**
 * Thirty thumbnail views, image1 to image30 in the layout; they are held only to attach this
 * activity as their click listener, and onClick maps each id to one video id.
 */
private ImageView imageViews1,imageViews2,imageViews3,imageViews4,imageViews5,imageViews6,imageViews7,imageViews8,imageViews9
            ,imageViews10,imageViews11,imageViews12,imageViews13,imageViews14,imageViews15,imageViews16,imageViews17,imageViews18,imageViews19
            ,imageViews20,imageViews21,imageViews22,imageViews23,imageViews24,imageViews25,imageViews26,imageViews27,imageViews28,imageViews29
            ,imageViews30 ;
    /**
     * Id of the video in the player: filled from the intent in onCreate, read by onReady when the
     * player becomes ready, and replaced on every thumbnail tap.
     */
    String videoId = null;
    /**
     * Created once in onCreate with its listener; onClick and onBackPressed call loadAd on this
     * same object rather than creating new ads.
     */
    private InterstitialAd interstitialAd;


    /**
     * Stays null until onReady runs, which is why onClick checks it before touching the player.
     */
    private YouTubePlayer YTPlayer;
    private static final String TAG = "play_video";

    private YouTubePlayerView youTubePlayerView;
    /**
     * Kept in a field so both the visibility listener and onWindowFocusChanged can reapply the
     * hide flags to the same window.
     */
    private View decorView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // Read after setContentView so the decor view already holds the inflated layout.
        decorView = getWindow().getDecorView();
        // The bars come back when the user swipes from an edge or another window appears; this
        // listener covers the first case while onWindowFocusChanged covers focus returning.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE means no hide flags are set, so the bars have just come
                // back. Reapplying the flags hides them again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        // The launching intent must carry extras with a videoId string; a missing key leaves
        // videoId null, which is then handed to loadVideo.
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        videoId = b.getString("videoId");

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer the player view receives the activity's lifecycle events, so it
        // can pause and release the player along with the activity.
        getLifecycle().addObserver(youTubePlayerView);

        // Everything that needs the player waits for onReady, because the YouTubePlayer object is
        // only handed over there.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                YTPlayer = youTubePlayer;
                // loadVideo starts the video from 0 seconds; for example, with videoId set from
                // the intent extra, that id plays from its beginning.
                YTPlayer.loadVideo(videoId, 0F);
                YTPlayer.play();
                // The full-screen listener is registered here, after the player exists, so
                // full-screen changes before ready have no handler.
                addFullScreenListenerToPlayer();
                // The library's own controls hold the full-screen button that fires that listener.
                youTubePlayerView.setCustomPlayerUi(
                        new DefaultPlayerUiController(youTubePlayerView, youTubePlayer).getRootView());

            }

        });

        // The placement id string identifies which ad slot the SDK requests for this ad object.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing inside onAdLoaded means the ad appears as soon as a load succeeds, with no
            // separate show step elsewhere.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // First request, made while the activity starts; the config attaches the listener above,
        // so a successful load here leads straight to show().
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Each id must exist in activity_play_video; if one is missing findViewById returns null
        // and the matching setOnClickListener call below throws.
        imageViews1 = findViewById(R.id.image1);
        imageViews2 = findViewById(R.id.image2);
        imageViews3 = findViewById(R.id.image3);
        imageViews4= findViewById(R.id.image4);
        imageViews5 = findViewById(R.id.image5);
        imageViews6 = findViewById(R.id.image6);
        imageViews7 = findViewById(R.id.image7);
        imageViews8 = findViewById(R.id.image8);
        imageViews9 = findViewById(R.id.image9);
        imageViews10 = findViewById(R.id.image10);
        imageViews11 = findViewById(R.id.image11);
        imageViews12 = findViewById(R.id.image12);
        imageViews13 = findViewById(R.id.image13);
        imageViews14 = findViewById(R.id.image14);
        imageViews15 = findViewById(R.id.image15);
        imageViews16 = findViewById(R.id.image16);
        imageViews17 = findViewById(R.id.image17);
        imageViews18 = findViewById(R.id.image18);
        imageViews19 = findViewById(R.id.image19);
        imageViews20 = findViewById(R.id.image20);
        imageViews21 = findViewById(R.id.image21);
        imageViews22 = findViewById(R.id.image22);
        imageViews23= findViewById(R.id.image23);
        imageViews24= findViewById(R.id.image24);
        imageViews25= findViewById(R.id.image25);
        imageViews26= findViewById(R.id.image26);
        imageViews27= findViewById(R.id.image27);
        imageViews28= findViewById(R.id.image28);
        imageViews29= findViewById(R.id.image29);
        imageViews30= findViewById(R.id.image30);

        // Passing this for every thumbnail routes all thirty taps into the one onClick method.
        imageViews1.setOnClickListener(this);
        imageViews2.setOnClickListener(this);
        imageViews3.setOnClickListener(this);
        imageViews4.setOnClickListener(this);
        imageViews5.setOnClickListener(this);
        imageViews6.setOnClickListener(this);
        imageViews7.setOnClickListener(this);
        imageViews8.setOnClickListener(this);
        imageViews9.setOnClickListener(this);
        imageViews10.setOnClickListener(this);
        imageViews11.setOnClickListener(this);
        imageViews12.setOnClickListener(this);
        imageViews13.setOnClickListener(this);
        imageViews14.setOnClickListener(this);
        imageViews15.setOnClickListener(this);
        imageViews16.setOnClickListener(this);
        imageViews17.setOnClickListener(this);
        imageViews18.setOnClickListener(this);
        imageViews19.setOnClickListener(this);
        imageViews20.setOnClickListener(this);
        imageViews21.setOnClickListener(this);
        imageViews22.setOnClickListener(this);
        imageViews23.setOnClickListener(this);
        imageViews24.setOnClickListener(this);
        imageViews25.setOnClickListener(this);
        imageViews26.setOnClickListener(this);
        imageViews27.setOnClickListener(this);
        imageViews28.setOnClickListener(this);
        imageViews29.setOnClickListener(this);
        imageViews30.setOnClickListener(this);

    }


    /**
     * requestWindowFeature only takes effect before the content view is set, so this method has to
     * run before setContentView to change the window.
     */
    private void setFullScreen(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Full-screen is handled in two parts: the activity locks the screen orientation and the
     * library resizes its own view.
     */
    private void addFullScreenListenerToPlayer() {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // Landscape is requested before the view enlarges so the player fills the wider
                // screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                youTubePlayerView.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // Exiting restores portrait first and then shrinks the player back to its place in
                // the layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                youTubePlayerView.exitFullScreen();
            }
        });
    }

    /**
     * Focus returns after another window has covered this one, and the bars may have been shown
     * meanwhile, so the flags are applied again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus needs no action; the flags are reapplied only when focus comes back.
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }
    /**
     * The flags are ORed into one int: the two HIDE and FULLSCREEN flags remove the navigation and
     * status bars, the LAYOUT flags keep the content laid out as if the bars were gone so it does
     * not jump, and IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    /**
     * Each thumbnail case follows the same steps: request an ad, store the new id, cue it at 0
     * seconds, then play. The id in videoId always matches the last thumbnail tapped once the
     * player is ready.
     */
    @Override
    public void onClick(View view) {
        // YTPlayer is set only once the player reports ready; a tap before that does nothing.
        if (YTPlayer == null) {
            return;
        }
        // Views other than the thirty thumbnails fall through to the default branch and change
        // nothing.
        switch (view.getId()){
            case (R.id.image1) : {
                // The ad is asked to load before the video switches, so if it loads, its display
                // can follow the tap.
                interstitialAd.loadAd();
                videoId = "dgqhhaI6218";
                // cueVideo only prepares the video at 0 seconds, so play() is needed next; tapping
                // image1 sets videoId to "dgqhhaI6218", cues it and starts it.
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image2) : {
                interstitialAd.loadAd();
                videoId = "4F6yNyyftRg";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image3) : {
                interstitialAd.loadAd();
                videoId = "K01QhiudIwE";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image4) : {
                interstitialAd.loadAd();
                videoId = "jvkW1MKSyOc";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image5) : {
                interstitialAd.loadAd();
                videoId = "ai5Tn3-q3-0";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image6) : {
                interstitialAd.loadAd();
                videoId = "g7DzBxpyctM";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }

            case (R.id.image7) : {
                interstitialAd.loadAd();
                videoId = "9hPNOlVV-pI";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image8) : {
                interstitialAd.loadAd();
                videoId = "G4sRQB_vJjg";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image9) : {
                interstitialAd.loadAd();
                videoId = "HfYS3kyEE0w";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image10) : {
                interstitialAd.loadAd();
                videoId = "FxEbBIzA8mA";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image11) : {
                interstitialAd.loadAd();
                videoId = "iOLOpHLqGqM";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image12) : {
                interstitialAd.loadAd();
                videoId = "RRHzab-EW2w";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image13) : {
                interstitialAd.loadAd();
                videoId = "ksQN0vzjXVY";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image14) : {
                interstitialAd.loadAd();
                videoId = "tBtbsEbZAXE";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image15) : {
                interstitialAd.loadAd();
                videoId = "bRHOCgMMJxQ";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image16) : {
                interstitialAd.loadAd();
                videoId = "SwQJ5pf5q34";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image17) : {
                interstitialAd.loadAd();
                videoId = "tOGdZBCbSWY";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image18) : {
                interstitialAd.loadAd();
                videoId = "Fs-CdEivT6w";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image19) : {
                interstitialAd.loadAd();
                videoId = "hc-TxeP891A";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image20) : {
                interstitialAd.loadAd();
                videoId = "zXui8liR8No";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image21) : {
                interstitialAd.loadAd();
                videoId = "n5CPMf5eC_s";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image22) : {
                interstitialAd.loadAd();
                videoId = "HXrG3-BaW_A";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image23) : {
                interstitialAd.loadAd();
                videoId = "ONlSxUVCfoU";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image24) : {
                interstitialAd.loadAd();
                videoId = "oUbwEkrz8UE";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image25) : {
                interstitialAd.loadAd();
                videoId = "u-o6Y_v7bGI";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image26) : {
                interstitialAd.loadAd();
                videoId = "iOLOpHLqGqM";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image27) : {
                interstitialAd.loadAd();
                videoId = "0SDoPLYy5mY";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image28) : {
                interstitialAd.loadAd();
                videoId = "cvPztPkiI8U";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image29) : {
                interstitialAd.loadAd();
                videoId = "1BICKLhggw4";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            case (R.id.image30) : {
                interstitialAd.loadAd();
                videoId = "0CZjMWdRa08";
                YTPlayer.cueVideo(videoId, 0F);
                YTPlayer.play();
                break;
            }
            // Clicks from any other view are ignored.
            default:{
                break;
            }

        }


    }

    /**
     * An ad load is requested, then the superclass call handles back as usual, which normally
     * closes the activity.
     */
    public void onBackPressed(){
        interstitialAd.loadAd();


        super.onBackPressed();
    }


}
