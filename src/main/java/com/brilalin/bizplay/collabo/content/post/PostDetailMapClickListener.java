/*
 * Map click listener bound to one PostDetailFragment. Each map click calls that fragment's
 * chooseMapDialog, and the clicked LatLng is not passed on.
 */
package com.brilalin.bizplay.collabo.content.post;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class PostDetailMapClickListener implements GoogleMap.OnMapClickListener {
    public final PostDetailFragment fragment;

    public PostDetailMapClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.fragment.chooseMapDialog();
    }
}
