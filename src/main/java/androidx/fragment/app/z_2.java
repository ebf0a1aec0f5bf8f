package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Reads the hosting activity's default view-model creation extras of a fragment (the activity
 * scope of activityViewModels). The second argument names the expression for the caller's reading.
 */
public final class z_2 {

    private z_2() {
    }

    @NonNull
    public static CreationExtras a(@NonNull Fragment fragment, String description) {
        // requireActivity throws IllegalStateException unless the fragment is attached; the extras
        // are the activity's, not the fragment's.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
