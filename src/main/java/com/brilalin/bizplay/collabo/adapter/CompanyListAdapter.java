/*
 * Feeds a list of CompanyItem to a spinner, showing each CPN_NAME in the platform's stock spinner
 * layouts: one for the closed view and one for the drop-down. Both views go through bindName,
 * which reuses the convertView it is offered.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.adapter.item.CompanyItem;

import java.util.ArrayList;

/**
 * Spinner adapter that shows the CPN_NAME of each company item.
 */
public class CompanyListAdapter extends BaseAdapter {

    private final ArrayList<CompanyItem> items;

    public CompanyListAdapter(ArrayList<CompanyItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner never asks getItem for a row.
        return items == null ? 0 : items.size();
    }

    @Override
    public CompanyItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindName(int position, View convertView, ViewGroup parent, int layoutId) {
        // The cast below relies on both stock layouts having a TextView as their root. A reused
        // convertView must come from one of them.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ((TextView) view).setText(getItem(position).getCPN_NAME());
        return view;
    }
}
