/*
 * Drives the team sign-up form, where the user enters a name, an email and a password, picks a job
 * title, and accepts the terms before moving on. Each field's validation toggle and the privacy
 * checkbox share one listener that recomputes whether the next button is enabled. Tapping next
 * checks the password rule, then asks the server whether the email is taken, and on success opens
 * LoginAuthenticationActivity for email verification. registerAccount builds the register request,
 * optionally RSA-wrapped, and requestRegister sends it and logs the user in on success. The job
 * code lives in an activity-scoped SignViewModel, so it is shared with whatever else the host
 * activity shows.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.PasswordUtil;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.EventUtil;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.util.ComUtil;

import app.log.SignalLogger;

import core.conf.Conf;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * 회원가입 - 팀 회원가입 추가
 */

public class TeamSignUpFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static final String FRAGMENT_TAG = "TeamSignUpFragment";

    /**
     * Obtained from the host activity in onViewCreated, so its selected job code, region and job
     * title arrays are shared across the activity rather than owned by this fragment.
     */
    public SignViewModel viewModel;

    /**
     * Both codes are passed to activity.startActivityForResult, so the verification result is
     * delivered to the host activity; 200 is used for adding an existing account and 201 for a new
     * sign-up.
     */
    public final int requestCodeJoin = 200;
    public final int requestCodeSignUp = 201;

    /**
     * 기존 ID 계정 추가 여부
     */
    public boolean isJoinExistAccount = false;

    @BindView(R.id.btn_TeamSignUpNext) Button btn_TeamSignUpNext ;
    @BindView(R.id.create_account_level_1) TextView create_account_level_1 ;
    @BindView(R.id.create_account_level_1_active) TextView create_account_level_1_active ;
    @BindView(R.id.create_account_level_2) TextView create_account_level_2 ;
    @BindView(R.id.create_account_level_2_active) TextView create_account_level_2_active ;
    /**
     * Step indicator row, hidden while the soft keyboard is shown.
     */
    @BindView(R.id.ll_Stage) LinearLayout ll_Stage ;

    @BindView(R.id.sp_job_titles)
    Spinner spJobTitles;

    /**
     * Found inside include layouts rather than bound by ButterKnife; each toggle's checked state
     * is what updateNextButtonState reads as that field passing its check.
     */
    public EditText etUserName;
    public ToggleButton tbtnName ;
    public EditText etEmail;
    public ToggleButton tbtnEmail ;
    public EditText etPassword;
    public ToggleButton tbtnPassword ;
    public CheckBox chkPrivacyPolicy ;
    public CheckBox optionCheckBox;

    /**
     * Its state is sent as the Y/N marketing flag even when its row is hidden for non-Korean
     * language settings.
     */
    public CheckBox chkReceiveFlowNews;

    @BindView(R.id.tvError)
    TextView tvError ;

    @BindView(R.id.tv_ForFreeVersion) TextView tv_ForFreeVersion ;
    @BindView(R.id.tv_MakeAccount) TextView tv_MakeAccount ;
    @BindView(R.id.tv_MakeAccountComment) TextView tv_MakeAccountComment ;
    /**
     * Set in onCreateView; every init method looks up its views from here, so they must run after
     * inflation.
     */
    public View rootView ;
    public Activity activity;
    /**
     * Stays null until onViewCreated, and registerAccount and requestRegister both depend on it.
     */
    public LoginApi loginApi = null;

    /**
     * Last keyboard state applied, letting setKeyboardUpDown skip repeated calls with the same
     * value.
     */
    public boolean isKeyboardShown = false;

    /**
     * Read from the "SUB_DOMAIN" argument; sent in the register request, inside the RSA token and
     * in the follow-up login.
     */
    public String subDomain;

    public TeamSignUpFragment() {
    }

    /**
     * Each include shares the child ids editText and tbtn_Validation, so every lookup starts from
     * its own include view. The email field also runs a server duplicate check when it loses
     * focus.
     */
    private void initEmailField() throws Exception {
        View view = rootView.findViewById(R.id.inc_edittext_email);

        tbtnEmail = view.findViewById(R.id.tbtn_Validation);
        tbtnEmail.setOnCheckedChangeListener(new ValidationCheckedChanged());

        etEmail = view.findViewById(R.id.editText); // id 입력창
        etEmail.setHint(R.string.JOINB_A_007);
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        UIUtils.Validation val = new UIUtils.Validation(view);
        val.checkEmail();
        etEmail.setText("");
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SignalLogger.logValue("hasFocus ??? ", hasFocus, "dev");
                // Only a syntactically valid address triggers the server call, so leaving a
                // half-typed email sends nothing.
                if (!hasFocus &&
                        UIUtils.Validation.isEmail(etEmail.getText().toString())) {
                    checkDuplicateId(tbtnEmail);
                }

            }
        });
        val.setOnIvTextClearClickListener(new UIUtils.Validation.OnIvTextClearClickListener() {
            @Override
            public void onClick() {
                // Clearing the field also clears any duplicate-account message shown for the old
                // value.
                tvError.setText("");
            }
        });
    }

    private void initPasswordField() throws Exception {

        View view =  rootView.findViewById(R.id.inc_edittext_pwd);

        tbtnPassword = view.findViewById(R.id.tbtn_Validation);
        tbtnPassword.setOnCheckedChangeListener(new ValidationCheckedChanged());

        etPassword = view.findViewById(R.id.editText); // pwd
        etPassword.setHint(R.string.JOINB_A_008);
        // The password variation only takes effect when combined with TYPE_CLASS_TEXT, which is
        // why both flags are set.
        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        UIUtils.Validation val = new UIUtils.Validation(view);
        val.checkPwd();
        etPassword.setText("");
    }

    private void initNameField() throws Exception {

        View view = rootView.findViewById(R.id.inc_edittext_name);
        tbtnName = view.findViewById(R.id.tbtn_Validation);
        tbtnName.setOnCheckedChangeListener(new ValidationCheckedChanged());

        etUserName = view.findViewById(R.id.editText);
        etUserName.setHint(R.string.JOINB_A_006);
        etUserName.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        etUserName.setFocusable(true);

        UIUtils.Validation val = new UIUtils.Validation(view);
        val.checkUserName();
        etUserName.setText("");
    }
    /**
     * 다음 버튼 상태 갱신
     */
    private void updateNextButtonState() {

        // All five conditions must hold. For example, with all three fields valid and a job
        // selected but the privacy box unchecked, the button stays disabled. An empty job code
        // counts as no selection.
        if(tbtnName.isChecked() && tbtnEmail.isChecked() && tbtnPassword.isChecked() &&
                chkPrivacyPolicy.isChecked() && !TextUtils.isEmpty(viewModel.getSelectedJobCD()))
        // 조건에 맞으면 다음버튼 활성화
        {
            btn_TeamSignUpNext.setEnabled(true);
        }
        else {
            Button next = btn_TeamSignUpNext;
            next.setEnabled(false);
        }
        // Every call wipes the error text. Code that unchecks a toggle and then shows an error
        // must set the text after the uncheck, because setChecked fires this listener at once.
        tvError.setText(null);
    }

    /**
     * One listener type serves the three field toggles and the privacy checkbox, so any change to
     * them re-evaluates the next button.
     */
    public class ValidationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        public ValidationCheckedChanged() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            updateNextButtonState();
        }
    }

    /**
     * rsa 토큰 생성
     */
    private String buildRsaToken(SecretKey secretKey, String key) {
        // Packs the user id, name, password, sub-domain and job code into a JSON object and hands
        // it with the server key to RSAUtil. If any step throws, the token set on the request is
        // null.
        try {
            JSONObject json = new JSONObject();
            json.put("USER_ID", etEmail.getText().toString());
            json.put("USER_NM", etUserName.getText().toString());
            json.put("PWD", etPassword.getText().toString());
            json.put("SUB_DOM", subDomain);
            json.put("RSPT_NM", viewModel.getSelectedJobCD());
            return RSAUtil.getRSAToken(json, secretKey, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 서비스 이용약관/개인정보 처리방침 텍스트에 링크 설정 추가
     */
    private void setupTermsLinks() throws Exception {

        // 서비스 이용약관 및 개인정보 처리방침 부분에 링크가 되도록 처리
        String termsAndPrivacyString = String.format(getString(R.string.JOINB_A_003)
                        , getString(R.string.JOINB_A_009)
                        , getString(R.string.JOINB_A_010));

        // The template is formatted with the terms and privacy link texts, and each link range is
        // then found by searching the result.
        SpannableStringBuilder span = new SpannableStringBuilder(termsAndPrivacyString);    // 서비스 이용약관 및 개인정보 처리방침 SpannableStringBuilder로 설정
        ClickableSpan CS1;

        // The range is the first occurrence of the link text. For example, if the result were
        // "Agree to Terms and Privacy" and the link text "Terms", start is 9 and end is 14. If the
        // text is absent, start is -1 and setSpan throws, which onViewCreated catches.
        int linkStart = termsAndPrivacyString.indexOf(getString(R.string.JOINB_A_009));
        int linkEnd = linkStart + getString(R.string.JOINB_A_009).length();
        CS1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The host must be SelectSignTypeActivity. The tag check makes the link act only
                // while this fragment is the current one.
                SelectSignTypeActivity activity = (SelectSignTypeActivity) TeamSignUpFragment.this.activity;
                if(activity.getNowFragmentName().equals(TeamSignUpFragment.FRAGMENT_TAG)) {
                    // 서비스 이용약관 내용 보여주기
                    CommonUtil.openBrowser(TeamSignUpFragment.this.activity, Conf.getTermsUrl());
                }
            }
        };
        span.setSpan(CS1, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan CS2;
        linkStart = termsAndPrivacyString.indexOf(getString(R.string.JOINB_A_010));
        linkEnd = linkStart + getString(R.string.JOINB_A_010).length();
        CS2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SelectSignTypeActivity activity = (SelectSignTypeActivity) TeamSignUpFragment.this.activity;
                if(activity.getNowFragmentName().equals(TeamSignUpFragment.FRAGMENT_TAG)) {
                    // 개인정보 처리방침 내용 보여주기
                    CommonUtil.openBrowser(TeamSignUpFragment.this.activity, Conf.getPrivacyUrl());
                }
            }
        };
        span.setSpan(CS2, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvPrivacyPolicy = (TextView) rootView.findViewById(R.id.tv_PrivacyPolicy); // 이용약관 및 개인정보처리방침 확인 텍스트뷰에 설정
        tvPrivacyPolicy.setText(span);
        // Without a movement method the TextView does not pass taps to its ClickableSpans.
        tvPrivacyPolicy.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        // The privacy checkbox is only bound here, so updateNextButtonState cannot run safely
        // before setupTermsLinks has finished.
        chkPrivacyPolicy = rootView.findViewById(R.id.chk_PrivacyPolicy);
        chkPrivacyPolicy.setOnCheckedChangeListener(new ValidationCheckedChanged());

        // 마케팅 메세지 활용 동의 부분에 링크가 되도록 처리
        String receiveFlowNews = String.format(getString(R.string.JOINB_A_080)
                , getString(R.string.JOINB_A_079)
        );

        SpannableStringBuilder marketingLinkSpan = new SpannableStringBuilder(receiveFlowNews);    // 마케팅 동의 설정 SpannableStringBuilder로 설정

        // The marketing link range is found by the same first-occurrence search used for the terms
        // links.
        int marketingLinkStart = receiveFlowNews.indexOf(getString(R.string.JOINB_A_079));
        int marketingLinkEnd = marketingLinkStart + getString(R.string.JOINB_A_079).length();
        marketingLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Unlike the terms links, this span opens the browser without checking which
                // fragment is current.
                CommonUtil.openBrowser(TeamSignUpFragment.this.requireActivity(), "https://service.example/kr/terms_marketing");
            }
        }, marketingLinkStart, marketingLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvReceiveFlowNews = rootView.findViewById(R.id.tv_receive_flow_news); // 마케팅 동의 설정 부분 텍스트뷰에 설정
        tvReceiveFlowNews.setText(marketingLinkSpan);
        tvReceiveFlowNews.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        chkReceiveFlowNews = rootView.findViewById(R.id.chk_receive_flow_news);

        // The marketing consent row is shown only when the app language is Korean.
        if (LanguageUtil.INSTANCE.isFlowLanguageKorea(getContext())) {
            // 한국어 설정일 때만 마케팅 동의 설정 활성화
            rootView.findViewById(R.id.ll_receive_flow_news).setVisibility(View.VISIBLE);
        } else {
            // 한국어 설정이 아닐 때는 마케팅 동의 설정 비활성화
            rootView.findViewById(R.id.ll_receive_flow_news).setVisibility(View.GONE);
        }
    }

    /**
     * 무료 버전을 원하십니까? 텍스트에 링크 설정 추가
     */
    public final void setupFreeVersionLink() throws Exception {

        // 무료 버전을 원하십니까? 부분에 링크가 되도록 처리
        String forFreeVersionString = String.format(getString(R.string.JOINB_A_005)
                , getString(R.string.JOINB_A_011));

        SpannableStringBuilder forFreeVersionSpan = new SpannableStringBuilder(forFreeVersionString);    // 무료 버전을 원하십니까? SpannableStringBuilder로 설정
        ClickableSpan CS3;
        // The link range is found the same way as in setupTermsLinks. Tapping it switches the host
        // activity to the private-account sign-up, without a current-fragment check.
        int linkStart = forFreeVersionString.indexOf(getString(R.string.JOINB_A_011));
        int linkEnd = linkStart + getString(R.string.JOINB_A_011).length();
        CS3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SelectSignTypeActivity activity = (SelectSignTypeActivity) TeamSignUpFragment.this.activity;
                activity.signUpPrivateAccount();
            }
        };
        forFreeVersionSpan.setSpan(CS3, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_ForFreeVersion.setText(forFreeVersionSpan); // 무료 버전을 원하십니까? 텍스트뷰에 설정
        tv_ForFreeVersion.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
    }

    /**
     * 회원가입 요청
     */
    public final void requestRegister(TX_COLABO2_REGISTER_C001_REQ reqMsg) {
        // Response handler for the register transaction; it runs when the server replies to the
        // request sent at the end of this method.
        ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String pstrTrxCode, Object objData) {
                super.msgTrRecv(pstrTrxCode, objData);
                try {
                    final TX_COLABO2_REGISTER_C001_RES res = new TX_COLABO2_REGISTER_C001_RES(activity, objData, pstrTrxCode);
                    // On "0000" the loading view is left up and the login call takes over; any
                    // other code hides it and shows the server message in a dialog.
                    if (res.getERR_CD().equals("0000")) {

                        // Asks for the team join request popup only when JNNG_ATHZ_YN is "N".
                        loginApi.setVisibleTeamJoinRequestPopupView(res.getJNNG_ATHZ_YN().equals("N"));

                        // 회원가입에 성공할 경우 로그인 처리 진행
                        loginApi.requestLoginR103WithFlowAccount(etEmail.getText().toString(), etPassword.getText().toString(), subDomain);
                    } else {
                        // Removes the loading view that registerAccount added before calling this
                        // method.
                        loginApi.hideProgressLoadingView();
                        new MaterialDialog.Builder(activity).title(R.string.ANOT_A_000).content(res.getERR_MSG()).positiveText(R.string.ANOT_A_001).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        comTran.msgTrSend("COLABO2_REGISTER_C001", reqMsg.getSendMessage(), true);
    }

    /**
     * Moves to the domain registration step, passing the entered values. The existing-account path
     * omits the marketing flag.
     */
    public void TeamSignUpNextClick() {
        try {
            if(isJoinExistAccount) {
                ((SelectSignTypeActivity)activity).replaceTeamDomainRegisterFragmentByBusiness2(etUserName.getText().toString()
                        , etEmail.getText().toString()
                        , etPassword.getText().toString());
            } else {

                // Analytics run only on cloud builds and when the host is a BaseActivity. The
                // email is Base64-encoded before it is logged as both the event payload and a user
                // property.
                if(Conf.isCloud() && (requireActivity() instanceof BaseActivity)) {
                    String email = CommonUtil.getBase64encode(etEmail.getText().toString());

                    String memberIdKey = "";

                    Bundle payload = new Bundle();
                    payload.putString("USER_ID", email);

                    // The user-property key depends on the build flag. IS_MORNING_MATE is checked
                    // first, so it wins when both flags are set.
                    if(Conf.IS_MORNING_MATE) {
                        memberIdKey = "morningmate_id";

                    } else if(Conf.IS_FLOW) {
                        memberIdKey = "flow_id";

                    }

                    EventUtil.INSTANCE.logGAEvent("app_signup4", payload);
                    EventUtil.INSTANCE.logGASetUserProperty(memberIdKey, email);

                }

                ((SelectSignTypeActivity)activity).replaceTeamDomainRegisterFragment(etUserName.getText().toString()
                        , etEmail.getText().toString()
                        , etPassword.getText().toString()
                        , chkReceiveFlowNews.isChecked() ? "Y" : "N");
            }
        } catch (Exception e) {
            // Any failure, including a host that is not SelectSignTypeActivity, shows a generic
            // alert instead of crashing.
            ErrorUtils.DlgAlert(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    @Override
    @OnClick(R.id.btn_TeamSignUpNext)
    public void onClick(View view) {
        // The password rule is checked on the device first; only a passing password leads to the
        // server duplicate check and then to email verification.
        int nResId = view.getId();
        if(nResId == R.id.btn_TeamSignUpNext){
            try {

                boolean isPassword = PasswordUtil.Companion.isPasswordRule(etPassword.getText().toString());

                if(!isPassword) {
                    tvError.setText(R.string.JOINB_A_077);
                    return;
                } else {
                    tvError.setText("");
                }

                // 통합회원 - 계정 중복 체크
                TX_COLABO_USER_DUPLICATE_R001_REQ requestData = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
                requestData.setUSER_ID(etEmail.getText().toString());

                ComTran con = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String pstrTrxCode, Object objData)
                    {
                        super.msgTrRecv(pstrTrxCode, objData);
                        try
                        {
                            TX_COLABO_USER_DUPLICATE_R001_RES res = new TX_COLABO_USER_DUPLICATE_R001_RES(activity, objData, pstrTrxCode);
                            // "5000" unchecks the email toggle, which through the shared listener
                            // disables next and clears the error text.
                            if(res.getERR_CD().equals("5000")){
                                tbtnEmail.setChecked(false);
                            }


                            // "0000" means no account uses this email. The verification screen is
                            // then started from the activity with the request code for the current
                            // mode.
                            if(res.getERR_CD().equals("0000")) {//중복된 계정이 없음.

                                Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
                                intent.putExtra("AUTH_TYPE", "E");
                                intent.putExtra("TIME", "3");
                                intent.putExtra("EMAIL", etEmail.getText().toString());

                                if(isJoinExistAccount) {
                                    if (Conf.isCloud()) {
                                        EventUtil.INSTANCE.logGAEvent("app_joinup3");
                                    }

                                    activity.startActivityForResult(intent, requestCodeJoin);
                                }
                                else{
                                    if (Conf.isCloud()) {
                                        EventUtil.INSTANCE.logGAEvent("app_signup3");
                                    }

                                    activity.startActivityForResult(intent, requestCodeSignUp);
                                }

                                tvError.setText("");
                            }
                            else{
                                // This runs after any uncheck above has already cleared the error,
                                // so the server message stays visible.
                                tvError.setText(res.getERR_MSG());
                            }
                        }
                        catch (Exception e)
                        {
                            PrintLog.printException(e);
                        }
                    }
                });
                // Sent asynchronously; the result arrives in msgTrRecv above.
                con.msgTrSend("COLABO_USER_DUPLICATE_R001", requestData.getSendMessage(),Boolean.TRUE);

            } catch (Exception e) {
                ErrorUtils.DlgAlert(activity, getString(R.string.DEMSG_A_000), e);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; ButterKnife then binds the annotated fields, which the later
        // setup in onViewCreated uses.
        rootView = inflater.inflate(R.layout.team_sign_up_fragment, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {

        // Hides the keyboard through the name field while the view still exists, before super
        // tears it down.
        ComUtil.softkeyboardHide(activity, etUserName);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Activity and view model are set first because every later step and the click
            // handlers use them.
            activity = requireActivity();
            viewModel = new ViewModelProvider(requireActivity()).get(SignViewModel.class);
            // Clears any job code left in the shared view model, so next stays disabled until a
            // job is picked here.
            viewModel.setSelectedJobCD("");

            // The fields must be set up before the terms links, because the links method binds
            // chkPrivacyPolicy, which updateNextButtonState reads.
            initNameField();
            initEmailField();
            initPasswordField();
            setupTermsLinks();
            setupFreeVersionLink();

            // 기존 ID 계정 추가 여부
            isJoinExistAccount = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            // Any failure here or above, such as missing arguments, is caught below and reported,
            // leaving the rest of the setup undone.
            subDomain = getArguments().getString("SUB_DOMAIN");

            // The existing-account mode shows the second step as active and relabels the next
            // button; the new sign-up mode shows the first step as active.
            if(isJoinExistAccount) {
                create_account_level_1.setVisibility(View.VISIBLE);
                create_account_level_1_active.setVisibility(View.GONE);
                create_account_level_2.setVisibility(View.GONE);
                create_account_level_2_active.setVisibility(View.VISIBLE);
                tv_MakeAccountComment.setText(activity.getString(R.string.JOINB_A_056));
                btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_055));

                if(Conf.isCloud()){
                    EventUtil.INSTANCE.logGAEvent("app_joinup2");
                }
            } else {
                create_account_level_1.setVisibility(View.GONE);
                create_account_level_1_active.setVisibility(View.VISIBLE);
                create_account_level_2.setVisibility(View.VISIBLE);
                create_account_level_2_active.setVisibility(View.GONE);
                btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_004));

                if(Conf.isCloud()){
                    EventUtil.INSTANCE.logGAEvent("app_signup2");
                }
            }

            // Created after the setup above, so a failure earlier in this block leaves it null.
            loginApi = new LoginApi(activity);

            // Each delivered region value rebuilds the comment from the default plan and the
            // free-days count. In the existing-account mode it also replaces the text set above.
            viewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String cRegion) {
                    tv_MakeAccountComment.setText(String.format(getString(R.string.JOINB_A_057),
                            SignPlanUtil.INSTANCE.getDefaultSignUpPlan(requireContext(),
                                    viewModel.getFuncDeployList(),
                                    cRegion),
                            viewModel.getFreeDaysCount()));
                }
            });

            // The spinner shows the job title keys, and onItemSelected maps a position to the
            // value at the same index, so both arrays must keep the same order and length.
            ArrayAdapter<String> adapter = new ArrayAdapter(activity, R.layout.spinner_item, 0, viewModel.getSignUpJobTitleKeys());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spJobTitles.setOnItemSelectedListener(this);
            spJobTitles.setAdapter(adapter);

        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    /**
     * Builds and sends the register request. For in-house builds it first fetches a server key
     * that decides whether the credentials travel inside an RSA token or as plain fields.
     */
    public void registerAccount() {
        try {

            // In-house builds wait for the current-time transaction, whose KEY is used for the
            // encryption decision and for the token.
            if (Conf.IS_KTWORKS_INHOUSE) {
                final TxMessage requestData = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String pstrTrxCode, Object objData) {
                        super.msgTrRecv(pstrTrxCode, objData);
                        try {
                            TX_FLOW_CUR_TIME_R001_RES res_data = new TX_FLOW_CUR_TIME_R001_RES(activity, objData, "FLOW_CUR_TIME_R001");

                            final TX_COLABO2_REGISTER_C001_REQ reqMsg = new TX_COLABO2_REGISTER_C001_REQ(activity, "COLABO2_REGISTER_C001");
                            // When the key calls for encryption, the user id, password, name,
                            // sub-domain and job code are set only inside the token; otherwise
                            // each is set as its own request field.
                            if (RSAUtil.isEncryptRsaTokenFromKey(res_data.getKEY())) {
                                SecretKey secretKey = AES256Util.getKeyFromPassword(res_data.getKEY());
                                reqMsg.setENCRYPT_YN("RSA");
                                reqMsg.setTOKEN(buildRsaToken(secretKey, res_data.getKEY()));
                            } else {
                                // 회원가입 요청 설정
                                reqMsg.setUSERID(etEmail.getText().toString());
                                reqMsg.setPWD(etPassword.getText().toString());
                                reqMsg.setUSER_NM(etUserName.getText().toString());
                                reqMsg.setSUB_DOM(subDomain);
                                reqMsg.setRSPT_NM(viewModel.getSelectedJobCD());
                            }
                            // The marketing flag is always set directly, outside the token.
                            reqMsg.setMARKETING_YN(chkReceiveFlowNews.isChecked() ? "Y" : "N");
                            // The loading view is added before sending; requestRegister removes it
                            // on a server error.
                            loginApi.addProgressLoadingView();

                            requestRegister(reqMsg);

                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });
                // Sent asynchronously; registration continues in the handler above.
                comTran.msgTrSend("FLOW_CUR_TIME_R001", requestData.getSendMessage(), Boolean.FALSE);

            } else {
                // 회원가입 요청 설정
                final TX_COLABO2_REGISTER_C001_REQ reqMsg = new TX_COLABO2_REGISTER_C001_REQ(activity, "COLABO2_REGISTER_C001");
                // Other builds always send the credentials as plain request fields.
                reqMsg.setUSERID(etEmail.getText().toString());
                reqMsg.setPWD(etPassword.getText().toString());
                reqMsg.setUSER_NM(etUserName.getText().toString());
                reqMsg.setSUB_DOM(subDomain);
                reqMsg.setRSPT_NM(viewModel.getSelectedJobCD());
                reqMsg.setMARKETING_YN(chkReceiveFlowNews.isChecked() ? "Y" : "N");
                loginApi.addProgressLoadingView();

                requestRegister(reqMsg);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void setKeyboardUpDown(boolean shown) {

        // Returns early when the state is unchanged, so repeated keyboard events post no extra UI
        // work.
        if(isKeyboardShown == shown) {
            return;
        }

        isKeyboardShown = shown;

        if (isKeyboardShown) {

            // The view changes are posted to the current thread's message queue and run after the
            // current event is handled. While the keyboard is up, the step row and header texts
            // are hidden and the activity title is set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.GONE);
                    tv_MakeAccount.setVisibility(View.GONE);
                    tv_MakeAccountComment.setVisibility(View.GONE);

                    ((SelectSignTypeActivity)activity).setTitleText(activity.getString(R.string.JOINB_A_031));
                }
            });

        } else {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Restores the header views and clears the activity title set while the
                    // keyboard was up.
                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_MakeAccount.setVisibility(View.VISIBLE);
                    tv_MakeAccountComment.setVisibility(View.VISIBLE);

                    ((SelectSignTypeActivity)activity).setTitleText("");
                }
            });
        }
    }

    /**
     * 이메일 중복 체크
     */
    public final void checkDuplicateId(ToggleButton tbtnEmailCheck) {

        // Used when the email field loses focus. It acts only on "5000": the given toggle is
        // unchecked and the server message shown, and every other code is ignored.
        try {
            // 통합회원 - 계정 중복 체크
            TX_COLABO_USER_DUPLICATE_R001_REQ requestData = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
            requestData.setUSER_ID(etEmail.getText().toString());

            ComTran con = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String pstrTrxCode, Object objData)
                {
                    super.msgTrRecv(pstrTrxCode, objData);
                    try
                    {
                        TX_COLABO_USER_DUPLICATE_R001_RES res = new TX_COLABO_USER_DUPLICATE_R001_RES(activity, objData, pstrTrxCode);
                        if(res.getERR_CD().equals("5000")){
                            // Unchecking first fires the shared listener, which clears the error
                            // text; setting the message afterwards keeps it visible.
                            tbtnEmailCheck.setChecked(false);
                            tvError.setText(res.getERR_MSG());
                        }

                    }
                    catch (Exception e)
                    {
                        PrintLog.printException(e);
                    }
                }
            });
            con.msgTrSend("COLABO_USER_DUPLICATE_R001", requestData.getSendMessage(),Boolean.TRUE);

        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the spinner position to the job code at the same index and re-evaluates the next
        // button, since an empty code keeps it disabled.
        viewModel.setSelectedJobCD(viewModel.getSignUpJobTitleValues()[position]);
        PrintLog.printSingleLog("SG2","selectedJobCD :" + viewModel.getSelectedJobCD());
        updateNextButtonState();
    }

    /**
     * The previously stored job code is kept when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
