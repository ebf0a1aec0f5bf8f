/*
 * Inflates content_write_schedule_tutorial_fragment. A tap on the continue area adds a
 * WriteScheduleFragment into containerSchedule, on top of this fragment, and stores the never-show
 * checkbox as "Y" or "N" through BizPref.Tutorial. Errors while wiring the views are shown in an
 * alert dialog.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

import core.data.pref.BizPref;

public class AboutCalendarFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "AboutCalendarFragment";

    public AboutCalendarFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is also kept in contentView, not just returned.
        return contentView = inflater.inflate(R.layout.content_write_schedule_tutorial_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the view lookups and listener setup are guarded here; an exception thrown later
        // inside onClick is not caught by this block.
        try {
            CheckBox chkNeverShow = (CheckBox) findViewById(R.id.chk_NeverShow);
            View ll_NextContinue = findViewById(R.id.ll_NextContinue);
            ll_NextContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The order is enter and exit for this add, then pop-enter and pop-exit for
                    // when the transaction is popped.
                    transaction.setCustomAnimations(R.anim.slide_up_show, R.anim.slide_down_hide, R.anim.slide_bottom_up, R.anim.slide_down_hide);
                    WriteScheduleFragment writeScheduleFragment = new WriteScheduleFragment();
                    // Adds rather than replaces, so this fragment stays underneath the new one.
                    transaction.add(R.id.containerSchedule, writeScheduleFragment, "WriteScheduleFragment");
                    transaction.commit();
                    // commit only schedules the transaction, so this write runs before the new
                    // fragment is attached; it repeats on every tap.
                    BizPref.Tutorial.INSTANCE.putNextDoNotShowAtWriteScheduleYN(getActivity(), chkNeverShow.isChecked() ? "Y" : "N");
                }
            });
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

}
