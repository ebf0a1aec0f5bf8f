package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;

import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.Participant;

import java.util.ArrayList;

/**
 * Division search results of the user-selection screen: flat rows whose check box selects the
 * division and marks the same division in the tree.
 */
public class DvsnSearchAdapter extends DvsnProfileAdapter {

    public DvsnSearchAdapter(Activity activity, DvsnListFragment fragment, ArrayList<Participant> items) {
        super(activity, fragment, items);
    }

    /**
     * Flat rows get no indent or arrow, and a tap always selects. Selection reaches the tree by
     * code, through position -1.
     */
    @Override
    protected boolean isTree() {
        return false;
    }
}
