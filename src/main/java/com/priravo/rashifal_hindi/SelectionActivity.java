/*
 * Offers two category buttons that each open MainActivity with a category key, and puts
 * interstitial ads in front of that navigation and of leaving the app. onCreate initialises the ad
 * SDK and loads both ads. onClick stores the built intent in a field, then either shows the
 * category ad and starts MainActivity when it closes, or starts it at once. onBackPressed shows
 * the exit ad if it is ready and then the confirmation dialog, whose positive button finishes the
 * activity.
 */
package com.priravo.rashifal_hindi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SelectionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * exitInterstitial serves the back button and categoryInterstitial serves the category buttons,
     * so each has its own loaded ad.
     */
    private InterstitialAd exitInterstitial, categoryInterstitial;
    ImageView rasButton, ratnaButton;

    /**
     * Kept as a field so the onAdClosed listener created in onClick can read the intent after the
     * ad closes; each click overwrites it.
     */
    private Intent intent;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity only ends through the dialog's
        // positive button. exitInterstitial is loaded only once, in onCreate.
        if (exitInterstitial.isLoaded()) {
            exitInterstitial.show();
            exitInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    showExitDialog();
                }
            });
        } else showExitDialog();
    }

    private void showExitDialog() {

        // The dialog is the only path to finish(); cancelling it returns the user to the two
        // buttons.
        new AlertDialog.Builder(this)

                .setTitle("राशी फल - २०२०")
                .setMessage("क्या आप एप्लीकेशन बंद करना चाहते हैं ?")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("हां", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton("नहीं", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        rasButton = findViewById(R.id.ras_btn);
        ratnaButton = findViewById(R.id.ratna_btn);

        rasButton.setOnClickListener(this);
        ratnaButton.setOnClickListener(this);

        // Runs before loadExitInterstitial and loadCategoryInterstitial, so the SDK is initialised
        // before their load requests.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        // Both use the same ad unit id from resources; only the category ad is reloaded later, in
        // onClick.
        loadExitInterstitial();
        loadCategoryInterstitial();
    }

    //Interstitial Ad
    public void loadExitInterstitial() {

        exitInterstitial = new InterstitialAd(this);
        exitInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest request = new AdRequest.Builder().build();
        exitInterstitial.loadAd(request);
        exitInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    public void loadCategoryInterstitial() {

        // Each call discards the previous object and requests a new ad, which onClick relies on
        // after every navigation.
        categoryInterstitial = new InterstitialAd(this);
        categoryInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest request = new AdRequest.Builder().build();
        categoryInterstitial.loadAd(request);
        categoryInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onClick(View v) {

        int item;
        // The view id decides which category key is sent.
        item = v.getId();

        // "heading" is the category key that MainActivity and ViewPagerActivity pass to the
        // database. "headtitle" is only the toolbar text. Only rasButton and ratnaButton register
        // this listener, so one of the two branches always sets intent.
        if (item == R.id.ras_btn) {
            intent = new Intent(SelectionActivity.this, MainActivity.class);
            intent.putExtra("heading", "rashi_bhavishya");
            intent.putExtra("headtitle", "राशी फल");
        }

        if (item == R.id.ratna_btn) {
            intent = new Intent(SelectionActivity.this, MainActivity.class);
            intent.putExtra("heading", "rashi_ratna");
            intent.putExtra("headtitle", "राशी रत्न");
        }

        // If the category ad is ready, MainActivity starts only after the ad closes, and the
        // listener set in loadCategoryInterstitial is replaced; otherwise it starts at once. Both
        // paths request a new category ad first, so the next click can show one.
        if (categoryInterstitial.isLoaded()) {
            categoryInterstitial.show();
            categoryInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadCategoryInterstitial();
                    startActivity(intent);
                }
            });
        } else {
            loadCategoryInterstitial();
            startActivity(intent);
        }
    }
}
