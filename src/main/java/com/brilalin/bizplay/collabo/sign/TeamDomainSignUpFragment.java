/*
 * Runs the team-creation step of sign-up: the user types a team name and a subdomain made only of
 * letters and digits, picks an entry from a spinner, and submits. onViewCreated sets up the two
 * included input blocks, reads the account fields from the fragment arguments, and binds a
 * SignViewModel shared through the host activity. The complete button is enabled only while both
 * validation toggles are checked and a spinner code is set. Submitting sends FLOW_SUB_DOM_C001; on
 * "0000" the team settings are saved to BizPref and UpgradeCompleteActivity is started, otherwise
 * an error dialog is shown.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_RES;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.brilalin.bizplay.collabo.upgrade.UpgradeCompleteActivity;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.regex.Pattern;

public class TeamDomainSignUpFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public static final String FRAGMENT_TAG = "TeamDomainSignUpFragment";

    /**
     * Looked up inside the included blocks by the setup methods rather than bound by ButterKnife,
     * so they stay null until onViewCreated runs them.
     */
    public EditText teamNameEdit;
    public EditText teamDomainEdit;
    public ToggleButton teamNameValidation;
    public ToggleButton teamDomainValidation;

    @BindView(R.id.sp_SubscriptionPath)
    Spinner sp_SubscriptionPath;

    @BindView(R.id.btn_TeamSignUpComplete)
    Button btn_TeamSignUpComplete;


    /**
     * Each include holds its own editText and tbtn_Validation children, so the same ids resolve to
     * different views depending on the parent.
     */
    @BindView(R.id.inc_edittext_team_name)
    View inc_edittext_team_name;
    @BindView(R.id.inc_edittext_team_domain)
    View inc_edittext_team_domain;

    @BindView(R.id.create_account_level_1)
    TextView create_account_level_1;
    @BindView(R.id.create_account_level_1_active)
    TextView create_account_level_1_active;

    @BindView(R.id.create_account_level_2)
    TextView create_account_level_2;
    @BindView(R.id.create_account_level_2_active)
    TextView create_account_level_2_active;

    @BindView(R.id.text_warning)
    TextView text_warning;

    @BindView(R.id.text_howtoknow)
    TextView text_howtoknow;
    @BindView(R.id.tv_TeamUrl)
    TextView tv_TeamUrl;

    @BindView(R.id.tv_TeamInfoRegister)
    TextView tv_TeamInfoRegister;

    @BindView(R.id.tv_TeamInfoRegisterComment)
    TextView tv_TeamInfoRegisterComment;

    @BindView(R.id.ll_Stage)
    LinearLayout ll_Stage;
    /**
     * Copied from the fragment arguments in onViewCreated and sent unchanged in the sign-up
     * request.
     */
    public String userName;
    public String userEmail;
    public String userPassword;
    public String receiveNews;
    /**
     * Set only by onItemSelected; while it is null or empty the complete button stays disabled.
     */
    public String selectedPathCode;
    /**
     * Assigned in onViewCreated; the stage methods cast it to SelectSignTypeActivity, so the
     * fragment must be hosted by that activity.
     */
    public Activity activity;
    public SignViewModel viewModel;

    public LoginApi loginApi = null;

    /**
     * Snapshot of the domain text taken before each edit, written back when the new text fails the
     * pattern.
     */
    public String currentDomain = "";
    /**
     * Last state passed to setKeyboardUpDown; it starts false, so a first call with false does
     * nothing.
     */
    public boolean keyboardShown = false;

    public TeamDomainSignUpFragment() {
    }

    private void setupTeamNameInput() throws Exception {
        teamNameValidation = inc_edittext_team_name.findViewById(R.id.tbtn_Validation);
        teamNameValidation.setOnCheckedChangeListener(new validationCheckedChanged());
        teamNameEdit = inc_edittext_team_name.findViewById(R.id.editText);
        teamNameEdit.setHint(R.string.JOINB_A_027);
        teamNameEdit.setInputType(97);
        teamNameEdit.setFocusable(true);
        teamNameEdit.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

        UIUtils.Validation userNameVal = new UIUtils.Validation(inc_edittext_team_name);
        userNameVal.checkUserName();

        teamNameEdit.setText("");
    }

    /**
     * Typing "team" then "_" produces "team_", which fails the pattern in onTextChanged and is
     * reset to "team".
     */
    private void setupTeamDomainInput() throws Exception {
        teamDomainValidation = inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
        teamDomainValidation.setOnCheckedChangeListener(new validationCheckedChanged());
        teamDomainEdit = inc_edittext_team_domain.findViewById(R.id.editText);
        teamDomainEdit.setHint(R.string.JOINB_A_028);
        teamDomainEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        teamDomainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentDomain = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only letters and digits are allowed; otherwise restore the previous text
                if (s.length() > 0 && !Pattern.compile("^[a-zA-Z0-9]+$").matcher(s).matches()) {
                    // setText re-enters this watcher, and beforeTextChanged then stores the
                    // rejected text. The restored text already matched the pattern or was empty,
                    // so the recursion stops after one extra pass.
                    teamDomainEdit.setText(currentDomain);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        UIUtils.Validation teamDomainVal = new UIUtils.Validation(inc_edittext_team_domain);
        teamDomainVal.checkTeamDomain();

        teamDomainEdit.setText("");
    }

    /**
     * Inverse of hideStageViews: it shows the step header and register texts and clears the
     * activity title while the keyboard is down.
     */
    public final void showStageViews() {
        ll_Stage.setVisibility(View.VISIBLE);

        tv_TeamInfoRegister.setVisibility(View.VISIBLE);

        tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);

        ((SelectSignTypeActivity) activity).setTitleText("");
    }

    public final void hideStageViews() {
        ll_Stage.setVisibility(View.GONE);
        tv_TeamInfoRegister.setVisibility(View.GONE);
        tv_TeamInfoRegisterComment.setVisibility(View.GONE);
        ((SelectSignTypeActivity) activity).setTitleText(activity.getString(R.string.JOINB_A_012));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; ButterKnife.bind fills every @BindView field from it, so
        // those fields are usable from onViewCreated on.
        View view = inflater.inflate(R.layout.team_domain_register_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public final void requestSignUp() {
        try {
            // The service id given here matches the one passed to msgTrSend, so the request and
            // its send call name the same transaction.
            TX_FLOW_SUB_DOM_C001_REQ TR = new TX_FLOW_SUB_DOM_C001_REQ(activity, "FLOW_SUB_DOM_C001");

            TR.setUSER_ID(userEmail);
            TR.setPWD(userPassword);
            TR.setUSER_NM(userName);
            TR.setSUB_DOM(teamDomainEdit.getText().toString());
            TR.setSUB_DOM_NM(teamNameEdit.getText().toString());
            TR.setMARKETING_YN(receiveNews);
            TR.setRSPT_NM(viewModel.getSelectedJobCD());
            // The plan id is derived from the region currently held in the shared view model and
            // its function deploy list.
            TR.setPLAN_ID(SignPlanUtil.INSTANCE.getPlanId(getContext(), viewModel.getCfRegion().getValue(), viewModel.getFuncDeployList()));

            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String serviceId, Object data) {
                    super.msgTrRecv(serviceId, data);

                    try {
                        // The progress view is hidden before the result is checked, so it is
                        // removed on both the error and the success path; the catch block hides it
                        // as well.
                        loginApi.hideProgressLoadingView();

                        TX_FLOW_SUB_DOM_C001_RES res = new TX_FLOW_SUB_DOM_C001_RES(activity, data, serviceId);

                        // Only "0000" counts as success; any other code shows ERR_MSG in a dialog
                        // and keeps the user on this screen, with the fields intact for a retry.
                        if (!res.getERR_CD().equals("0000")) {
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(res.getERR_MSG())
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                        } else {
                            BizPref.Config config = BizPref.Config.INSTANCE;
                            config.putSubDomain(activity, teamDomainEdit.getText().toString());
                            config.putTeamDomain(activity, buildTeamUrl(teamDomainEdit.getText().toString()));
                            config.putTeamDomainName(activity, teamNameEdit.getText().toString());

                            Intent newIntent = new Intent(activity, UpgradeCompleteActivity.class);
                            // A matching stored user id with an empty password marks an existing
                            // account, so no credentials are passed on; in every other case the
                            // credentials go along and the user name is saved.
                            if (userEmail.equals(config.getUserId(activity)) && TextUtils.isEmpty(userPassword)) {
                                newIntent.putExtra("NEW_ACCOUNT", false);
                            } else {
                                newIntent.putExtra("NEW_ACCOUNT", true);
                                newIntent.putExtra("USER_ID", userEmail);
                                newIntent.putExtra("USER_PW", userPassword);
                                config.putUserNm(activity, userName);

                            }
                            newIntent.putExtra("TEAM_DOMAIN", teamDomainEdit.getText().toString());
                            startActivity(newIntent);

                            activity.finish();
                            // Both the host activity and the activity held in
                            // UpgradeActivity.upgradeActivity are closed, so back navigation does
                            // not return to the sign-up screens.
                            UpgradeActivity.upgradeActivity.finish();
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        loginApi.hideProgressLoadingView();
                    }
                }
            }).msgTrSend("FLOW_SUB_DOM_C001", TR.getSendMessage(), true);
        } catch (Exception e) {
            // Errors raised while building or sending the request are only logged.
            PrintLog.printException(e);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when onViewCreated failed before setupTeamNameInput ran, in which case the keyboard
        // is not touched.
        if (teamNameEdit != null) {
            ComUtil.softkeyboardHide(activity, teamNameEdit);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        text_howtoknow.setVisibility(View.GONE);
        // The position indexes the values array, while the adapter shows the keys array, so both
        // arrays must match in order and length.
        selectedPathCode = viewModel.getSignUpCompanyValues()[position];
        PrintLog.printSingleLog("SG2", "selectedPathCD :" + selectedPathCode);
        updateCompleteButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Relies on onViewCreated having reached the LoginApi assignment; otherwise loginApi is
        // still null here.
        loginApi.refreshRequestTeamJoin();
    }

    @OnClick({R.id.btn_TeamSignUpComplete})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_TeamSignUpComplete:
                requestSignUp();
                // The progress view is added after requestSignUp returns, and msgTrRecv removes
                // it.
                loginApi.addProgressLoadingView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        try {
            PrintLog.printSingleLog("sds", "team domain sign up");

            // Runs before the arguments are read; any exception here skips the rest of the method
            // and is only logged.
            setupTeamNameInput();
            setupTeamDomainInput();

            userName = getArguments().getString("NAME");
            userEmail = getArguments().getString("EMAIL");
            userPassword = getArguments().getString("PWD");
            // NAME, EMAIL and PWD have no defaults, while the newsletter flag falls back to "N".
            receiveNews = getArguments().getString("RECEIVE_FLOW_NEWS", "N");

            // The step indicator shows step 1 inactive and step 2 active.
            create_account_level_1.setVisibility(View.VISIBLE);
            create_account_level_1_active.setVisibility(View.GONE);
            create_account_level_2.setVisibility(View.GONE);
            create_account_level_2_active.setVisibility(View.VISIBLE);

            sp_SubscriptionPath.setVisibility(View.VISIBLE);
            text_howtoknow.setVisibility(View.GONE);

            activity = requireActivity();

            loginApi = new LoginApi((FragmentActivity) activity);

            // The suffix label uses the same domain choice as buildTeamUrl, so the shown suffix
            // matches the saved URL.
            if (Conf.IS_MORNING_MATE) {
                tv_TeamUrl.setText(".morningmate.com");
            } else {
                tv_TeamUrl.setText(".flow.team");
            }

            // Scoped to the activity, so this fragment shares the view model state with other
            // fragments of the same activity.
            viewModel = new ViewModelProvider(requireActivity()).get(SignViewModel.class);
            viewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String region) {
                    // Each region change relabels the button with the free-day count formatted
                    // into JOINB_A_014; the observer is tied to the view lifecycle and is dropped
                    // with the view.
                    btn_TeamSignUpComplete.setText(String.format(getString(R.string.JOINB_A_014), viewModel.getFreeDaysCount()));
                }
            });

            // Passing 0 as the text view id makes ArrayAdapter treat the whole spinner_item layout
            // as the TextView.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity,
                    R.layout.spinner_item,
                    0,
                    viewModel.getSignUpCompanyKeys());

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The listener is set before the adapter, so the spinner's initial selection of
            // position 0 reaches onItemSelected and fills selectedPathCode without a user tap.
            sp_SubscriptionPath.setOnItemSelectedListener(this);
            sp_SubscriptionPath.setAdapter(dataAdapter);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void setKeyboardUpDown(boolean up) {
        // Repeated reports of the same state are ignored; for example, two calls with true hide
        // the stage views once.
        if (keyboardShown == up) return;
        keyboardShown = up;

        // Posting defers the visibility change and title update until the current callback on this
        // thread has returned.
        if (up) new Handler().post(() -> hideStageViews());
        else new Handler().post(() -> showStageViews());
    }

    /**
     * Called from both validation toggles and from the spinner. For example, both toggles checked
     * but an empty selectedPathCode still disables the button.
     */
    public final void updateCompleteButton() {
        if (teamNameValidation.isChecked()
                && teamDomainValidation.isChecked()
                && !TextUtils.isEmpty(selectedPathCode)) {
            btn_TeamSignUpComplete.setEnabled(true);
        } else {
            btn_TeamSignUpComplete.setEnabled(false);
        }
    }

    /**
     * One instance is attached to each toggle, so a change to either rechecks all three
     * conditions.
     */
    public class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateCompleteButton();
        }
    }

    private String buildTeamUrl(String subDomain) {
        StringBuilder url = new StringBuilder();
        url.append("https://").append(subDomain).append(Conf.IS_MORNING_MATE ? ".morningmate.com" : ".flow.team");
        return url.toString();
    }
}
