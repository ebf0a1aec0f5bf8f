package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/**
 * Reads the hosting activity's default view-model factory of a fragment (the activity scope of
 * activityViewModels). The second argument names the expression for the caller's reading.
 */
public final class a0 {

    private a0() {
    }

    @NonNull
    public static ViewModelProvider.Factory a(@NonNull Fragment fragment, String description) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
