/*
 * Follows the launch as a device would: the launch intent must name the launcher activity, which
 * sets the shared interstitial, finishes and records a start of fastdetail, and that screen, built
 * from the recorded intent, must hold an AdView and finish on Back.
 */
package com.meltarex.Gps.Router.Finder.Map.fadimania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the launch intent of its package; the start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launchOpensCategoryScreenAndBackLeavesIt()
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SoloMainActivitymain.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so onCreate has already requested the next screen
        // and called finish before get() returns.
        SoloMainActivitymain start = Robolectric.buildActivity(SoloMainActivitymain.class, launch).setup().get();
        assertNotNull(SoloMainActivitymain.interstitialAd);
        assertTrue(start.isFinishing());

        // Robolectric records the start instead of launching, so the next screen is built by hand
        // from that intent.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(fastdetail.class.getName(), next.getComponent().getClassName());
        fastdetail screen = Robolectric.buildActivity(fastdetail.class, next).setup().get();
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
        System.out.println("Category screen open: " + screen.getWindow().getDecorView().isShown());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
