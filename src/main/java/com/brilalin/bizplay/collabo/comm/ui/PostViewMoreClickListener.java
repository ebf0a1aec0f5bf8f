/*
 * Stateless click listener forwarding the clicked view to PostViewLayout.onMoreClick; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;

public final class PostViewMoreClickListener implements View.OnClickListener {
    public PostViewMoreClickListener() {
    }

    @Override
    public final void onClick(View v) {
        PostViewLayout.onMoreClick(v);
    }

    public PostViewMoreClickListener(int i) {
    }
}
