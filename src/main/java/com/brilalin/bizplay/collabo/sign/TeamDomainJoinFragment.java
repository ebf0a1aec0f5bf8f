/*
 * Collects a team sub-domain and runs the join or sign-up transactions for it. Requests go out
 * through ComTran with this fragment as the BizInterface callback: msgTrSend builds a request for
 * a transaction code, and msgTrRecv handles the reply for the same code. The complete button first
 * checks the sub-domain (FLOW_SUB_DOM_R001), and on success the host activity shows a confirmation
 * layout. When registerAccount is called, it either joins with the stored account (FLOW_JOIN_C001)
 * or registers the argument credentials (COLABO2_REGISTER_C001); success then leads, through
 * LoginApi, to a login or an approval popup. onViewCreated must run before any transaction,
 * because it creates comTran and loginApi.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tx.TxMessage;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.regex.Pattern;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class TeamDomainJoinFragment extends Fragment implements View.OnClickListener, BizInterface {
    public static final String FRAGMENT_TAG = "TeamDomainJoinFragment";

    @BindView(R.id.ll_Stage) LinearLayout ll_Stage;
    @BindView(R.id.tv_TeamInfoRegister) TextView tv_TeamInfoRegister;
    @BindView(R.id.tv_TeamInfoRegisterComment) TextView tv_TeamInfoRegisterComment;
    @BindView(R.id.tv_TeamUrl) TextView tv_TeamUrl;
    @BindView(R.id.btn_TeamJoinComplete) Button btn_TeamJoinComplete;
    @BindView(R.id.inc_edittext_team_domain) View inc_edittext_team_domain;
    /**
     * Its checked state alone enables or disables the complete button, through
     * validationCheckedChanged.
     */
    public ToggleButton validationToggle;
    public EditText domainEditText;
    public Activity activity;
    public View rootView = null;
    public ComTran comTran;
    /**
     * Stored on every sub-domain reply, whether it succeeded or not. The FLOW_JOIN_C001 reply
     * later reads the domain name from it for the approval popup.
     */
    public TX_FLOW_SUB_DOM_R001_RES subDomainResponse;
    public LoginApi loginApi = null;
    /**
     * Together with an empty password, this makes registerAccount take the join path instead of
     * the register path.
     */
    public boolean isExistAccountByConfig = false;
    /**
     * subDomain holds the field text as it was just before the latest edit, so invalid input can
     * be reverted to it. The credentials come from the fragment arguments.
     */
    public String subDomain = "", email, password, userName;

    /**
     * Puts the credentials and the current domain text into JSON, which RSAUtil turns into a token
     * using the derived key and the server key string. Any failure returns null, and that null is
     * passed to setTOKEN.
     */
    private String buildRsaToken(SecretKey key, String encryptKey) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", email);
            jsonObject.put("USER_NM", userName);
            jsonObject.put("PWD", password);
            jsonObject.put("SUB_DOM", domainEditText.getText().toString());
            return RSAUtil.getRSAToken(jsonObject, key, encryptKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A cancelled transaction only hides the loading view; nothing is retried and no message is
     * shown.
     */
    @Override
    public void msgTrCancel(String tranCd) {
        try {
            loginApi.hideProgressLoadingView();
        } catch( Exception ex ){
            PrintLog.printException(ex);
        }
    }

    /**
     * Same handling as a cancel: the loading view is hidden and nothing else happens.
     */
    @Override
    public void msgTrError(String tranCd) throws Exception {
        try {
            loginApi.hideProgressLoadingView();
        } catch( Exception ex ){
            PrintLog.printException(ex);
        }
    }

    @Override
    public void msgTrRecv(String tranCd, Object res) {
        try {
            // Dispatches on the transaction code; replies with any other code are ignored.
            if (tranCd.equals("FLOW_SUB_DOM_R001")) {
                subDomainResponse = new TX_FLOW_SUB_DOM_R001_RES(activity, res, tranCd);
                // "0000" is the only code treated as success; any other code shows the server's
                // ERR_MSG in a dialog, and the screen stays as it is.
                if (!subDomainResponse.getERR_CD().equals("0000")) {
                    new MaterialDialog.Builder(activity)
                            .title(R.string.ANOT_A_000)
                            .content(subDomainResponse.getERR_MSG())
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                } else {
                    ((SelectSignTypeActivity)activity).showTeamJoinCheckLayout(subDomainResponse, true);
                }
            } else if (tranCd.equals("COLABO2_REGISTER_C001")) {
                // This reply arrives through the main comTran on both the in-house path and the
                // direct path, because both send the register request through it.
                TX_COLABO2_REGISTER_C001_RES registerResponse = new TX_COLABO2_REGISTER_C001_RES(activity, res, tranCd);
                if (!registerResponse.getERR_CD().equals("0000")) {
                    // The progress view was added in registerAccount for this path, so it is
                    // hidden here on failure. On success it stays up while the login runs.
                    loginApi.hideProgressLoadingView();

                    new MaterialDialog.Builder(activity)
                            .title(R.string.ANOT_A_000)
                            .content(registerResponse.getERR_MSG())
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                } else {
                    // JNNG_ATHZ_YN "N" asks LoginApi to show the approval-request popup. Login is
                    // requested with the same credentials and domain either way.
                    loginApi.setVisibleTeamJoinRequestPopupView(registerResponse.getJNNG_ATHZ_YN().equals("N") );
                    loginApi.requestLoginR103WithFlowAccount(email, password, domainEditText.getText().toString());
                }
            } else if (tranCd.equals("FLOW_JOIN_C001")) {
                // ERR_CD is not read for this reply. Any JNNG_ATHZ_YN value other than "Y" leads
                // to the popup.
                TX_FLOW_JOIN_C001_RES response = new TX_FLOW_JOIN_C001_RES(activity, res, tranCd);
                if (response.getJNNG_ATHZ_YN().equals("Y")) {
                    // 자동 승인이므로 로그인
                    loginApi.requestLoginR103WithFlowAccount(email, password, domainEditText.getText().toString());
                } else {
                    // 승인 요청 팝업 표시
                    loginApi.addTeamJoinBusinessPopupView(subDomainResponse.getSUB_DOM_NM());
                }
            }
        } catch (Exception ex) {
            // Any exception while parsing the reply or showing results is logged, and that reply
            // is dropped.
            PrintLog.printException(ex);
        }
    }

    @Override
    public void msgTrSend(String tranCd) {
        try {
            // The domain is sent exactly as typed; the TextWatcher below has already limited it to
            // ASCII letters and digits.
            if (tranCd.equals("FLOW_SUB_DOM_R001")) {
                TX_FLOW_SUB_DOM_R001_REQ request = new TX_FLOW_SUB_DOM_R001_REQ(activity, tranCd);
                request.setSUB_DOM(domainEditText.getText().toString());
                comTran.msgTrSend(tranCd, request.getSendMessage(), Boolean.TRUE);
            } else if (tranCd.equals("COLABO2_REGISTER_C001")) {
                // In this configuration registration takes two steps. A separate ComTran first
                // fetches FLOW_CUR_TIME_R001, and its callback builds the register request from
                // the returned KEY.
                if (Conf.IS_KTWORKS_INHOUSE) {
                    TxMessage txMessageReq = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                    ComTran comTranOfAuthKey = new ComTran(activity, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrCancel(String tranCd) {
                            TeamDomainJoinFragment.this.msgTrCancel(tranCd);
                        }

                        // Errors of the key request are routed to msgTrCancel, which hides the
                        // loading view just as msgTrError would.
                        @Override
                        public void msgTrError(String tranCd) {
                            TeamDomainJoinFragment.this.msgTrCancel(tranCd);
                        }

                        @Override
                        public void msgTrRecv(String tranCd, Object res) {
                            super.msgTrRecv(tranCd, res);
                            try {
                                TX_FLOW_CUR_TIME_R001_RES response = new TX_FLOW_CUR_TIME_R001_RES(activity, res, "FLOW_CUR_TIME_R001");
                                TX_COLABO2_REGISTER_C001_REQ request = new TX_COLABO2_REGISTER_C001_REQ(activity, "COLABO2_REGISTER_C001");
                                // If the server key qualifies, the credentials travel only inside
                                // the RSA token, with ENCRYPT_YN set to "RSA". Otherwise they are
                                // sent as plain fields, the same as in the non-in-house branch.
                                if (RSAUtil.isEncryptRsaTokenFromKey(response.getKEY())) {
                                    SecretKey key = AES256Util.getKeyFromPassword(response.getKEY());
                                    request.setENCRYPT_YN("RSA");
                                    request.setTOKEN(buildRsaToken(key, response.getKEY()));
                                } else {
                                    request.setUSERID(email);
                                    request.setPWD(password);
                                    request.setUSER_NM(userName);
                                    request.setSUB_DOM(domainEditText.getText().toString());
                                }
                                // Sending through the main comTran, not comTranOfAuthKey, makes
                                // the register reply arrive in this fragment's msgTrRecv.
                                comTran.msgTrSend("COLABO2_REGISTER_C001", request.getSendMessage(), Boolean.TRUE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    // Only the key request is sent here; the register request follows in the
                    // callback above once the key reply arrives.
                    comTranOfAuthKey.msgTrSend("FLOW_CUR_TIME_R001", txMessageReq.getSendMessage(), Boolean.FALSE);
                } else {
                    TX_COLABO2_REGISTER_C001_REQ request = new TX_COLABO2_REGISTER_C001_REQ(activity, tranCd);
                    request.setUSERID(email);
                    request.setPWD(password);
                    request.setUSER_NM(userName);
                    request.setSUB_DOM(domainEditText.getText().toString());
                    comTran.msgTrSend(tranCd, request.getSendMessage(), Boolean.TRUE);
                }
            } else if (tranCd.equals("FLOW_JOIN_C001")) {
                // The join request uses the user id and registration time saved in BizPref rather
                // than the arguments. registerAccount takes this path only when no password was
                // given.
                TX_FLOW_JOIN_C001_REQ request = new TX_FLOW_JOIN_C001_REQ(activity, tranCd);
                BizPref.Config config = BizPref.Config.INSTANCE;
                request.setUSER_ID(config.getUserId(activity));
                request.setRGSN_DTTM(config.getRGSN_DTTM(activity));
                request.setSUB_DOM(domainEditText.getText().toString());
                comTran.msgTrSend(tranCd, request.getSendMessage(), Boolean.TRUE);
            }
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
    }

    @OnClick({ R.id.btn_TeamJoinComplete })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_TeamJoinComplete:
                // The button only starts the sub-domain check; registration is a separate step
                // through registerAccount.
                msgTrSend("FLOW_SUB_DOM_R001");
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_domain_join_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on loginApi, which onViewCreated sets before onResume runs. If onViewCreated
        // failed before creating it, loginApi is still null here.
        loginApi.refreshRequestTeamJoin();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            activity = getActivity();
            // Registering this fragment as the callback routes every reply sent through comTran to
            // msgTrRecv.
            comTran = new ComTran((FragmentActivity) activity, this);
            loginApi = new LoginApi(activity);
            isExistAccountByConfig = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            userName = getArguments().getString("NAME");
            email = getArguments().getString("EMAIL");
            password = getArguments().getString("PWD");
            initTeamDomainInput();
        } catch (Exception e) {
            ErrorUtils.SendException(e);
        }
    }

    public void registerAccount() {
        // For example, in config mode with a null or "" password, only FLOW_JOIN_C001 is sent and
        // no progress view is added. In config mode with password "abc", or outside config mode,
        // COLABO2_REGISTER_C001 is sent and the progress view is added.
        if (isExistAccountByConfig && TextUtils.isEmpty(password)) {
            msgTrSend("FLOW_JOIN_C001");
        } else {
            msgTrSend("COLABO2_REGISTER_C001");
            // Added after the send call. It is hidden again by a failed register reply, a cancel,
            // or an error.
            loginApi.addProgressLoadingView();
        }
    }

    public boolean isKeyboardShown = false;
    public void setKeyboardUpDown(boolean isKeyboardShown) {
        // check duplicated callback event
        if (this.isKeyboardShown == isKeyboardShown ) return;
        // Repeated calls with the same state return early, so the layout and title change only
        // when the keyboard state actually flips.
        this.isKeyboardShown = isKeyboardShown;

        // With the keyboard shown, the step indicator and headings are hidden and a title is set;
        // when it hides, they come back and the title is cleared. Each change is posted to a
        // Handler on the calling thread's looper, so it runs on a later pass of that thread's
        // message loop.
        if (isKeyboardShown) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.GONE);
                    tv_TeamInfoRegister.setVisibility(View.GONE);
                    tv_TeamInfoRegisterComment.setVisibility(View.GONE);
                    ((SelectSignTypeActivity)activity).setTitleText(activity.getString(R.string.JOINB_A_018));
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_TeamInfoRegister.setVisibility(View.VISIBLE);
                    tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);
                    ((SelectSignTypeActivity)activity).setTitleText("");
                }
            });
        }
    }

    /**
     * Reads the toggle itself instead of the isChecked argument; for this listener both are the
     * same value.
     */
    public class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (validationToggle.isChecked()) {
                btn_TeamJoinComplete.setEnabled(true);
            } else {
                btn_TeamJoinComplete.setEnabled(false);
            }
        }
    }
    
    /**
     * Wires the toggle and the text field inside the included layout. Clearing the text last runs
     * the watcher on an empty string, which the length check accepts.
     */
    public final void initTeamDomainInput() throws Exception {
        // 팀 URL 입력
        validationToggle = (ToggleButton) this.inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
        validationToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        domainEditText = (EditText) this.inc_edittext_team_domain.findViewById(R.id.editText);
        domainEditText.setHint(R.string.JOINB_A_022);
        // Text input with the email-address variation.
        domainEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        domainEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the text before each edit so onTextChanged can restore it.
                subDomain = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty string is not checked, so the field can always be cleared.
                if (s.length() > 0) {
                    String regexPattern = "^[a-zA-Z0-9]+$";
                    // Example: the text "abc" becomes "abc-", which fails the pattern, so the
                    // field is reset to "abc". That reset runs the watcher again:
                    // beforeTextChanged records "abc-", the new "abc" matches, and the text is not
                    // changed again.
                    if (!Pattern.compile(regexPattern).matcher(s).matches()) {
                        domainEditText.setText(subDomain);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        new UIUtils.Validation(this.inc_edittext_team_domain).checkTeamDomainUrl();
        domainEditText.setText("");
    }
}
