/*
 * Drives the play_video activity end to end under Robolectric. It opens the activity through a tap
 * on the launcher screen's grid. It then plays the host's part: it sends a connectivity broadcast
 * and the page's ready calls into the player's JavaScript bridge, and records each URL the
 * player's WebView loads as the main looper runs. The helpers share the player and webView fields
 * that playFromGrid sets, so loadedUrls and tap only work after it. The tests check the load and
 * play calls sent to the page, the video id the activity keeps, orientation on full screen, system
 * bar flags and interstitial counts read from the log through SecondTest.adsShown.
 */
package com.jallatix.tom.com.cartoonms;

import static com.jallatix.tom.com.cartoonms.SecondTest.adsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    private play_video player;
    private WebView webView;

    /** Opens play_video as a tap on a thumbnail of the grid does; returns what reached the player. */
    private List<String> playFromGrid(int thumbnail) throws Exception {
        Activity second = SecondTest.launch();
        player = Robolectric.buildActivity(play_video.class, SecondTest.tap(second, thumbnail)).setup().get();
        // What the host does: the connectivity broadcast that a device sends at once, then the
        // YouTube page's script reporting the player ready through the bridge.
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the tasks the broadcast posted, so they take effect before the bridge calls below.
        shadowOf(Looper.getMainLooper()).idle();
        webView = findWebView(player.findViewById(R.id.youtube_player_view));
        // The interface registered on the WebView under this name; the ready calls below go
        // through it in the order the page would send them, API ready first.
        YouTubePlayerBridge bridge =
                (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Nothing has run the looper since the bridge calls, so whatever they posted is run and
        // collected here.
        return loadedUrls();
    }

    /**
     * Depth-first search of the view tree that returns the first WebView met in child order, or
     * null when the tree holds none; the instanceof test in the loop condition keeps a plain view
     * from being cast.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper one task at a time, keeping each URL loaded (a new String per call). */
    private List<String> loadedUrls() {
        List<String> urls = new ArrayList<>();
        String last = shadowOf(webView).getLastLoadedUrl();
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String url = shadowOf(webView).getLastLoadedUrl();
            // Compared by reference, not equals, so two loads of an equal URL in a row are both
            // recorded, while a task that loads nothing leaves the same String and adds no entry.
            if (url != last) {
                urls.add(url);
                last = url;
            }
        }
        return urls;
    }

    /**
     * Taps a thumbnail in the player's own grid and returns the URLs that tap loads.
     */
    private List<String> tap(int thumbnail) {
        SecondTest.thumbnail(player, thumbnail).performClick();
        return loadedUrls();
    }

    @Test
    public void readyPlayerLoadsTheChosenVideoThenPlays() throws Exception {
        // Thumbnail 2 of the grid: once ready, the player loads its video from 0.0 seconds, then
        // plays it.
        assertEquals(Arrays.asList("javascript:loadVideo('4F6yNyyftRg', 0.0)", "javascript:playVideo()"),
                playFromGrid(2));
    }

    @Test
    public void thumbnailCuesItsVideoThenPlaysAndOtherViewsDoNothing() throws Exception {
        // A tap before the player reports ready does nothing.
        play_video early = Robolectric.buildActivity(play_video.class,
                SecondTest.tap(SecondTest.launch(), 1)).setup().get();
        SecondTest.thumbnail(early, 7).performClick();
        // The player has not reported ready, so the tap leaves the id from thumbnail 1 of the grid
        // in place.
        assertEquals("dgqhhaI6218", early.videoId);

        playFromGrid(1);
        // Baseline taken after both activities have started, since each logs under the same tag;
        // only the tap below should add to it.
        long shown = adsShown("play_video");

        // After ready, a tap cues the new video rather than loading it, then plays it, and shows
        // one interstitial.
        assertEquals(Arrays.asList("javascript:cueVideo('9hPNOlVV-pI', 0.0)", "javascript:playVideo()"), tap(7));
        assertEquals("9hPNOlVV-pI", player.videoId);
        assertEquals(shown + 1, adsShown("play_video"));
        assertEquals(Arrays.asList("javascript:cueVideo('0CZjMWdRa08', 0.0)", "javascript:playVideo()"), tap(30));
        assertEquals("0CZjMWdRa08", player.videoId);

        // Clicking the player view itself, which is not a thumbnail, loads nothing and keeps the
        // last video.
        player.onClick(player.findViewById(R.id.youtube_player_view));
        assertEquals(Arrays.asList(), loadedUrls());
        assertEquals("0CZjMWdRa08", player.videoId);
    }

    @Test
    public void fullScreenButtonTurnsTheScreenLandscapeThenPortrait() throws Exception {
        playFromGrid(1);
        YouTubePlayerView view = player.findViewById(R.id.youtube_player_view);
        View button = player.findViewById(
                com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button);

        // The first click enters full screen and asks for landscape; the second leaves it and asks
        // for portrait.
        button.performClick();
        assertTrue(view.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        button.performClick();
        assertFalse(view.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    @Test
    public void focusAndReturningBarsHideTheSystemBarsAndLosingFocusChangesNothing() throws Exception {
        playFromGrid(1);
        View decorView = player.getWindow().getDecorView();
        // The six flags the activity sets to hide the bars in immersive sticky mode.
        int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        decorView.setSystemUiVisibility(0);
        // Losing focus must not touch the flags, so they stay at the 0 set just above.
        player.onWindowFocusChanged(false);
        assertEquals(0, decorView.getSystemUiVisibility());
        player.onWindowFocusChanged(true);
        assertEquals(hidden, decorView.getSystemUiVisibility());

        // The bars come back: the system reports no hide flags.
        decorView.setSystemUiVisibility(0);
        // The listener reapplies all six flags when the reported visibility has no hide flag.
        decorView.dispatchSystemUiVisibilityChanged(0);
        assertEquals(hidden, decorView.getSystemUiVisibility());

        // A change that keeps a hide flag set is left alone.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        decorView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decorView.getSystemUiVisibility());
    }

    @Test
    public void interstitialOnStartIsShownAndBackRequestsAnotherThenFinishes() throws Exception {
        playFromGrid(1);
        // One interstitial from starting the screen, counted after adsShown runs the posted load.
        assertEquals(1, adsShown("play_video"));

        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(2, adsShown("play_video"));
    }
}
