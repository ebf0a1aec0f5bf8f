package com.brilalin.bizplay.collabo.participant.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.EmplListFragment;

/**
 * Pages of the user-selection screen: the user list (0) and the division tree (1). Pages are tagged
 * "android:switcher:&lt;pager id&gt;:&lt;position&gt;", the tag the activity looks them up by.
 */
public class ParticipantEmplTapAdapter extends FragmentPagerAdapter {

    private final int tabCount;

    public ParticipantEmplTapAdapter(FragmentManager fm, int tabCount) {
        // Only the visible page is resumed. The others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the division page. The pager calls this only when no
        // fragment with the page's tag exists yet.
        return position == 0 ? new EmplListFragment() : new DvsnListFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
