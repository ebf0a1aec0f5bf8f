/*
 * Lets the user pick participants from a flow list shown by FlowListFragment and returns the
 * choice to the caller. onCreate sets the title and subtitle and adds the list fragment only on a
 * first start. The fragment calls addParticipantOnSelectListLayout and
 * removeParticipantOnSelectListLayout, which keep selectedParticipantList and notify the
 * registered ParticipantFlowSelectInterface. inviteParticipantAndFinish returns the list with
 * RESULT_OK, while the back key and home button leave without a result after a confirmation when
 * something is selected.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

import core.conf.Conf;

import java.util.ArrayList;

public class ParticipantFlowSelectActivity extends BaseActivity {

    public interface ParticipantFlowSelectInterface {
        void updateList();
    }
    @BindView(R.id.tb_flow_select)
    Toolbar tbFlowSelect;
    public ArrayList<Participant> selectedParticipantList;
    public ParticipantFlowSelectInterface flowSelectInterface;
    public Extra_DetailView extraDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participant_flow_select_activity);
        ButterKnife.bind(this);

        // The list is created anew on each onCreate, so a recreated activity starts with an empty
        // selection even though the fragment is restored.
        selectedParticipantList = new ArrayList<>();
        extraDetail = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbFlowSelect);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Titlebar Setting
            if (Conf.IS_BGF) {
                actionBar.setTitle(R.string.PRJDETAIL_A_125);
            } else {
                String title = String.format(getString(R.string.PRJATTENDEE_A_040),
                        getString(Conf.getAppName()));
                actionBar.setTitle(title);
            }

            if (extraDetail != null && !TextUtils.isEmpty(extraDetail.Param.getProjectName()))
                actionBar.setSubtitle(extraDetail.Param.getProjectName());

            setThemeToolbar(tbFlowSelect);
        }

        // On recreation the fragment manager restores the list fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null)
            replaceFlowListFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    public void setChattingInviteFragmentInterface(ParticipantFlowSelectInterface participantFlowSelectInterface) {
        this.flowSelectInterface = participantFlowSelectInterface;
    }

    /**
     * Adding an entry already in the list (by Participant.equals) changes nothing but still
     * notifies the listener; any exception is shown in an error dialog.
     */
    public void addParticipantOnSelectListLayout(Participant param) {
        try {

            if (!selectedParticipantList.contains(param)) {
                selectedParticipantList.add(param);
            }
            if (flowSelectInterface != null) {
                flowSelectInterface.updateList();
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Removes the first equal entry; if none matches nothing changes, and the listener is still
     * notified.
     */
    public void removeParticipantOnSelectListLayout(Participant removeParam) {
        try {

            selectedParticipantList.remove(removeParam);
            if (flowSelectInterface != null) {
                flowSelectInterface.updateList();
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    private void clickBackButton() {
        // Finds the list fragment by the tag replaceFlowListFragment gives it; if that tag
        // changed, the keyboard would no longer be hidden here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FlowListFragment");
        if(fragment != null && fragment instanceof FlowListFragment)
            ((FlowListFragment) fragment).softkeyboardHide();
        // With nothing selected the screen closes at once; otherwise a dialog asks first, and
        // neither path sets a result.
        if (selectedParticipantList.size() > 0) {
            new MaterialDialog.Builder(this)
                    .content(R.string.PRJATTENDEE_A_041)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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

            case android.R.id.home: {
                clickBackButton();

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public ArrayList<Participant> getSelectedParticipants() {
        return selectedParticipantList;
    }

    /**
     * Uses add rather than replace, so calling it again would put a second FlowListFragment on top
     * of the first.
     */
    public void replaceFlowListFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.rl_flowList_container, new FlowListFragment(), "FlowListFragment");
        ft.commit();
    }


    public void inviteParticipantAndFinish() {
        // Reuses the launching intent as the result, so it carries the original extras along with
        // the selection.
        Intent intent = getIntent();
        // The selection is stored under the key "ParticipantFlowSelectActivity", which the caller
        // must read with the same key; Participant must be Parcelable for this call to compile.
        intent.putParcelableArrayListExtra("ParticipantFlowSelectActivity", selectedParticipantList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
