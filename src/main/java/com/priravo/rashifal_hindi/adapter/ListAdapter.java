/*
 * Turns a list of titles into ListView rows. Each row is inflated from list_item, whose root must
 * be a TextView because getView casts it. A recycled row is reused with only its text replaced.
 */
package com.priravo.rashifal_hindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priravo.rashifal_hindi.R;

import java.util.ArrayList;

/**
 * One row a title, in the list's order.
 */
public class ListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so the caller's list is what every count and row reads.
     */
    private final ArrayList<String> titles;
    private final Context context;

    public ListAdapter(ArrayList<String> titles, Context context) {
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the list's order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated only when the ListView passes no recycled row; attachToRoot false leaves
            // adding the row to the ListView.
            view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) view).setText(titles.get(i));
        return view;
    }
}
