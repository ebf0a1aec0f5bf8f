/*
 * Implements the Play services tasks failure callback by passing each exception to
 * PlaceSearchViewModel.reportFailure, a static call that touches no view model instance.
 */
package team.flow.feature.place.search;

import com.google.android.gms.tasks.OnFailureListener;

public final class PlaceSearchFailureListener implements OnFailureListener {
    public PlaceSearchFailureListener() {
    }

    public PlaceSearchFailureListener(int i) {
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is passed on as received.
        PlaceSearchViewModel.reportFailure(exception);
    }
}
