/*
 * Click listener that passes the clicked View to the static
 * ModifyHistoryDetailFragment.handleHomeButtonClick and keeps no state.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public HomeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ModifyHistoryDetailFragment.handleHomeButtonClick(view);
    }

    public HomeClickListener(int i) {
    }
}
