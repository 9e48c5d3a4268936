/*
 * Shows every entry of one category as a swipeable page, starting at the entry tapped in
 * MainActivity. onCreate reads the category key and start index from the intent, loads three lists
 * (titles, data, images) from DatabaseAccess between Open and Close, and hands them to
 * ViewPagerAdapter. A banner ad is requested on creation and again on scroll callbacks.
 */
package com.priravo.rashifal_hindi;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.priravo.rashifal_hindi.adapter.ViewPagerAdapter;
import com.priravo.rashifal_hindi.database.DatabaseAccess;

import java.util.ArrayList;

public class ViewPagerActivity extends AppCompatActivity {

    ArrayList<String> title_array = new ArrayList<String>();
    ArrayList<String> data_array = new ArrayList<String>();
    ArrayList<String> img_array = new ArrayList<String>();

    ViewPager pager;
    ViewPagerAdapter viewPagerAdapter;

    DatabaseAccess db;
    int position;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        final String ras = getIntent().getExtras().getString("MainTitle");

        pager = findViewById(R.id.pager);

        getIntent().getStringExtra("Title");
        // Defaults to page 0 when the extra is missing.
        position = getIntent().getIntExtra("Position", 0);

        //Open DataBase
        db = DatabaseAccess.getInstance(getApplicationContext());
        db.Open();

        title_array = db.getTitle(ras);
        data_array = db.getData(ras);
        img_array = db.getImg(ras);

        //Close DataBase
        db.Close();

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                AdRequest adRequest = new AdRequest.Builder().build();
                // onPageScrolled is called repeatedly during a swipe, and each call here sends a
                // new banner request.
                mAdView.loadAd(adRequest);

            }

            @Override
            public void onPageSelected(int i) {
                position = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPagerAdapter = new ViewPagerAdapter(ViewPagerActivity.this, title_array, data_array, img_array);
        pager.setAdapter(viewPagerAdapter);
        // Set after setAdapter so the pages exist. The index matches because MainActivity built
        // its list with getTitle on the same key.
        pager.setCurrentItem(position);

        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Opacity falls with distance from the centre: position 0 gives alpha 1, 0.5 gives
                // 0.5, and -1 or 1 gives 0. Beyond 1 it rises again; for example, 1.5 gives 0.5.
                page.setAlpha(Math.abs(Math.abs(position) - 1));
            }
        });
    }
}
