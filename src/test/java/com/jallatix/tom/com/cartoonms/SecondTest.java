/*
 * Checks the launcher screen (Second) and holds the helpers that PlayVideoTest also uses to launch
 * it, find a numbered thumbnail, tap it and count interstitials. A tap is checked through the
 * intent it starts for play_video, read from the activity's queue of started intents. Ads are
 * counted from log lines after the main looper is run, so that posted ad callbacks have fired. The
 * tests cover the title and thirty thumbnails, the banner's life with the screen, the video id
 * each thumbnail sends, and interstitials on start, tap and back.
 */
package com.jallatix.tom.com.cartoonms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

    /** Runs what is posted to the main thread, then counts the interstitials shown under this tag. */
    static long adsShown(String tag) {
        // Interstitial loads report back through a post to the main thread, so without this the
        // load callback, and any show it triggers, would not have run yet; the count covers every
        // matching line under the tag so far, not just those since the last call.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
    }

    /** Starts the activity that the manifest's launch intent names, as the launcher does. */
    static Activity launch() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Resolved from the manifest's launcher entry; if none is declared this is null and the
        // next line throws.
        Intent intent = packageManager.getLaunchIntentForPackage("com.jallatix.tom.com.cartoonms");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The view image1..image30 of either screen. */
    static View thumbnail(Activity activity, int number) {
        // Resolves the id by its name at runtime, so a number without a matching image id finds no
        // view.
        return activity.findViewById(
                activity.getResources().getIdentifier("image" + number, "id", activity.getPackageName()));
    }

    /** Taps a thumbnail of the grid and returns the intent that starts play_video. */
    static Intent tap(Activity second, int thumbnail) {
        thumbnail(second, thumbnail).performClick();
        // Removes the intent from the activity's queue, so each call sees only its own tap's
        // intent; if the tap started nothing this is null and the next line throws.
        Intent started = shadowOf(second).getNextStartedActivity();
        assertEquals(play_video.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void launchIntentStartsSecondWithItsTitleAndThirtyTappableThumbnails() throws Exception {
        Activity second = launch();

        assertEquals(Second.class, second.getClass());
        assertTrue(second.getTitle().length() > 0);
        // The title must be the screen's own, not the app's label.
        assertNotEquals(second.getApplicationInfo().loadLabel(second.getPackageManager()), second.getTitle());
        for (int i = 1; i <= 30; i++) {
            View thumbnail = thumbnail(second, i);
            assertTrue("image" + i, thumbnail instanceof ImageView && thumbnail.hasOnClickListeners());
        }
    }

    @Test
    public void bannerIsLoadedInItsContainerAndDestroyedWithTheScreen() {
        ActivityController<Second> controller = Robolectric.buildActivity(Second.class).setup();
        LinearLayout container = controller.get().findViewById(R.id.banner_container);
        // Exactly one child: the banner, which is visible once loaded during setup.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());

        controller.destroy();
        // Destroying the screen destroys the banner, which removes itself from its container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void screenWhoseBannerWasNeverMadeIsDestroyedWithoutThrowing() throws Exception {
        ActivityController<Second> controller = Robolectric.buildActivity(Second.class).setup();
        Field adView = Second.class.getDeclaredField("adView");
        adView.setAccessible(true);
        // Clears the private banner field as if it had never been made; the test passes if destroy
        // then returns without an exception.
        adView.set(controller.get(), null);
        controller.destroy();
    }

    @Test
    public void thumbnailOpensPlayerWithItsVideoAndOtherViewsOpenNothing() throws Exception {
        Activity second = launch();
        assertEquals("dgqhhaI6218", tap(second, 1).getStringExtra("videoId"));
        assertEquals("9hPNOlVV-pI", tap(second, 7).getStringExtra("videoId"));
        assertEquals("0CZjMWdRa08", tap(second, 30).getStringExtra("videoId"));

        ((Second) second).onClick(second.findViewById(R.id.banner_container));
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void interstitialsLoadedOnStartAndOnEachTapAreShown() throws Exception {
        Activity second = launch();
        assertEquals(1, adsShown("Second"));

        tap(second, 2);
        // The tap loads a new interstitial, which is shown after adsShown runs the posted load.
        assertEquals(2, adsShown("Second"));
    }

    @Test
    public void backRequestsAnInterstitialThenFinishes() throws Exception {
        Activity second = launch();
        long shown = adsShown("Second");

        second.onBackPressed();
        assertTrue(second.isFinishing());
        // Back shows one more interstitial than had been shown before it.
        assertEquals(shown + 1, adsShown("Second"));
    }
}
