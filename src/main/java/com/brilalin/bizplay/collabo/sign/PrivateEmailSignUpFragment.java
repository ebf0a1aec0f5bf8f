/*
 * Collects a name, email and password for email sign-up and enables the Next button only when
 * input is valid. onCreateView inflates the layout and binds the annotated views. onViewCreated
 * then wires the three input rows and the terms text, and each one attaches a
 * ValidationCheckedChanged listener that re-evaluates the button. Pressing Next checks the
 * password rule locally, then sends a duplicate-user request; result code "0000" opens
 * LoginAuthenticationActivity for email authentication. signUpTeamDomain passes the collected
 * values to the hosting SelectSignTypeActivity, and setKeyboardUpDown hides or restores the header
 * views as the keyboard appears or goes away.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.PasswordUtil;
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;

public class PrivateEmailSignUpFragment extends Fragment {

    public static final String FRAGMENT_TAG = "PrivateEmailSignUpFragment";

    public View rootView;
    public Activity activity;
    /**
     * Starts out governed by ValidationCheckedChanged, which enables it only when all four
     * required checks pass.
     */
    @BindView(R.id.btn_TeamSignUpNext) Button btn_TeamSignUpNext;
    /**
     * The four stage indicators come in plain and active pairs; onViewCreated shows level 1 as
     * active and level 2 as inactive.
     */
    @BindView(R.id.create_account_level_1) TextView create_account_level_1;
    @BindView(R.id.create_account_level_1_active) TextView create_account_level_1_active;
    @BindView(R.id.create_account_level_2) TextView create_account_level_2;
    @BindView(R.id.create_account_level_2_active) TextView create_account_level_2_active;

    /**
     * These views are assigned by the setup methods rather than by ButterKnife, so they stay null
     * until onViewCreated has reached the matching setup call.
     */
    public EditText nameEditText;
    public ToggleButton nameValidationToggle;
    public EditText emailEditText;
    public ToggleButton emailValidationToggle;
    public EditText passwordEditText;
    public ToggleButton passwordValidationToggle;
    public CheckBox privacyPolicyCheckBox;
    public CheckBox optionalCheckBox;
    public CheckBox flowNewsCheckBox;

    @BindView(R.id.tvError) TextView tvError;

    /**
     * Passed to activity.startActivityForResult, so the authentication result goes to the host
     * activity's onActivityResult, not to this fragment.
     */
    public final int authRequestCode = 203;
    @BindView(R.id.ll_Stage) LinearLayout ll_Stage;
    @BindView(R.id.tv_ForFreeVersion) TextView tv_ForFreeVersion;
    @BindView(R.id.tv_MakeAccount) TextView tv_MakeAccount;
    @BindView(R.id.tv_MakeAccountComment) TextView tv_MakeAccountComment;

    public SignViewModel signViewModel;
    /**
     * Remembers the last reported keyboard state so that repeated calls with the same value do
     * nothing.
     */
    public boolean keyboardShown = false;

    public PrivateEmailSignUpFragment() {}

    /**
     * Shared by the three validation toggles and the privacy checkbox: any change to one of them
     * recomputes the Next button's enabled state from all four.
     */
    public class ValidationCheckedChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // All four must be checked. For example, with all three fields valid but the privacy
            // box unchecked, the button stays disabled. The optional and newsletter boxes play no
            // part.
            if (PrivateEmailSignUpFragment.this.nameValidationToggle.isChecked()
                    && PrivateEmailSignUpFragment.this.emailValidationToggle.isChecked()
                    && PrivateEmailSignUpFragment.this.passwordValidationToggle.isChecked()
                    && PrivateEmailSignUpFragment.this.privacyPolicyCheckBox.isChecked()) {
                PrivateEmailSignUpFragment.this.btn_TeamSignUpNext.setEnabled(true);
            } else {
                PrivateEmailSignUpFragment.this.btn_TeamSignUpNext.setEnabled(false);
            }
        }
    }

    /**
     * Builds the agreement sentence with two clickable words and the newsletter line with one. It
     * also picks up the privacy and newsletter checkboxes and shows the newsletter row only for
     * the Korean locale.
     */
    private void setupTermsText() throws Exception {
        String text = String.format(getString(R.string.JOINB_A_003), getString(R.string.JOINB_A_009), getString(R.string.JOINB_A_010));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtil.openBrowser(PrivateEmailSignUpFragment.this.activity, Conf.getTermsUrl());
            }
        };

        // indexOf returns the first match. If the text is "Agree to Terms and Privacy" and the
        // link word is "Terms", then start=9 and end=14, so only that word becomes clickable.
        int start = text.indexOf(getString(R.string.JOINB_A_009));
        int end = start + getString(R.string.JOINB_A_009).length();
        spannableStringBuilder.setSpan(termsSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtil.openBrowser(PrivateEmailSignUpFragment.this.activity, Conf.getPrivacyUrl());
            }
        };

        start = text.indexOf(getString(R.string.JOINB_A_010));
        end = start + getString(R.string.JOINB_A_010).length();
        spannableStringBuilder.setSpan(privacySpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView privacyPolicyTextView = (TextView)rootView.findViewById(R.id.tv_PrivacyPolicy);
        privacyPolicyTextView.setText(spannableStringBuilder);
        // Without a link movement method, the ClickableSpans would be drawn but would not receive
        // taps.
        privacyPolicyTextView.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        // This checkbox is assigned here and gets the shared listener because it is the fourth
        // condition for enabling Next.
        privacyPolicyCheckBox = (CheckBox)rootView.findViewById(R.id.chk_PrivacyPolicy);
        privacyPolicyCheckBox.setOnCheckedChangeListener(new ValidationCheckedChanged());


        // 뉴스레터 수신 텍스트 링크 클릭 이벤트
        text = String.format(getString(R.string.JOINB_A_080),getString(R.string.JOINB_A_079));
        // Built the same way as the agreement text: the link word is formatted into the sentence,
        // then located with indexOf to place the span.
        spannableStringBuilder = new SpannableStringBuilder(text);

        ClickableSpan flowNewsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Uses requireActivity() instead of the cached activity field, so it throws
                // IllegalStateException if the fragment is no longer attached when the link is
                // tapped.
                CommonUtil.openBrowser(PrivateEmailSignUpFragment.this.requireActivity(), "https://service.example/kr/terms_marketing");
            }
        };

        start = text.indexOf(getString(R.string.JOINB_A_079));
        end = start + getString(R.string.JOINB_A_079).length();
        spannableStringBuilder.setSpan(flowNewsSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView flowNewsTextView = (TextView)rootView.findViewById(R.id.tv_receive_flow_news);
        flowNewsTextView.setText(spannableStringBuilder);
        flowNewsTextView.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        // Gets no listener because it does not affect the button. Its state is read only in
        // signUpTeamDomain and sent as "Y" or "N".
        flowNewsCheckBox = (CheckBox)rootView.findViewById(R.id.chk_receive_flow_news);

        // 한국어 로케일에서만 뉴스레터 수신 항목 표시
        if (LanguageUtil.INSTANCE.isFlowLanguageKorea(getContext())) {
            rootView.findViewById(R.id.ll_receive_flow_news).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.ll_receive_flow_news).setVisibility(View.GONE);
        }
    }

    /**
     * The email row is an included layout whose own editText and tbtn_Validation are looked up
     * inside it. The toggle becomes emailValidationToggle, which the shared listener reads.
     */
    private void setupEmailField() throws Exception {
        View view = rootView.findViewById(R.id.inc_edittext_email);
        ToggleButton validation = (ToggleButton)view.findViewById(R.id.tbtn_Validation);
        validation.setOnCheckedChangeListener(new ValidationCheckedChanged());

        this.emailValidationToggle = validation;
        this.emailEditText = (EditText)view.findViewById(R.id.editText);
        this.emailEditText.setHint(R.string.JOINB_A_007);
        // The email variation flag is combined with the text class. A variation on its own,
        // without a class, does not define a usable input type.
        this.emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);

        UIUtils.Validation v = new UIUtils.Validation(view);
        v.checkEmail();
        this.emailEditText.setText("");
    }

    private void setupPasswordField() throws Exception {
        View view = rootView.findViewById(R.id.inc_edittext_pwd);
        ToggleButton validation = (ToggleButton)view.findViewById(R.id.tbtn_Validation);
        validation.setOnCheckedChangeListener(new ValidationCheckedChanged());

        this.passwordValidationToggle = validation;
        this.passwordEditText = (EditText)view.findViewById(R.id.editText);
        this.passwordEditText.setHint(R.string.JOINB_A_008);
        // The password variation masks the characters as they are typed.
        this.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        UIUtils.Validation v = new UIUtils.Validation(view);
        v.checkPwd();
        this.passwordEditText.setText("");
    }

    /**
     * Mirrors setupEmailField for the name row, using the name checker and the person-name input
     * variation.
     */
    private void setupNameField() throws Exception {
        View view = rootView.findViewById(R.id.inc_edittext_name);
        ToggleButton validation = (ToggleButton)view.findViewById(R.id.tbtn_Validation);
        validation.setOnCheckedChangeListener(new ValidationCheckedChanged());

        this.nameValidationToggle = validation;
        this.nameEditText = (EditText)view.findViewById(R.id.editText);
        this.nameEditText.setHint(R.string.JOINB_A_006);
        this.nameEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_CLASS_TEXT);
        this.nameEditText.setFocusable(true);

        UIUtils.Validation v = new UIUtils.Validation(view);
        v.checkUserName();
        this.nameEditText.setText("");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_sign_up_fragment, container, false);
        // Must run after inflation, because the @BindView fields are resolved from rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // nameEditText is null if onViewCreated failed before setupNameField, so the keyboard is
        // hidden only when the field exists.
        if(nameEditText != null)
            ComUtil.softkeyboardHide(activity, nameEditText);
    }

    @OnClick({R.id.btn_TeamSignUpNext})
    public void onViewClick(View view) {
        switch(view.getId()) {
            case R.id.btn_TeamSignUpNext:
                // The password rule is checked locally first. On failure the error is shown and no
                // duplicate request is sent.
                if (!PasswordUtil.Companion.isPasswordRule(passwordEditText.getText().toString())) {
                    tvError.setText(R.string.JOINB_A_077);
                    return;
                } else {
                    tvError.setText("");
                    checkUserDuplicate();
                }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single try covers every step, so an exception in one setup call skips all later ones,
        // including the stage views and the region observer, and is only logged.
        try {
            // Cached here because the setup methods, the keyboard handling and the network
            // callbacks all use this field.
            activity = getActivity();
            setupNameField();
            setupEmailField();
            setupPasswordField();
            setupTermsText();

            create_account_level_1.setVisibility(View.GONE);
            create_account_level_1_active.setVisibility(View.VISIBLE);
            create_account_level_2.setVisibility(View.VISIBLE);
            create_account_level_2_active.setVisibility(View.GONE);

            btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_004));

            // Scoped to the activity, so fragments hosted by the same activity share this
            // SignViewModel and its region LiveData.
            signViewModel = new ViewModelProvider(getActivity()).get(SignViewModel.class);
            signViewModel.getCfRegion().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String cfRegion) {
                    // Runs each time the region changes. It fills JOINB_A_057 with the default
                    // plan for that region and the free-days count.
                    tv_MakeAccountComment.setText(String.format(
                            getString(R.string.JOINB_A_057),
                            SignPlanUtil.INSTANCE.getDefaultSignUpPlan(requireContext(), signViewModel.getFuncDeployList(), cfRegion),
                            signViewModel.getFreeDaysCount()
                    ));
                }
            });
        } catch(Exception ex) {
            PrintLog.printException(ex);
        }
    }

    /**
     * Posts the view changes through a Handler bound to the calling thread's Looper, so they run
     * on a later pass of that message loop instead of during the caller.
     */
    public void setKeyboardUpDown(boolean shown) {

        if(this.keyboardShown == shown)
            return;

        this.keyboardShown = shown;

        if(shown) { // up keyboard
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.GONE);
                    tv_MakeAccount.setVisibility(View.GONE);
                    tv_MakeAccountComment.setVisibility(View.GONE);
                    ((SelectSignTypeActivity)activity).setTitleText(activity.getString(R.string.JOINB_A_031));
                }
            });
        } else { // down keyboard
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_MakeAccount.setVisibility(View.VISIBLE);
                    tv_MakeAccountComment.setVisibility(View.VISIBLE);
                    ((SelectSignTypeActivity)activity).setTitleText("");
                }
            });
        }
    }

    // 이메일 회원가입
    public void signUpTeamDomain() {

        // Reads the three fields and maps the newsletter checkbox to "Y" or "N". Any exception,
        // including a failed cast of the host activity, is shown in an error dialog.
        try {

            ((SelectSignTypeActivity) activity).replaceTeamDomainSignUp(
                    nameEditText.getText().toString()
                    , emailEditText.getText().toString()
                    , passwordEditText.getText().toString()
                    , (flowNewsCheckBox.isChecked()) ? "Y" : "N");
        }
        catch (Exception e) {
            ErrorUtils.DlgAlert(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    // 이메일 가입가능한지 중복여부 체크
    public final void checkUserDuplicate() {

        try {
            final TX_COLABO_USER_DUPLICATE_R001_REQ reqData = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
            // The entered email is sent as USER_ID, so the duplicate check is done by email
            // address.
            reqData.setUSER_ID(emailEditText.getText().toString());

            ComTran tran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String svcID, Object obj) {
                    super.msgTrRecv(svcID, obj);
                    try {
                        // The response is parsed from the raw object that the transaction passes
                        // in, using the same service ID.
                        TX_COLABO_USER_DUPLICATE_R001_RES resData = new TX_COLABO_USER_DUPLICATE_R001_RES(PrivateEmailSignUpFragment.this.activity, obj, svcID);

                        if (resData.getERR_CD().equals("0000")) {
                            // 등록된 사용자가 아니므로 인증 Activity로 이동
                            Intent intent = new Intent(PrivateEmailSignUpFragment.this.activity, LoginAuthenticationActivity.class);
                            // The authentication screen receives the email along with AUTH_TYPE
                            // "E" and TIME "3". It is started from the activity, so the result
                            // comes back with request code 203.
                            intent.putExtra("AUTH_TYPE", "E");
                            intent.putExtra("TIME", "3");
                            intent.putExtra("EMAIL", emailEditText.getText().toString());
                            activity.startActivityForResult(intent, authRequestCode);
                            tvError.setText("");
                        } else {
                            // Any code other than "0000" shows the server's message inline, and
                            // the user stays on this screen.
                            tvError.setText(resData.getERR_MSG());
                        }

                    } catch (Exception ex) {
                        PrintLog.printException(ex);
                    }
                }
            });
            tran.msgTrSend("COLABO_USER_DUPLICATE_R001", reqData.getSendMessage(), true);

        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }
}
