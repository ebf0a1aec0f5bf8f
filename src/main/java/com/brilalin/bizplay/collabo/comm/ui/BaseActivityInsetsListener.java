package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stateless insets listener. The returned insets come from BaseActivity.applyInsets, so
 * that method decides what is consumed or passed on.
 */
public final class BaseActivityInsetsListener implements OnApplyWindowInsetsListener {
    public BaseActivityInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return BaseActivity.applyInsets(v, insets);
    }

    public BaseActivityInsetsListener(int i) {
    }
}
