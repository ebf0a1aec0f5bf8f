/*
 * Stateless click listener that forwards the clicked view to PostViewLayout.onDetailClick; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;

public final class PostViewDetailClickListener implements View.OnClickListener {
    public PostViewDetailClickListener() {
    }

    @Override
    public final void onClick(View v) {
        PostViewLayout.onDetailClick(v);
    }

    public PostViewDetailClickListener(int i) {
    }
}
