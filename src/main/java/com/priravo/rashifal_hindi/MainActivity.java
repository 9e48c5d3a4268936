/*
 * Lists the entries of one category and opens the tapped one in ViewPagerActivity, sometimes after
 * an interstitial ad. onCreate reads the category key and toolbar text from the launching intent,
 * fills the list from DatabaseAccess between Open and Close, and requests the first ad. The click
 * handler then passes on the entry text, its index and the key. The interstitial field is shared
 * by onCreate, the click handler and loadInterstitial, which replaces it on every call.
 */
package com.priravo.rashifal_hindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.priravo.rashifal_hindi.adapter.ListAdapter;
import com.priravo.rashifal_hindi.database.DatabaseAccess;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    ListView listView;
    ArrayList<String> dataList;
    DatabaseAccess db;
    ListAdapter listAdapter;
    TextView toolbar_title;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();

        // The launching intent must carry extras, as SelectionActivity's does; getExtras() returns
        // null otherwise and this line throws.
        final String ras = intent.getExtras().getString("heading");
        final String headTitle = intent.getExtras().getString("headtitle");

        loadInterstitial();

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(headTitle);
        toolbar_title.setGravity(Gravity.CENTER);

        listView = findViewById(R.id.listview);

        dataList = new ArrayList<>();

        db = DatabaseAccess.getInstance(getApplicationContext());

        // getTitle is called between Open and Close, so the query runs on an open database and the
        // database is closed again before the list is shown.
        db.Open();

        dataList = db.getTitle(ras);

        db.Close();

        listAdapter = new ListAdapter(dataList, MainActivity.this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                String item = dataList.get(i);

                final Intent intent = new Intent(MainActivity.this, ViewPagerActivity.class);
                intent.putExtra("Title", item);
                // The index lets ViewPagerActivity start on this entry, because it rebuilds its
                // list with getTitle on the same key.
                intent.putExtra("Position", i);
                intent.putExtra("MainTitle", ras);

                // When an ad is ready, the next screen opens only after it is closed. This
                // listener replaces the one set in loadInterstitial.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            loadInterstitial();
                            startActivity(intent);
                        }
                    });
                } else {
                    loadInterstitial();
                    startActivity(intent);
                }


            }
        });

    }

    //Interstitial Ad
    public void loadInterstitial() {

        // A new InterstitialAd is built on each call, so after one is shown the field points to a
        // fresh request.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest request = new AdRequest.Builder().build();
        interstitial.loadAd(request);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

}
