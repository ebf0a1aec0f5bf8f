/*
 * Shows the team-domain sign-up choice: the user either continues with the user id already stored
 * in BizPref or starts a new personal account. Both choices hand control to the host, which must
 * be SelectSignTypeActivity because every call to it casts getActivity() to that type. After the
 * view is created, the fragment uses the activity-scoped SignViewModel and refreshes its account
 * description texts whenever the region value changes. The host can call setKeyboardUpDown to
 * switch its title text.
 */
package com.brilalin.bizplay.collabo.sign;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;

import core.data.pref.BizPref;

/**
 * 팀 도메인 사용자 가입 화면
 */
public class CompanyEmailSignUpFragment extends Fragment {

    public final static String FRAGMENT_TAG = "CompanyEmailSignUpFragment";

    /* UI */
    @BindView(R.id.tv_ExistId)
    TextView tvExistId ;                 // 기존 사용중인 아이디

    @BindView(R.id.tv_CreateNewAccount)
    TextView tvNewCreateAccount;         // 신규 개인계정 생성

    @BindView(R.id.tv_MakeAccountComment)
    TextView tvMakeAccountComment;        // 무료 개인 계정 설명글

    @BindView(R.id.tv_MakeAccountNotice)
    TextView tvMakeAccountNotice;

    /**
     * Activity-scoped, so this is the same instance the host's other fragments get from
     * ViewModelProvider; it is assigned only in onViewCreated and is null before that.
     */
    public SignViewModel viewModel ;

    /**
     * Last state passed to setKeyboardUpDown; it starts false, so a first call with false does
     * nothing.
     */
    public boolean keyboardUp = false ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.team_domain_join_exist_fragment, container, false);
        // The @BindView fields stay null until this binding runs, and onViewCreated depends on
        // them.
        ButterKnife.bind(this, view);

        return view ;
    }

    @OnClick({R.id.tv_CreateNewAccount
            , R.id.ll_StartExistId
    })
    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_CreateNewAccount : {
                ((SelectSignTypeActivity)getActivity()).replacePrivateEmailSignUpFragment();
            }
            break;

            // Continues team sign-up with the stored user name and id, passing empty strings for
            // the last two arguments.
            case R.id.ll_StartExistId : {
                ((SelectSignTypeActivity)getActivity()).replaceTeamDomainSignUp(BizPref.Config.INSTANCE.getUserNm(getActivity()), BizPref.Config.INSTANCE.getUserId(getActivity()), "", "");
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Shows the stored id so the user sees which account the existing-id row continues with.
        tvExistId.setText(BizPref.Config.INSTANCE.getUserId(getActivity()));

        tvNewCreateAccount.setVisibility(View.VISIBLE);

        /* ViewModel 설정 */
        viewModel = new ViewModelProvider(getActivity()).get(SignViewModel.class) ;
        // Observing with the view lifecycle stops updates when the view is destroyed; the region
        // code itself is not read, and each change only triggers a fresh read of the free-days
        // count.
        viewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String regionCode)
            {
                // Both texts are format strings filled with the same count; a count of 30 puts 30
                // into each placeholder.
                tvMakeAccountComment.setText(String.format(getString(R.string.JOINB_A_001), viewModel.getFreeDaysCount()));
                tvMakeAccountNotice.setText(String.format(getString(R.string.CONNECT_A_002), viewModel.getFreeDaysCount()));
            }
        });
    }

    public void setKeyboardUpDown(boolean up)
    {
        // A repeated call with the same state returns early, so a title change is posted only when
        // the state flips.
        if(keyboardUp == up ) {
            return ;
        }

        keyboardUp = up ;
        if(up == true) {
            // The title change is posted to the current thread's looper, so it runs on a later
            // pass and reads getActivity() only at that point.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ((SelectSignTypeActivity)getActivity()).setTitleText(getActivity().getString(R.string.JOINB_A_000));
                }
            });
        }
        else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ((SelectSignTypeActivity)getActivity()).setTitleText("");
                }
            });
        }
    }
}
