/*
 * Builds each ViewPager page on demand from page_item, filling its title, text and image from the
 * same index of three lists. The page count comes from titles alone, so data and images must be at
 * least as long or instantiateItem throws. The image is looked up by name at run time. The
 * inflated page is itself the key object: isViewFromObject compares it by identity and destroyItem
 * removes it.
 */
package com.priravo.rashifal_hindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.priravo.rashifal_hindi.R;

import java.util.ArrayList;

/**
 * One page an entry: its title, its image (the name of a drawable) and its text, read by the same
 * index from the three lists.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> titles;
    private final ArrayList<String> data;
    private final ArrayList<String> images;

    public ViewPagerAdapter(Context context, ArrayList<String> titles, ArrayList<String> data,
                            ArrayList<String> images) {
        this.context = context;
        this.titles = titles;
        this.data = data;
        this.images = images;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.page_item, container, false);
        ((TextView) page.findViewById(R.id.title)).setText(titles.get(position));
        ((TextView) page.findViewById(R.id.data)).setText(data.get(position));
        ((ImageView) page.findViewById(R.id.image)).setImageResource(context.getResources()
                .getIdentifier(images.get(position), "drawable", context.getPackageName()));
        // PagerAdapter leaves adding the page to the container to instantiateItem; returning the
        // same view is what lets isViewFromObject's identity check match it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
