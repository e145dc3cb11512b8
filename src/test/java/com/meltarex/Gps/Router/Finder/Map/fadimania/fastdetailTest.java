/*
 * Drives the category screen by clicks and reads what it asks Android to start: with the maps
 * package installed each button must request a map search for its term, without it the store page;
 * if nothing can handle the search, nothing starts and a toast asks for the app, and Back must
 * finish even with a null interstitial.
 */
package com.meltarex.Gps.Router.Finder.Map.fadimania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class fastdetailTest
{
    private static final String STORE_APP = "market://details?id=com.google.android.apps.maps";
    private static final String STORE_WEB = "http://play.google.com/store/apps/details?id=com.google.android.apps.maps";

    private final fastdetail screen = Robolectric.buildActivity(fastdetail.class).setup().get();

    /**
     * Registers the maps package with the shadow package manager; the tests expect the screen to
     * choose the map search only then.
     */
    private void installMaps()
    {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(screen.getPackageManager()).installPackage(maps);
    }

    /**
     * Returns action and data of the next recorded start, or null if none; reading removes it from
     * the queue, so each tap sees only its own start.
     */
    private String tap(int id)
    {
        screen.findViewById(id).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started == null ? null : started.getAction() + " " + started.getDataString();
    }

    @Test
    public void eachCategorySearchesTheMapForItsTerm()
    {
        installMaps();
        int[] ids = {R.id.schools, R.id.hospital, R.id.atm, R.id.park, R.id.college, R.id.petrolpump,
                R.id.hotel, R.id.mosque, R.id.airport, R.id.policestation, R.id.firestation, R.id.bank,
                R.id.university, R.id.railwaysstation, R.id.postoffice};
        String[] terms = {"schools", "Hospital", "Atms", "Parks", "College", "Petrol Pump", "Hotel",
                "Mosque", "Airport", "Police Station", "Fire Station", "Bank", "University",
                "Railways Station", "Post Office"};
        for (int i = 0; i < ids.length; i++)
        {
            // Terms are compared exactly, so case and spaces such as those in Petrol Pump must
            // match what the screen puts in the query.
            assertEquals(Intent.ACTION_VIEW + " geo:0,0?q=" + terms[i], tap(ids[i]));
        }
    }

    @Test
    public void withoutMapsTheStorePageOpensInTheStoreAppOrElseTheBrowser()
    {
        assertEquals(Intent.ACTION_VIEW + " " + STORE_APP, tap(R.id.bank));
        assertEquals("You don't Google Map Application, Kindly Installed it..!", ShadowToast.getTextOfLatestToast());

        // Nothing handles market: now, but a browser handles the web page.
        shadowOf(screen.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts only resolve to activities whose filter lists the default category, so
        // without it the browser would not match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals(Intent.ACTION_VIEW + " " + STORE_WEB, tap(R.id.hotel));
    }

    @Test
    public void withMapsButNoHandlerForTheSearchAToastAsksForTheApp()
    {
        installMaps();
        // With activity checking on, a start that nothing resolves fails, so the map search finds
        // no handler here.
        shadowOf(screen.getApplication()).checkActivities(true);
        assertNull(tap(R.id.hospital));
        assertEquals("Kindly download Google Map App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesTheScreenRestoredInANewProcess()
    {
        // Android restores this screen alone, so the launcher has loaded no interstitial.
        SoloMainActivitymain.interstitialAd = null;
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
