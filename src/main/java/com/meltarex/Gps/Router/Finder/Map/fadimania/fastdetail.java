/*
 * Shows a screen of fifteen place-category image buttons under a banner ad, and preloads an
 * interstitial ad into this activity's own field. onCreate binds every button to the single
 * onClick handler. onClick checks whether the maps package is installed, then either opens a map
 * search for that button's fixed category text through openMapSearch or sends the user to the
 * store listing through googleMapAppLinkMethod. Pressing back reloads the interstitial held
 * statically by SoloMainActivitymain before the screen finishes.
 */
package com.meltarex.Gps.Router.Finder.Map.fadimania;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as its own click listener, so one onClick method serves all fifteen category buttons and
 * tells them apart by view id.
 */
public class fastdetail extends Activity implements
        View.OnClickListener
{

    /**
     * Each field is assigned in onCreate from the layout; an id absent from content_detail would
     * leave the field null and fail at its setOnClickListener call.
     */
    ImageButton schools,hospital,atm,park,college,petrolpump,hotel,mosque,airport,policestation,firestation,bank,university,railwaysstation,postoffice;
    /**
     * Per activity, so the ad bound to this screen goes with it when the screen is destroyed.
     */
    public InterstitialAd interstitialAd;
    private static String AD_UNIT_ID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches this content
        // view and would return null before it.
        setContentView(R.layout.content_detail);


        // Admobe Banner
        AdView adView = (AdView) this.findViewById(R.id.adView);
        // The banner gets a fresh request each time onCreate runs, so a recreated screen starts
        // its own load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Admobe Interstital
        InterstitialAdmob_Load();

        // The lookups follow the order of the field declaration except university and bank, which
        // are swapped; order does not matter since each is matched by its own id.
        schools = (ImageButton)findViewById(R.id.schools);
        hospital = (ImageButton)findViewById(R.id.hospital);
        atm = (ImageButton)findViewById(R.id.atm);
        park = (ImageButton)findViewById(R.id.park);
        college = (ImageButton)findViewById(R.id.college);
        petrolpump = (ImageButton)findViewById(R.id.petrolpump);
        hotel = (ImageButton)findViewById(R.id.hotel);
        mosque = (ImageButton)findViewById(R.id.mosque);
        airport = (ImageButton)findViewById(R.id.airport);
        policestation = (ImageButton)findViewById(R.id.policestation);
        firestation = (ImageButton)findViewById(R.id.firestation);
        university = (ImageButton)findViewById(R.id.university);
        bank = (ImageButton)findViewById(R.id.bank);
        railwaysstation = (ImageButton)findViewById(R.id.railwaysstation);
        postoffice = (ImageButton)findViewById(R.id.postoffice);

        // Passing this for every button routes all taps to onClick, which is why that method
        // compares ids instead of having one listener per button.
        schools.setOnClickListener(this);
        hospital.setOnClickListener(this);
        atm.setOnClickListener(this);
        park.setOnClickListener(this);
        college.setOnClickListener(this);
        petrolpump.setOnClickListener(this);
        hotel.setOnClickListener(this);
        mosque.setOnClickListener(this);
        airport.setOnClickListener(this);
        policestation.setOnClickListener(this);
        firestation.setOnClickListener(this);
        university.setOnClickListener(this);
        bank.setOnClickListener(this);
        railwaysstation.setOnClickListener(this);
        postoffice.setOnClickListener(this);


    }

    @Override
    public void onClick(View item)
    {
        // The tapped view's resource id selects which category block below runs.
        int id = item.getId();

        // The install check runs once per tap, before any id is compared, and its result is shared
        // by whichever block matches.
        boolean isAppInstalled = appInstalledOrNot("com.google.android.apps.maps");
        // The blocks are separate if statements rather than an else-if chain; a tap runs the body
        // of each block whose id equals the tapped id.
        if(id == R.id.schools)
        {
            if (isAppInstalled)
            {
                try
                {

                    // The category text goes straight into the search URI, so changing this string
                    // changes what the maps app searches for.
                    openMapSearch("schools");
                }
                catch (Exception e)
                {
                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                // Without the maps package, the tap opens the store listing instead of searching.
                googleMapAppLinkMethod();
            }

        }

        if(id == R.id.hospital)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Hospital");
                }
                catch (Exception e)
                {

                    // This covers openMapSearch throwing, for example when no activity accepts the
                    // geo intent despite the package check.
                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }



        if(id == R.id.atm)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Atms");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.park)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Parks");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }

        if(id == R.id.college)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("College");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.petrolpump)
        {
            if (isAppInstalled)
            {
                try
                {

                    // The space in this query is kept as written, because openMapSearch
                    // concatenates the text into the URI string without encoding it.
                    openMapSearch("Petrol Pump");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.hotel)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Hotel");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }



        if(id == R.id.mosque)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Mosque");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.airport)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Airport");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }





        if(id == R.id.policestation)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Police Station");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.firestation)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Fire Station");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }




        if(id == R.id.bank)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Bank");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }


        if(id == R.id.university)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("University");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }






        if(id == R.id.railwaysstation)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Railways Station");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }



        if(id == R.id.postoffice)
        {
            if (isAppInstalled)
            {
                try
                {

                    openMapSearch("Post Office");
                }
                catch (Exception e)
                {

                    Toast.makeText(this,"Kindly download Google Map App",Toast.LENGTH_LONG).show();
                }

            }
            else
            {

                googleMapAppLinkMethod();
            }

        }

    }
    public String openMapSearch(String query)
    {

        // A geo URI with coordinates 0,0 and a q parameter asks the handling map app to run a text
        // search; for example, the hospital button produces geo:0,0?q=Hospital.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+query);
        // No package is set on the intent, so any installed app that handles geo URIs may receive
        // it, not only the one checked in onClick.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // If no activity resolves the intent, startActivity throws ActivityNotFoundException,
        // which the try blocks in onClick turn into a toast.
        startActivity(mapIntent);
        // The query is returned unchanged; onClick ignores the return value.
        return query;
    }




    @Override
    public void onBackPressed()
    {

        AdRequest adRequest = new AdRequest.Builder().build();
        // This loads a new ad into the static interstitial owned by SoloMainActivitymain, not the
        // one in this class. It must happen before super.onBackPressed finishes this screen. It is
        // null when Android restores this screen in a new process, where SoloMainActivitymain never
        // ran.
        if (SoloMainActivitymain.interstitialAd != null)
        {
            // Loading here only prepares the other screen's ad; nothing in this method shows it.
            SoloMainActivitymain.interstitialAd.loadAd(adRequest);
        }
        // This finishes the activity, so the reload request above is issued while this screen is
        // still alive.
        super.onBackPressed();

    }

    /**
     * This takes a package name. It is true only when the package
     * manager resolves it; NameNotFoundException means not installed.
     */
    private boolean appInstalledOrNot(String packageName)
    {
        // Installation is judged by package name alone, without checking whether the package is
        // enabled or can handle geo intents.
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // Only success or failure of this lookup matters; the returned PackageInfo and its
            // activity list are discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }  catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void googleMapAppLinkMethod()
    {
        try
        {
            // Open the Google Maps page in the Play Store app, falling back to the web store.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps")));
        }
        catch (ActivityNotFoundException anfe)
        {
            // The fallback points to the web page for the same package id, so it works with any
            // browser when no store app handles market URIs.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
        }
        // The toast is shown after whichever store intent was started, so it appears as the user
        // leaves for the store.
        Toast.makeText(this, "You don't Google Map Application, Kindly Installed it..!", Toast.LENGTH_SHORT).show();
    }




    /**
     * Called once from onCreate; any later call would replace the field's ad object with a new,
     * unloaded one.
     */
    public void InterstitialAdmob_Load()
    {
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial string resource, so switching units needs
        // only a resource change.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        //  Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        //  Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

}
