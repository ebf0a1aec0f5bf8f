/*
 * Passes each insets dispatch for a view to BaseBottomSheetDialogFragment.applyWindowInsets.
 * Whatever insets that method returns become this listener's result, and the framework uses them
 * in place of the view's own handling.
 */
package com.ui.base;

import android.view.View;
import android.view.WindowInsets;

public final class BottomSheetInsetsListener implements View.OnApplyWindowInsetsListener {
    public BottomSheetInsetsListener() {
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return BaseBottomSheetDialogFragment.applyWindowInsets(view, windowInsets);
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public BottomSheetInsetsListener(int i) {
    }
}
