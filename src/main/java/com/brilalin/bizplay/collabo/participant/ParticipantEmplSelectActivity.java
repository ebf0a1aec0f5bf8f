/*
 * Lets the user pick participants from the organisation, either through a two-tab pager or a
 * single employee list. onCreate sets the title and subtitle from intent extras, asks the view
 * model for the BuyR001 response and observes it, and handleBuyResponse then builds the screen
 * from the dvsnTreeYn flag. Child fragments call addParticipantOnSelectListLayout and
 * removeParticipantOnSelectListLayout, which keep selectedParticipants and notify the registered
 * EmplInviteInterface. The back key and the toolbar home button both go through clickBackButton,
 * which asks for confirmation when anything is selected.
 */
package com.brilalin.bizplay.collabo.participant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.ui.screen.note.types.NoteReceiveType;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.participant.adapter.ParticipantEmplTapAdapter;
import com.brilalin.sws.comm.util.ComUtil;

import core.model.ResponseColabo2BuyR001;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/**
 * 사용자 선택 화면
 */
@AndroidEntryPoint
public class ParticipantEmplSelectActivity extends Hilt_ParticipantEmplSelectActivity {

    /**
     * Callback the activity fires after each add or remove so the registered view can redraw the
     * selection.
     */
    public interface EmplInviteInterface {
        void updateList();
    }

    public ParticipantEmplSelectViewModel viewModel;
    /**
     * Fragment the back handler hides the soft keyboard for; set by tab switches, the single-list
     * branch or setCurrentFragment.
     */
    public Fragment currentFragment;

    @BindView(R.id.tl_empl)
    public TabLayout emplTab;
    @BindView(R.id.vp_empl)
    public ViewPager emplPager;
    @BindView(R.id.tb_participant_empl_invite)
    public Toolbar tbParticipantEmplInvite;
    @BindView(R.id.rlContainer)
    public RelativeLayout rlContainer;

    /**
     * Live selection list; duplicates are judged by Participant.equals, and
     * getSelectedParticipants hands out this same list.
     */
    public ArrayList<Participant> selectedParticipants = new ArrayList<Participant>();
    public EmplInviteInterface emplInviteInterface;
    public ParticipantEmplTapAdapter participantEmplTapAdapter;

    public Extra_DetailView extraDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participant_empl_select);
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(ParticipantEmplSelectViewModel.class);

        extraDetail = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbParticipantEmplInvite);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Titlebar Setting
            NoteReceiveType noteReceiveType = SerializationCompatKt.serializable(getIntent(), "NOTE_RECEIVE_TYPE", NoteReceiveType.class);
            // A missing receive type and any type other than RECEIVE, CC or HIDE_CC both fall back
            // to the PRJATTENDEE_A_025 title.
            if (noteReceiveType == null) {
                actionBar.setTitle(R.string.PRJATTENDEE_A_025);
            } else if (noteReceiveType == NoteReceiveType.RECEIVE) {
                actionBar.setTitle(R.string.NOTE_A_PSNM_023);
            } else if (noteReceiveType == NoteReceiveType.CC) {
                actionBar.setTitle(R.string.NOTE_A_PSNM_015);
            } else if (noteReceiveType== NoteReceiveType.HIDE_CC) {
                actionBar.setTitle(R.string.NOTE_A_KSFC_016);
            } else {
                actionBar.setTitle(R.string.PRJATTENDEE_A_025);
            }

            // The subtitle is set only when the project name is non-empty; otherwise the toolbar
            // shows no subtitle.
            if (extraDetail != null && !TextUtils.isEmpty(extraDetail.Param.getProjectName()))
                actionBar.setSubtitle(extraDetail.Param.getProjectName());

            setThemeToolbar(tbParticipantEmplInvite);
        }

        // The request is issued before the observer is attached; the screen content appears only
        // once handleBuyResponse runs.
        viewModel.getBuyR001();
        observeResponseBuyR001();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void observeResponseBuyR001() {
        // The observer is tied to this activity's lifecycle, so each new response delivered while
        // it is started runs handleBuyResponse again.
        viewModel.getResponseBuyR001().observe(this, response -> {
            handleBuyResponse(response);
        });
    }

    /**
     * view 초기화
     **/
    private void initView() {

        emplTab.addTab(emplTab.newTab().setText(getString(R.string.PRJATTENDEE_A_026)));
        emplTab.addTab(emplTab.newTab().setText(getString(R.string.PRJATTENDEE_A_027)));

        // The adapter is given the tab count, two here, so the pager has one page per tab.
        participantEmplTapAdapter =
                new ParticipantEmplTapAdapter(getSupportFragmentManager(), emplTab.getTabCount());
        emplPager.setAdapter(participantEmplTapAdapter);
        // Page swipes move the tab indicator, and the tab listener below moves the pager, keeping
        // the two in step both ways.
        emplPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(emplTab));
        emplTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                emplPager.setCurrentItem(tab.getPosition());
                // On selecting a tab, the fragment of the other page is the one affected: choosing
                // tab 0 looks up the tag ending ":1", choosing tab 1 the tag ending ":0".
                if (tab.getPosition() == 0) {
                    Fragment dvsnListFragment = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + emplPager.getId() + ":1");
                    if(dvsnListFragment != null && dvsnListFragment instanceof DvsnListFragment) {
                        currentFragment = dvsnListFragment;
                        // Hides the keyboard for the other page's search field and calls
                        // changeTabInitialize on it, and that page also becomes currentFragment.
                        ComUtil.softkeyboardHide(ParticipantEmplSelectActivity.this, ((DvsnListFragment) dvsnListFragment).getEditText());
                        ((DvsnListFragment) dvsnListFragment).changeTabInitialize();
                    }

                } else if (tab.getPosition() == 1) {
                    Fragment emplListFragment = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + emplPager.getId() + ":0");
                    if(emplListFragment != null && emplListFragment instanceof EmplListFragment) {
                        currentFragment = emplListFragment;
                        ComUtil.softkeyboardHide(ParticipantEmplSelectActivity.this, ((EmplListFragment) emplListFragment).getEditText());
                        ((EmplListFragment) emplListFragment).changeTabInitialize();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Only an exact "Y" in dvsnTreeYn builds the tabbed pager; null, empty or any other value
     * shows just an EmplListFragment in rlContainer.
     */
    public final void handleBuyResponse(ResponseColabo2BuyR001 bizBuyR001) {
        if(!TextUtils.isEmpty(bizBuyR001.getDvsnTreeYn())) {
            if("Y".equals(bizBuyR001.getDvsnTreeYn())) {
                initView();
            } else {
                // 탭 없이 사용자 목록만 표시
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.rlContainer, new EmplListFragment());
                // commitAllowingStateLoss lets the replace run even after the state has been
                // saved, at the cost that this change may not be restored.
                ft.commitAllowingStateLoss();
                currentFragment = getSupportFragmentManager().findFragmentById(R.id.rlContainer);
            }
        }
        else {
            // 탭 없이 사용자 목록만 표시
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.rlContainer, new EmplListFragment());
            ft.commitAllowingStateLoss();
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.rlContainer);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setChattingInviteFragmentInterface(EmplInviteInterface emplInviteInterface) {
        this.emplInviteInterface = emplInviteInterface;
    }

    /**
     * Adding a participant already in the list changes nothing, but the listener is still
     * notified; any exception is shown in an error dialog instead of being thrown.
     */
    public void addParticipantOnSelectListLayout(Participant param) {
        try {

            if (!selectedParticipants.contains(param)) {
                selectedParticipants.add(param);
            }
            if (emplInviteInterface != null) {
                emplInviteInterface.updateList();
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Removes the first equal entry; if none matches the list stays as is and the listener is
     * still notified.
     */
    public void removeParticipantOnSelectListLayout(Participant removeParam) {
        try {

            selectedParticipants.remove(removeParam);
            if (emplInviteInterface != null) {
                emplInviteInterface.updateList();
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Hides the keyboard of currentFragment if it is one of the two list fragments, then leaves at
     * once when nothing is selected, or asks first when at least one participant is selected.
     */
    public void clickBackButton() {
        if(currentFragment instanceof DvsnListFragment) {
            ((DvsnListFragment) currentFragment).softkeyboardHide();
        }
        else if(currentFragment instanceof EmplListFragment) {
            ((EmplListFragment) currentFragment).softkeyboardHide();
        }
        if (selectedParticipants.size() > 0) {
            new MaterialDialog.Builder(this)
                    .content(R.string.PRJATTENDEE_A_028)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Leaving this way calls finish without setting any result, so the
                            // selection is dropped.
                            finish();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Cancelling only closes the dialog; the activity and its selection
                            // stay as they were.
                            dialog.cancel();
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        clickBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home button takes the same path as the back key, so both confirm before leaving.
            case android.R.id.home: {
                clickBackButton();

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the list reference itself, so later adds and removes change the caller's list.
     */
    public void setSelectedParticipants(ArrayList<Participant> selectedParticipants) {
        this.selectedParticipants = selectedParticipants;
    }

    public ArrayList<Participant> getSelectedParticipants() {
        return selectedParticipants;
    }

    /**
     * Static setter so code outside the activity can say which fragment the back handler should
     * treat as current.
     */
    public static void setCurrentFragment(ParticipantEmplSelectActivity activity, Fragment fragment)
    {
        activity.currentFragment = fragment;
    }
}
