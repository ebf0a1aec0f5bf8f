/*
 * Click listener that forwards every clicked View to the static PostDetailFragment.onHomeClick.
 * Neither constructor keeps any state.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public HomeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        PostDetailFragment.onHomeClick(view);
    }

    public HomeClickListener(int i) {
    }
}
