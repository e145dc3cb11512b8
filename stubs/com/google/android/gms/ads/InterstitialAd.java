// Stand-in for the ads SDK, which no registry reached here serves: an interstitial that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    /**
     * Empty here, whereas the SDK fetches an ad.
     */
    public void loadAd(AdRequest adRequest)
    {
    }
}
