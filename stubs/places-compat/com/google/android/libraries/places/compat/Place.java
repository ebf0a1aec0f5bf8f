// Stand-in for the Places compat library (com.google.android.libraries.places:places-compat), which no registry here serves; written from the callers. There is no places service behind it: every query fails.
package com.google.android.libraries.places.compat;

import android.net.Uri;
import com.google.android.gms.maps.model.LatLng;

/** A place found by id. */
public interface Place {
    String getId();

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    Uri getWebsiteUri();

    /** A copy that stays valid once its buffer is released. */
    Place freeze();
}
