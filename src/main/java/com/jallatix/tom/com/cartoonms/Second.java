/*
 * Shows a grid of thirty thumbnail images and opens the play_video activity with a fixed video id
 * when one is tapped. onCreate inflates the layout and starts an interstitial load whose listener
 * shows the ad as soon as it arrives. It then adds a banner AdView to the banner_container layout
 * and registers this activity as the click listener of every thumbnail. onClick maps the tapped
 * view's id to a video id, asks the interstitial for another load and then starts the player. The
 * two ad objects are fields shared by onCreate, onClick, onBackPressed and onDestroy, so onCreate
 * must have run before any of the others can use them.
 */
package com.jallatix.tom.com.cartoonms;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implements View.OnClickListener itself, so one onClick method serves all thirty thumbnails and
 * tells them apart by view id rather than by separate listener objects.
 */
public class Second extends AppCompatActivity implements View.OnClickListener {
    /**
     * Android creates activities through a public no-argument constructor, so setup belongs in
     * onCreate and not here.
     */
    public  Second() {
    }
    /**
     * Thumbnail views looked up in onCreate; after that they are only used to attach this activity
     * as their click listener, and onClick works from the view it is passed, not from these
     * fields.
     */
    private ImageView imageViews1;
    private ImageView imageViews2;
    private ImageView imageViews3;
    private ImageView imageViews4;
    private ImageView imageViews5;
    private ImageView imageViews6;
    private ImageView imageViews7;
    private ImageView imageViews8;
    private ImageView imageViews9;
    private ImageView imageViews10;
    private ImageView imageViews11;
    private ImageView imageViews12;
    private ImageView imageViews13;
    private ImageView imageViews14;
    private ImageView imageViews15;
    private ImageView imageViews16;
    private ImageView imageViews17;
    private ImageView imageViews18;
    private ImageView imageViews19;
    private ImageView imageViews20;
    private ImageView imageViews21;
    private ImageView imageViews22;
    private ImageView imageViews23;
    private ImageView imageViews24;
    private ImageView imageViews25;
    private ImageView imageViews26;
    private ImageView imageViews27;
    private ImageView imageViews28;
    private ImageView imageViews29;
    private ImageView imageViews30;
    /**
     * Created in onCreate and used by onClick and onBackPressed, so it is null until onCreate has
     * run.
     */
    private InterstitialAd interstitialAd;
    private long backpressTime;


    /**
     * Banner view added to banner_container in onCreate and released in onDestroy.
     */
    private AdView adView;
    /**
     * Log tag taken from the class's simple name, which gives "Second" for every message the ad
     * listener writes.
     */
    private static final String TAG = Second.class.getSimpleName();
    /**
     * Order matters here: the layout must be set before any findViewById call, and the banner
     * container must exist in that layout before the AdView is added to it.
     */
    @Override
    protected void onCreate(Bundle        savedInstanceState) {
        // Android requires the superclass onCreate to be called; leaving it out makes the
        // framework throw when the activity starts.
        super.onCreate(savedInstanceState);

        // From here on findViewById resolves ids against activity_second, including
        // banner_container and image1 to image30.
        setContentView(R.layout.activity_second);
        setTitle("Talking Tom Cartoon");

        // facbook ads
////////////////////////// START INTERSTIAL AD ///////////////////////////////////////////////////
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // On a failed load the error text is logged and nothing is shown; this listener makes
            // no retry, so the next attempt only happens when other code calls loadAd again.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Because the ad is shown from inside the load callback, the interstitial appears as
            // soon as the network delivers it, with no separate step deciding when to display it.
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

            // Only logs; the SDK calls this when it records an impression for the displayed ad.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };



        // The load is asynchronous: this call returns at once, onCreate carries on with the banner
        // and thumbnails, and the listener methods above run later when the request finishes or
        // fails.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //set xml

        setContentView(R.layout.activity_second);
        /////////////////////////////////////////////  START BANNER AD    /////////////////////////
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);


        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();






        //find imageview by id

        imageViews1 = findViewById(R.id.image1);
        // Each lookup must match an id in activity_second; an id the layout lacks gives null, and
        // the matching setOnClickListener call below then throws a NullPointerException while the
        // activity is starting.
        imageViews2 = findViewById(R.id.image2);
        imageViews3 = findViewById(R.id.image3);
        imageViews4 = findViewById(R.id.image4);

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

        imageViews23 = findViewById(R.id.image23);
        imageViews24 = findViewById(R.id.image24);
        imageViews25 = findViewById(R.id.image25);
        imageViews26 = findViewById(R.id.image26);
        imageViews27 = findViewById(R.id.image27);
        imageViews28 = findViewById(R.id.image28);
        imageViews29 = findViewById(R.id.image29);
        imageViews30 = findViewById(R.id.image30);


        //set on click listner

        imageViews1.setOnClickListener(this);
        // Every thumbnail gets the same listener, this activity, so adding a thumbnail means
        // adding a field, a lookup, a registration here and a branch in onClick.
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


    // Each thumbnail opens play_video with its video id
    @Override
    public void onClick(View v) {
        // Compares the tapped view's id against each thumbnail id in turn; a view whose id matches
        // none of the thirty branches falls through and nothing happens. For example, tapping
        // image3 selects the third branch and passes "K01QhiudIwE".
        if (v.getId() == R.id.image1) {
            // Requests another interstitial before leaving this screen; the request is made while
            // this activity is still in front, just before play_video starts on top of it.
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            // play_video receives the id in the intent extras under the key "videoId"; the key
            // string must match whatever the receiving activity reads or the player gets no id.
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "dgqhhaI6218");
            intent.putExtras(bundle);
            // Starts play_video on top of this activity without finishing it, so pressing back in
            // the player returns to this grid.
            startActivity(intent);
        } else if (v.getId() == R.id.image2) {
            // Same pattern as every branch: request an interstitial, build an explicit intent for
            // play_video, attach the video id and start it; only the id string differs between
            // branches.
            interstitialAd.loadAd();

            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "4F6yNyyftRg");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image3) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "K01QhiudIwE");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image4) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "jvkW1MKSyOc");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image5) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "ai5Tn3-q3-0");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image6) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "g7DzBxpyctM");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image7) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "9hPNOlVV-pI");
            intent.putExtras(bundle);
            // After this call control returns here and onClick ends; the player appears once the
            // framework switches activities.
            startActivity(intent);

        } else if (v.getId() == R.id.image8) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "G4sRQB_vJjg");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image9) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "HfYS3kyEE0w");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image10) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "FxEbBIzA8mA");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image11) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "iOLOpHLqGqM");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image12) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "RRHzab-EW2w");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image13) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "ksQN0vzjXVY");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image14) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "tBtbsEbZAXE");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image15) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "bRHOCgMMJxQ");
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.image16) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "SwQJ5pf5q34");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image17) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "tOGdZBCbSWY");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image18) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "Fs-CdEivT6w");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image19) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "hc-TxeP891A");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image20) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "zXui8liR8No");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image21) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "n5CPMf5eC_s");
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.image22) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "HXrG3-BaW_A");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image23) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "ONlSxUVCfoU");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image24) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "oUbwEkrz8UE");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image25) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "u-o6Y_v7bGI");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image26) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            // Tapping image26 passes the same video id as image11, so both thumbnails open the
            // same video.
            bundle.putString("videoId", "iOLOpHLqGqM");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image27) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "0SDoPLYy5mY");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image28) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "cvPztPkiI8U");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image29) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", "1BICKLhggw4");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.image30) {
            interstitialAd.loadAd();
            Intent intent = new Intent(Second.this, play_video.class);
            Bundle bundle = new Bundle();
            // Last branch: tapping image30 passes "0CZjMWdRa08". Any view id beyond image30 is
            // ignored by this chain.
            bundle.putString("videoId", "0CZjMWdRa08");
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    /**
     * Requests an interstitial before the default back handling, which finishes this activity; the
     * load is started first, while the activity is still alive.
     */
    @Override
    public void onBackPressed() {
        // Relies on the interstitialAd created in onCreate; back cannot be pressed before onCreate
        // has run, so the field is set by then.
        interstitialAd.loadAd();
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate stopped before the banner was assigned,
        // for example if setContentView or an earlier step threw.
        if (adView != null) {
            // Releases the banner's resources so the view does not outlive the activity that
            // created it.
            adView.destroy();
        }

                   // Superclass teardown runs last, after the banner has been released while the
                   // activity is still in a valid state.
                   super.onDestroy();
     }

}
