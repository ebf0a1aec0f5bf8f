package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Reads the hosting activity's view-model store of a fragment (the activity scope of
 * activityViewModels). The second argument names the expression for the caller's reading.
 */
public final class y_2 {

    private y_2() {
    }

    @NonNull
    public static ViewModelStore a(@NonNull Fragment fragment, String description) {
        // Throws IllegalStateException from requireActivity if the fragment has no activity yet or
        // any more.
        return fragment.requireActivity().getViewModelStore();
    }
}
