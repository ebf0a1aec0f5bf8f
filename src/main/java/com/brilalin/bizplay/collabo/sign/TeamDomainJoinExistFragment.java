/*
 * Shows the saved user id and offers two choices: join a team with that existing account, or
 * create a new account. Each choice is handed to the host SelectSignTypeActivity, so the fragment
 * works only inside that activity. The IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG argument turns on a
 * mode that hides the new-account link and shows fixed texts. Otherwise both explanation texts are
 * refilled with the free-days count each time the activity-scoped SignViewModel's cfRegion value
 * changes.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

import core.data.pref.BizPref;

/**
 * 기등록된 계정으로 팀 참여 유도 화면
 */
public class TeamDomainJoinExistFragment extends Fragment implements View.OnClickListener {
    public static final String FRAGMENT_TAG = "TeamDomainJoinExistFragment";

    public View rootView = null;
    public Activity activity = null;
    public SignViewModel viewModel;
    /**
     * Read from the arguments in onViewCreated. The observer checks it as well, so config mode
     * keeps its fixed texts when cfRegion changes.
     */
    public boolean isTeamJoinByConfig = false;
    @BindView(R.id.ll_StartExistId) LinearLayout ll_StartExistId;
    @BindView(R.id.tv_CreateNewAccount) TextView tv_CreateNewAccount;
    @BindView(R.id.tv_ExistId) TextView tv_ExistId;
    @BindView(R.id.tv_MakeAccount) TextView tv_MakeAccount;
    @BindView(R.id.tv_MakeAccountComment) TextView tv_MakeAccountComment;
    @BindView(R.id.tv_MakeAccountNotice) TextView tv_MakeAccountNotice;

    @OnClick({ R.id.ll_StartExistId, R.id.tv_CreateNewAccount })
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids other than the two bound ones fall through and do
        // nothing.
        switch (v.getId()) {
            // The cast uses the activity captured in onViewCreated, so a click from any other host
            // activity throws ClassCastException.
            case R.id.ll_StartExistId:
                ((SelectSignTypeActivity)activity).replaceTeamDomainJoinFragmentByConfig();
                break;
            case R.id.tv_CreateNewAccount:
                ((SelectSignTypeActivity)activity).replaceTeamSignUpFragmentByBusiness();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_domain_join_exist_fragment, container, false);
        // Binding must happen here, before onViewCreated touches the @BindView fields, which stay
        // null until it does.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            activity = getActivity();
            // If the fragment was created without arguments, getArguments() is null; the exception
            // skips the rest of the setup and is reported by the catch below.
            isTeamJoinByConfig = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            if (isTeamJoinByConfig) {
                tv_CreateNewAccount.setVisibility(View.GONE);
                tv_MakeAccount.setText(R.string.CONNECT_A_003);
                tv_MakeAccountComment.setText(R.string.CONNECT_A_004);
                tv_MakeAccountNotice.setText(R.string.CONNECT_A_005);
            }
            tv_ExistId.setText(BizPref.Config.INSTANCE.getUserId(activity));
            // Scoping the provider to the activity gives this fragment the same SignViewModel
            // instance as the activity's other fragments.
            viewModel = new ViewModelProvider(getActivity()).get(SignViewModel.class);
            Observer<String> observer = new Observer<String>() {
                @Override
                public void onChanged(String call) {
                    // The emitted value is not read; each change only triggers a reformat with the
                    // current free-days count.
                    if (!isTeamJoinByConfig) {
                        tv_MakeAccountComment.setText(String.format(getString(R.string.JOINB_A_001), viewModel.getFreeDaysCount()));
                        tv_MakeAccountNotice.setText(String.format(getString(R.string.CONNECT_A_002), viewModel.getFreeDaysCount()));
                    }
                }
            };
            // Using the view lifecycle owner stops updates once the view is destroyed, and avoids
            // stacking observers when the view is recreated.
            viewModel.getCfRegion().observe(getViewLifecycleOwner(), observer);
        } catch (Exception e) {
            // Any setup failure is reported instead of crashing the screen; views already changed
            // keep their state.
            ErrorUtils.SendException(e);
        }
    }
}
