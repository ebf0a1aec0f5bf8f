/*
 * Drives the team-registration step of sign-up: it collects a subdomain and, when creating a team,
 * a team name and a sign-up path, then sends a server transaction through ComTran. The
 * IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS argument picks the mode. That mode shows only the domain
 * field and sends FLOW_SUB_DOM_R001, whose success response goes to
 * SelectSignTypeActivity.showTeamJoinCheckLayout. Otherwise the fragment sends FLOW_SUB_DOM_C001
 * to create the team, stores the domain in BizPref and logs in through LoginApi. Replies arrive
 * through the BizInterface callbacks msgTrRecv, msgTrError and msgTrCancel. updateSubmitButton
 * recomputes the button's enabled state whenever a validation toggle or the chosen path changes.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tx.TxMessage;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Implements OnClickListener for the ButterKnife-bound button, BizInterface so ComTran can deliver
 * transaction results here, and OnItemSelectedListener for the sign-up path spinner.
 */
public class TeamDomainRegisterFragment extends Fragment implements View.OnClickListener, BizInterface, AdapterView.OnItemSelectedListener {

    public static final String FRAGMENT_TAG = "TeamDomainRegisterFragment";
    public View rootView;
    public Activity activity;

    @BindView(R.id.tv_TeamInfoRegister)
    TextView tv_TeamInfoRegister;

    @BindView(R.id.tv_TeamInfoRegisterComment)
    TextView tv_TeamInfoRegisterComment;

    @BindView(R.id.ll_Stage)
    LinearLayout ll_Stage;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.tv_TeamUrl)
    TextView tv_TeamUrl;

    @BindView(R.id.btn_TeamSignUpComplete)
    Button btn_TeamSignUpComplete;

    @BindView(R.id.sp_SubscriptionPath)
    Spinner sp_SubscriptionPath;

    @BindView(R.id.text_warning)
    TextView text_warning;

    @BindView(R.id.text_howtoknow)
    TextView text_howtoknow;

    /**
     * Each of the two includes holds an EditText with id editText and a ToggleButton with id
     * tbtn_Validation; setupTeamNameInput and setupDomainInput pull those children into the public
     * fields below.
     */
    @BindView(R.id.inc_edittext_team_name)
    View inc_edittext_team_name;

    @BindView(R.id.inc_edittext_team_domain)
    View inc_edittext_team_domain;

    /**
     * These are null until onViewCreated runs the setup methods, so nothing may touch them before
     * that point.
     */
    public EditText teamNameInput;
    public EditText domainInput;
    public ToggleButton teamNameValidToggle;
    public ToggleButton domainValidToggle;

    @BindView(R.id.create_account_level_1)
    TextView create_account_level_1;

    @BindView(R.id.create_account_level_2)
    TextView create_account_level_2;

    @BindView(R.id.create_account_level_1_active)
    TextView create_account_level_1_active;

    @BindView(R.id.create_account_level_2_active)
    TextView create_account_level_2_active;

    /**
     * Name, email and password come from the fragment arguments; they are sent in the C001 request
     * and reused for the login that follows.
     */
    public String userName;
    public String userEmail;
    public String userPassword;
    /**
     * Holds either the value array entry for the chosen spinner position or free text from
     * inputHowtoknow; while it is null or empty, creation mode keeps the submit button disabled.
     */
    public String selectedPathCD;
    public String receiveFlowNews;
    /**
     * Only applied to the domain field in business mode.
     */
    public String initialDomain;

    public ComTran comTran;

    public boolean isUpgradeCompleteViewVisible = false;
    public boolean teamJoinExistAccountByConfig = false;
    /**
     * Mode switch read once in onViewCreated; it decides which views show, which transaction the
     * button sends and which rule enables the button.
     */
    public boolean teamJoinExistAccountByBusiness = false;

    /**
     * Created in onViewCreated, which the lifecycle runs before onResume calls
     * refreshRequestTeamJoin.
     */
    public LoginApi loginApi = null;
    public SignViewModel signViewModel;

    /**
     * Snapshot of the domain text taken just before each edit, so a rejected edit can be rolled
     * back to it.
     */
    public String domainText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_domain_register_fragment, container, false);
        // Binds every @BindView field to the inflated root; onViewCreated depends on these
        // bindings being in place.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            PrintLog.printSingleLog("sds", "team domain register ");
            // Cached for later callbacks; the casts to SelectSignTypeActivity elsewhere throw
            // ClassCastException if the host is another activity.
            activity = requireActivity();

            // The setup methods run before the arguments are read because the business branch
            // writes into domainInput, which setupDomainInput assigns and then clears to empty
            // text.
            setupTeamNameInput();
            setupDomainInput();

            // If getArguments() returns null, the call throws; the catch below reports the
            // exception and the rest of the setup is skipped.
            teamJoinExistAccountByConfig = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            teamJoinExistAccountByBusiness = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            initialDomain = getArguments().getString("domain");
            userName =  getArguments().getString("NAME");
            userEmail = getArguments().getString("EMAIL");
            userPassword = getArguments().getString("PWD");
            receiveFlowNews = getArguments().getString("RECEIVE_FLOW_NEWS", "N");

            // Business mode highlights the first step of the indicator, hides the team name field
            // and the spinner, and pre-fills the domain, so only the domain toggle matters for the
            // button.
            if(teamJoinExistAccountByBusiness) {
                create_account_level_1.setVisibility(View.GONE);
                create_account_level_1_active.setVisibility(View.VISIBLE);
                create_account_level_2.setVisibility(View.VISIBLE);
                create_account_level_2_active.setVisibility(View.GONE);

                inc_edittext_team_name.setVisibility(View.GONE);
                sp_SubscriptionPath.setVisibility(View.GONE);
                tv_TeamInfoRegister.setText(getString(R.string.JOINB_A_033));
                tv_TeamInfoRegisterComment.setText(getString(R.string.JOINB_A_051));

                btn_TeamSignUpComplete.setText(getString(R.string.JOINB_A_052));

                text_warning.setText(getString(R.string.JOINB_A_059));

                domainInput.setText(initialDomain);
            }
            else {
                create_account_level_1.setVisibility(View.VISIBLE);
                create_account_level_1_active.setVisibility(View.GONE);
                create_account_level_2.setVisibility(View.GONE);
                create_account_level_2_active.setVisibility(View.VISIBLE);

                inc_edittext_team_name.setVisibility(View.VISIBLE);
                sp_SubscriptionPath.setVisibility(View.VISIBLE);
                tv_TeamInfoRegister.setText(getString(R.string.JOINB_A_012));
                tv_TeamInfoRegisterComment.setText(getString(R.string.JOINB_A_037));
                text_warning.setText(getString(R.string.JOINB_A_038));
            }

            // Passing this as the BizInterface routes every comTran.msgTrSend result back into
            // msgTrRecv, msgTrError or msgTrCancel.
            comTran = new ComTran(activity, this);
            loginApi = new LoginApi(activity);

            // ADJUST_RESIZE shrinks the window when the keyboard opens, which fits
            // setKeyboardUpDown collapsing the header.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Scoped to the activity, so this ViewModel instance is shared with other fragments of
            // the same activity; it supplies the region, free-day count, job code, feature list
            // and spinner arrays.
            signViewModel = new ViewModelProvider(requireActivity()).get(SignViewModel.class);

            // Bound to the view lifecycle so it stops with the view; in creation mode each region
            // change rewrites the button text with the current free-day count.
            signViewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if(!teamJoinExistAccountByBusiness) {
                        // 지역 정보가 변경되었을 때 무료 체험 일수를 포함한 버튼 텍스트를 설정
                        btn_TeamSignUpComplete.setText(String.format(getString(R.string.JOINB_A_014), signViewModel.getFreeDaysCount()));
                    }
                }
            });

            // Spinner labels come from getSignUpCompanyKeys, while onItemSelected reads
            // getSignUpCompanyValues at the same index, so the two arrays must stay the same
            // length and order.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, 0, signViewModel.getSignUpCompanyKeys());
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_SubscriptionPath.setOnItemSelectedListener(this);
            sp_SubscriptionPath.setAdapter(arrayAdapter);
        } catch (Exception e) {
            ErrorUtils.SendException(e);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        text_howtoknow.setVisibility(View.GONE);
        // The position indexes the values array, for example the third label yields values[2]; the
        // free-text label is hidden because a spinner choice replaces any typed path.
        selectedPathCD = signViewModel.getSignUpCompanyValues()[i];
        PrintLog.printSingleLog("SG2", "selectedPathCD :" + selectedPathCD);

        updateSubmitButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public boolean keyboardShown = false;
    /**
     * Repeated calls with the same state return early; the view changes are posted to a Handler on
     * the calling thread's looper, so they run on a later loop pass.
     */
    public void setKeyboardUpDown(final boolean isKeyboardUp) {
        if(keyboardShown == isKeyboardUp){
            return;
        }
        keyboardShown = isKeyboardUp;
        if (isKeyboardUp) {
            new Handler().post(this::hideStageAndSetTitle);
        } else {
            new Handler().post(this::showStageAndClearTitle);
        }
    }

    @OnClick({R.id.btn_TeamSignUpComplete})
    @Override
    public void onClick(View v) {
        // The one bound button checks the domain in business mode and creates the team otherwise.
        switch (v.getId()) {
            //팀에 신규 가입하기 버튼일 경우
            case R.id.btn_TeamSignUpComplete:
                if(teamJoinExistAccountByBusiness) {
                    msgTrSend("FLOW_SUB_DOM_R001");
                }
                else {
                    msgTrSend("FLOW_SUB_DOM_C001");
                }
                break;
        }
    }

    /**
     * Hides the step indicator and both headings, then moves the mode's heading text into the
     * activity title bar so the keyboard has room.
     */
    public final void hideStageAndSetTitle() {
        ll_Stage.setVisibility(View.GONE);
        tv_TeamInfoRegister.setVisibility(View.GONE);
        tv_TeamInfoRegisterComment.setVisibility(View.GONE);

        if(teamJoinExistAccountByBusiness) {
            ((SelectSignTypeActivity) activity).setTitleText(activity.getString(R.string.JOINB_A_033));
        }
        else {
            ((SelectSignTypeActivity) activity).setTitleText(activity.getString(R.string.JOINB_A_012));
        }
    }

    /**
     * Restores what hideStageAndSetTitle hid and blanks the activity title again.
     */
    public final void showStageAndClearTitle() {
        ll_Stage.setVisibility(View.VISIBLE);
        tv_TeamInfoRegister.setVisibility(View.VISIBLE);
        tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);
        ((SelectSignTypeActivity) activity).setTitleText("");
    }

    @Override
    public void msgTrError(String trcode) throws Exception {
        try {
            loginApi.hideProgressLoadingView();
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }  //msgTrError

    //------------------------------------------------------------------
    // 거래 Recv
    //------------------------------------------------------------------
    @Override
    public void msgTrRecv(String trcode, Object trObj) {

        //----------------------------------------------------------
        try {
            // ERR_CD "0000" counts as success; any other code puts ERR_MSG into tvError and the
            // activity is not told.
            if (trcode.equals("FLOW_SUB_DOM_R001")) {
                TX_FLOW_SUB_DOM_R001_RES res = new TX_FLOW_SUB_DOM_R001_RES(activity, trObj, trcode);
                if (!res.getERR_CD().equals("0000")) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(res.getERR_MSG());
                } else {
                    ((SelectSignTypeActivity) activity).showTeamJoinCheckLayout(res);
                    tvError.setVisibility(View.GONE);
                }
            } else if (trcode.equals("FLOW_SUB_DOM_C001")) {
                // On failure the progress overlay is removed; on success it is added and stays up
                // through the logout and login that follow.
                TX_FLOW_SUB_DOM_C001_RES res = new TX_FLOW_SUB_DOM_C001_RES(activity, trObj, trcode);

                if (!res.getERR_CD().equals("0000")) {
                    loginApi.hideProgressLoadingView();
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(res.getERR_MSG());
                } else {
                    loginApi.addProgressLoadingView();
                    tvError.setVisibility(View.GONE);

                    // In business mode the current session is logged out first; every successful
                    // logout path ends in performLogout, which logs in again with the new domain.
                    if(teamJoinExistAccountByBusiness) {
                        logoutByLoginType();
                    }
                    else {
                        // Subdomain, full team URL and team name are stored before login; for
                        // example, the domain "acme" is stored together with
                        // buildTeamDomainUrl("acme").
                        BizPref.Config.INSTANCE.putSubDomain(activity, domainInput.getText().toString());
                        BizPref.Config.INSTANCE.putTeamDomain(activity, buildTeamDomainUrl(domainInput.getText().toString()));
                        BizPref.Config.INSTANCE.putTeamDomainName(activity, teamNameInput.getText().toString());

                        isUpgradeCompleteViewVisible = true;

                        // The popup gets the host without a scheme, the typed domain plus the
                        // suffix label, and the current region value.
                        loginApi.setVisibleBusinessUpgradePopupView(true, domainInput.getText().toString() + tv_TeamUrl.getText().toString(), signViewModel.getCfRegion().getValue());
                        loginApi.requestLoginR103WithFlowAccount(userEmail, userPassword, domainInput.getText().toString());
                    }
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    @Override
    public void msgTrCancel(String trcode) {
        try {
            loginApi.hideProgressLoadingView();
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loginApi.refreshRequestTeamJoin();
    }

    /**
     * 거래 전송
     *
     * @param trcode 거래 코드
     */
    @Override
    public void msgTrSend(String trcode) {

        try {
            // The check sends nothing but the typed subdomain.
            if (trcode.equals("FLOW_SUB_DOM_R001")) {      // 서브도메인 중복 체크

                TX_FLOW_SUB_DOM_R001_REQ txFlowSubDomR001Req = new TX_FLOW_SUB_DOM_R001_REQ(activity, trcode);
                txFlowSubDomR001Req.setSUB_DOM(domainInput.getText().toString());
                comTran.msgTrSend(trcode, txFlowSubDomR001Req.getSendMessage(), true);
            } else if (trcode.equals("FLOW_SUB_DOM_C001")) {            // 회원가입
                // Fields come from the arguments, both inputs, the selected path, the ViewModel
                // job code and the marketing flag (default "N"); SignPlanUtil derives the plan id
                // from the region and the feature deploy list, and CP_CD is sent empty.
                TX_FLOW_SUB_DOM_C001_REQ txFlowSubDomC001Req = new TX_FLOW_SUB_DOM_C001_REQ(activity, "FLOW_SUB_DOM_C001");
                txFlowSubDomC001Req.setUSER_ID(userEmail);
                txFlowSubDomC001Req.setPWD(userPassword);
                txFlowSubDomC001Req.setUSER_NM(userName);
                txFlowSubDomC001Req.setSUB_DOM(domainInput.getText().toString());
                txFlowSubDomC001Req.setSUB_DOM_NM(teamNameInput.getText().toString());
                txFlowSubDomC001Req.setCP_CD("");
                txFlowSubDomC001Req.setPATH_CD(selectedPathCD);
                txFlowSubDomC001Req.setRSPT_NM(signViewModel.getSelectedJobCD());
                txFlowSubDomC001Req.setMARKETING_YN(receiveFlowNews);
                txFlowSubDomC001Req.setPLAN_ID(SignPlanUtil.INSTANCE.getPlanId(this.getContext(), signViewModel.getCfRegion().getValue(), signViewModel.getFuncDeployList()));
                comTran.msgTrSend(trcode, txFlowSubDomC001Req.getSendMessage(), true);
            }
            else if (trcode.equals("COLABO2_FCM_PUSH_D001")) {                 // fcm 토큰 삭제

                // Deletes this device's push token on the server, using the user id, registration
                // time and FCM token stored in BizPref.
                TX_COLABO2_FCM_PUSH_D001_REQ txColabo2FcmPushD001Req = new TX_COLABO2_FCM_PUSH_D001_REQ(activity, "COLABO2_FCM_PUSH_D001");
                txColabo2FcmPushD001Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                txColabo2FcmPushD001Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                txColabo2FcmPushD001Req.setPUSH_ID(BizPref.Config.INSTANCE.getFcmToken(activity));

                comTran.msgTrSend("COLABO2_FCM_PUSH_D001", txColabo2FcmPushD001Req.getSendMessage());
            }
            else if (trcode.equals("COLABO2_LOGOUT_R001")) {                 // 로그 아웃
                // The logout request carries no fields set here.
                TxMessage txMessage = new TX_COLABO2_LOGOUT_R001_REQ(activity, trcode);
                comTran.msgTrSend(trcode, txMessage.getSendMessage(), false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    /**
     * 가입 경로 직접 입력
     * @param spResString 입력한 가입 경로
     */
    public void inputHowtoknow(String spResString) {
        text_howtoknow.setVisibility(View.VISIBLE);
        text_howtoknow.setText(spResString);
        selectedPathCD = spResString;

        updateSubmitButton();
    }

    /**
     * Wires the toggle to updateSubmitButton, attaches the name validator to the include and
     * starts the field empty.
     */
    public final void setupTeamNameInput() throws Exception {
        teamNameValidToggle = inc_edittext_team_name.findViewById(R.id.tbtn_Validation);
        teamNameValidToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        teamNameInput = inc_edittext_team_name.findViewById(R.id.editText);
        teamNameInput.setHint(R.string.JOINB_A_016);
        teamNameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        UIUtils.Validation validationCheck = new UIUtils.Validation(inc_edittext_team_name);
        validationCheck.checkUserName();

        teamNameInput.setText("");
    }

    private void setupDomainInput() throws Exception {
        domainValidToggle = inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
        domainValidToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        domainInput = inc_edittext_team_domain.findViewById(R.id.editText);
        domainInput.setHint(R.string.JOINB_A_060);
        domainInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Filters input character by character, so only ASCII letters and digits can remain in the
        // domain field.
        domainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                domainText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is allowed through so the field can be cleared; otherwise any
                // character outside [a-zA-Z0-9] restores the snapshot, for example "team" plus "-"
                // gives "team-", which fails and reverts to "team".
                if (s.length() > 0) {
                    Pattern p = Pattern.compile("^[a-zA-Z0-9]+$");
                    if (!p.matcher(s).matches()) {
                        domainInput.setText(domainText);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Attaches the domain validator to the include, which holds the toggle that
        // updateSubmitButton reads.
        UIUtils.Validation validationCheck = new UIUtils.Validation(inc_edittext_team_domain);
        validationCheck.checkTeamDomainUrl();

        domainInput.setText("");

        // This suffix label is also appended by buildTeamDomainUrl and in the upgrade popup text,
        // so it must be set before either runs.
        if(Conf.IS_MORNING_MATE) {
            tv_TeamUrl.setText(".morningmate.com");
        }
        else {
            tv_TeamUrl.setText(".flow.team");
        }
    }

    /**
     * The stored login type "2" goes through KakaoService; "3" uses GoogleLoginManager when the
     * GOOGLE_LOGIN_SDK_RENEWAL_AOS feature value is non-empty, or else signs out and then revokes
     * access through GoogleSignInClient; any other value calls performLogout directly.
     */
    private void logoutByLoginType() {
        if("2".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {
            KakaoService.INSTANCE.logout(this::onKakaoLogoutDone, this::onKakaoLogoutError);
        }
        else if("3".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {

            if(!TextUtils.isEmpty(signViewModel.getFuncDeployList().getGOOGLE_LOGIN_SDK_RENEWAL_AOS())) {
                GoogleLoginManager.INSTANCE.logout(requireActivity(), this::onGoogleLogoutDone);
            }
            else {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();

                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);

                googleSignInClient.signOut().addOnCompleteListener((Task<Void> task) -> {
                    revokeGoogleAccess(googleSignInClient, task);
                });
            }
        }
        else {
            performLogout();
        }
    }

    /**
     * Adapts performLogout to the Kotlin callback shape that KakaoService.logout takes.
     */
    private Unit onKakaoLogoutDone() {
        performLogout();
        return null;
    }

    /**
     * A failed logout only shows a toast; performLogout is not reached and the progress overlay
     * stays up.
     */
    private Unit onKakaoLogoutError(final Throwable throwable) {
        Toast.makeText(requireActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Continues to performLogout without looking at the task result.
     */
    public final void onGoogleSignOutComplete(Task<Void> task) {
        performLogout();
    }

    private Unit onGoogleLogoutDone() {
        performLogout();
        return null;
    }

    /**
     * Runs after signOut completes and calls performLogout once revokeAccess completes, whether or
     * not it succeeded.
     */
    public final void revokeGoogleAccess(GoogleSignInClient googleSignInClient, Task<Void> task) {
        googleSignInClient.revokeAccess().addOnCompleteListener((Task<Void> task2) -> {
            performLogout();
        });
    }

    /**
     * The server push token is deleted only when one is stored and Conf.IS_DBFINANCE is off; the
     * two message-list files in the app files directory are then removed before the logout request
     * is sent.
     */
    private void performLogout() {
        if(!TextUtils.isEmpty(BizPref.Config.INSTANCE.getFcmToken(activity)) && !Conf.IS_DBFINANCE) {
            msgTrSend("COLABO2_FCM_PUSH_D001");
        }

        File failFile = new File(activity.getFilesDir() + File.separator + "failMessageList.dat");
        if(failFile.exists()) {
            failFile.delete();
        }

        File sendingFile = new File(activity.getFilesDir() + File.separator + "sendingMessageList.dat");
        if(sendingFile.exists()) {
            sendingFile.delete();
        }

        // Prefs are cleared after this request is built, so the request can still read session
        // values.
        msgTrSend("COLABO2_LOGOUT_R001");

        //캐쉬 데이터를 지워준다.
        BizPref.Config.INSTANCE.clearByLogout(activity);

        UIUtils.setBadge(requireContext(), 0);
        FlowNotificationManager.Companion.cancelAll(requireContext());

        // The subdomain is written again after clearByLogout, which would otherwise erase it; a
        // new LoginApi then logs in with the same email and password under the new domain.
        BizPref.Config.INSTANCE.putSubDomain(activity, domainInput.getText().toString());
        new LoginApi(activity).requestLoginR103WithFlowAccount(userEmail, userPassword, domainInput.getText().toString());
    }

    /**
     * Called by both toggles, the spinner and inputHowtoknow; business mode needs only the domain
     * toggle, while creation mode needs both toggles checked and a non-empty path.
     */
    public final void updateSubmitButton() {
        if(teamJoinExistAccountByBusiness) {
            btn_TeamSignUpComplete.setEnabled(domainValidToggle.isChecked());
        }
        else {
            if(teamNameValidToggle.isChecked() && domainValidToggle.isChecked() && !TextUtils.isEmpty(selectedPathCD)) {
                btn_TeamSignUpComplete.setEnabled(true);
            }
            else {
                btn_TeamSignUpComplete.setEnabled(false);
            }
        }
    }

    public final String buildTeamDomainUrl(String domain) {
        return "https://" + domain + tv_TeamUrl.getText().toString();
    }

    /**
     * One listener type serves both toggles; it ignores the new checked value and recomputes the
     * button state from all the inputs.
     */
    public class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            updateSubmitButton();
        }

    }
}
