/*
 * Feeds a list view with place autocomplete results. getPlace sends the query text, with the
 * stored bounds and filter, to the Places geo data client. On success, onPredictionsReceived
 * copies each prediction into a PlaceAutocomplete, releases the buffer, swaps in the new list and
 * notifies observers; a failure is only logged. getCount, getItem and getView then read that list,
 * and getView reuses row views through a ViewHolder kept as the view tag.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutocomplete;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.Iterator;

public class PlaceArrayAdapter extends BaseAdapter {

    /**
     * Stays null until the first successful query; getCount reports zero rows while it is null.
     */
    public ArrayList<PlaceAutocomplete> predictions = null;
    public LayoutInflater inflater;
    public LatLngBounds bounds;
    public AutocompleteFilter filter;
    public Context context;
    /**
     * Both fields are overwritten on every getView call, so they carry state only within one call.
     */
    public ViewHolder holder;
    public View currentView;

    public PlaceArrayAdapter(Context context, int resource, LatLngBounds bounds, AutocompleteFilter filter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.bounds = bounds;
        this.filter = filter;
    }

    public static void logError(Exception e) {
        PrintLog.printSingleLog("sds", "addOnFailureListener >> " + e.toString());
    }
    public static void logFailure(Exception e) {
        logError(e);
    }

    public final void onPredictionsReceived(AutocompletePredictionBufferResponse places) {
        PrintLog.printSingleLog("sds","Query completed. Received " + places.getCount() + " predictions.");
        Iterator<AutocompletePrediction> iterator = places.iterator();
        // Builds a new list sized from the buffer count and assigns it in one step after the loop,
        // so each response replaces the earlier results instead of adding to them.
        ArrayList<PlaceAutocomplete> received = new ArrayList<>(places.getCount());
        while (iterator.hasNext()) {
            AutocompletePrediction data = iterator.next();

            PrintLog.printSingleLog("sds",String.format("placeId:%s, fullText:%s, primaryText:%s, secondText:%s ",
                    data.getPlaceId(), data.getFullText(null), data.getPrimaryText(null), data.getSecondaryText(null)));
            // Passing null as the style returns the text with no character styling applied.
            received.add(new PlaceAutocomplete(data.getPlaceId(), data.getPrimaryText(null), data.getFullText(null)));
        }
        // Called only after every prediction has been copied into a plain PlaceAutocomplete,
        // because the prediction objects are backed by this buffer.
        places.release();
        this.predictions = received;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }


    public class ViewHolder {
        public TextView placeName;
        public TextView placeAddress;
    }

    public void getPlace(CharSequence constraint){
        // A null constraint sends no query and leaves the current list unchanged.
        if (constraint != null) {
            PrintLog.printSingleLog("sds","Executing autocomplete query for: " + constraint);
            Task<AutocompletePredictionBufferResponse> task = Places.getGeoDataClient(context).getAutocompletePredictions(constraint.toString(),
                    bounds, filter);
            // Results arrive asynchronously, and each successful response replaces the whole list.
            task.addOnSuccessListener(data -> {
                onPredictionsReceived(data);
            });
            task.addOnFailureListener(PlaceArrayAdapter::logFailure);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Any exception, for example from a position outside the list, is logged and the view is
        // returned as it stands. That view is null if no row was inflated.
        try {
            currentView = convertView;
            // A null convertView means there is no row to recycle, so a new one is inflated and
            // its two TextViews are cached in a ViewHolder set as the tag. Otherwise the tag from
            // that earlier inflation is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                currentView = inflater.inflate(R.layout.search_place_item, null);
                holder.placeName = (TextView)currentView.findViewById(R.id.search_place_name);
                holder.placeAddress = (TextView)currentView.findViewById(R.id.search_place_address);
                currentView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PlaceAutocomplete auto = predictions.get(position);

            holder.placeName.setText(auto.getPlaceName());
            holder.placeAddress.setText(auto.getAddress());
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return currentView;
    }
}
