package com.meltarex.Gps.Router.Finder.Map.fadimania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen: it loads the interstitial that fastdetail reloads on Back, then opens the
 * category grid and finishes, so that Back there leaves the app.
 */
public class SoloMainActivitymain extends Activity
{

    /**
     * Static so that fastdetail can reach it after this screen finishes. It is null when Android
     * restores fastdetail alone in a new process, because this screen never ran.
     */
    public static InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The application context, as this static outlives the activity, which finishes below.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // This starts the category screen before this one finishes.
        startActivity(new Intent(this, fastdetail.class));
        finish();
    }

}
