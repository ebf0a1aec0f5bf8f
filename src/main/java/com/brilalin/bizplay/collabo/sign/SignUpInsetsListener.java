/*
 * Hands each window-insets callback to the static SignUpWebViewActivity.onApplyWindowInsets and
 * returns its result unchanged. Both constructors do nothing, and the int argument is ignored.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SignUpInsetsListener implements OnApplyWindowInsetsListener {
    public SignUpInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SignUpWebViewActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }

    public SignUpInsetsListener(int i) {
    }
}
