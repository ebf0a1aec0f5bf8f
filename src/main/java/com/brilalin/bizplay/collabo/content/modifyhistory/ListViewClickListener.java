/*
 * Click listener that hands the clicked View to the static
 * ModifyHistoryListFragment.handleButtonClick; it stores nothing.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import android.view.View;

public final class ListViewClickListener implements View.OnClickListener {
    public ListViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ModifyHistoryListFragment.handleButtonClick(view);
    }

    public ListViewClickListener(int i) {
    }
}
