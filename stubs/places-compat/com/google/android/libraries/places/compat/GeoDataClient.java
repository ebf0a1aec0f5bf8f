// Stand-in for the Places compat library (com.google.android.libraries.places:places-compat), which no registry here serves; written from the callers. There is no places service behind it: every query fails.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Place queries; with no places service each task fails at once. */
public final class GeoDataClient {
    GeoDataClient() {
    }

    /**
     * Always fails; the library queries the Places service.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return Tasks.forException(new IllegalStateException("no places service"));
    }

    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        return Tasks.forException(new IllegalStateException("no places service"));
    }
}
