/*
 * Runs an email verification screen. When the view is created it shows the target address, asks
 * the server to send the verification mail, and lets the user re-send it or check its status.
 * Checking sends COLABO2_EMAIL_R001, and any answer other than "N" opens a non-cancelable dialog
 * whose button starts one of two follow-ups, chosen by flowAccountCert. On the flow-account path
 * it records completion in preferences and logs in again. Otherwise it fetches the contact record
 * (b2bccstm38), re-registers it with the verified email (b2bccstm40), and finishes the activity
 * with RESULT_OK. Each request is asynchronous through ComTran, each next step starts from the
 * previous reply callback, and all steps share the activity field set in onViewCreated.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm38_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm40_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.b2bccstm38_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import core.data.pref.BizPref;

import org.json.JSONArray;

public class EmailCertFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and used by every request method for preferences and transactions,
     * so none of them may run before the view is created.
     */
    public FragmentActivity activity;
    public final String fragmentTag2 = "EmailCertFragment";
    public Button completeButton;
    /**
     * True when the arguments carry no email address; after confirmation it selects the re-login
     * path instead of the contact-info update.
     */
    public boolean flowAccountCert;

    /**
     * Built from the fragment arguments in onViewCreated; the email address in its Param decides
     * flowAccountCert.
     */
    public Extra_Cert certExtra;

    public EmailCertFragment() {
        setFragmentTag(fragmentTag2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container only supplies layout parameters; the fragment manager attaches the
        // returned view itself, so attachToRoot stays false.
        return inflater.inflate(R.layout.email_cert_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        contentView = view;

        TextView emailTextView = (TextView) findViewById(R.id.tv_Email);
        certExtra = new Extra_Cert(getActivity(), getArguments());
        // TextUtils.isEmpty treats null and "" alike, so a missing address also selects the
        // flow-account path, where the text view shows the value from getFlowAccountCertStep
        // instead.
        if (!TextUtils.isEmpty(certExtra.Param.getEmailAddress())) {
            emailTextView.setText(certExtra.Param.getEmailAddress());
            flowAccountCert = false;
        } else {
            emailTextView.setText(BizPref.Config.INSTANCE.getFlowAccountCertStep(activity));
            flowAccountCert = true;
        }

        completeButton = (Button) findViewById(R.id.btn_EmailCertComplete);
        // The verification mail is sent as soon as the screen opens, with no success dialog;
        // completeButton must already be looked up because requestEmailReSend disables it.
        requestEmailReSend(false);

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEmailCertStatus();
            }
        });

        findViewById(R.id.btn_RequestEmailReSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual re-send shows a confirmation dialog once the reply arrives.
                requestEmailReSend(true);
            }
        });
    }

    /**
     * Asks the server whether the user's email is confirmed, identifying the user by the ID and
     * RGSN_DTTM from preferences. Errors while building, sending or parsing are shown in an error
     * dialog instead of being thrown.
     */
    public final void checkEmailCertStatus() {
        try {
            TX_COLABO2_EMAIL_R001_REQ reqVo = new TX_COLABO2_EMAIL_R001_REQ(activity, "COLABO2_EMAIL_R001");

            BizPref.Config config = BizPref.Config.INSTANCE;
            reqVo.setUSERID(config.getUserId(activity));
            reqVo.setRGSN_DTTM(config.getRGSN_DTTM(activity));

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strTrcode, Object objRecv_) {
                    super.msgTrRecv(strTrcode, objRecv_);

                    try {
                        TX_COLABO2_EMAIL_R001_RES recvVo = new TX_COLABO2_EMAIL_R001_RES(activity, objRecv_, strTrcode);

                        String emailCertYn = recvVo.getEMAIL_CONF_YN();

                        // Only an explicit "N" counts as unverified; any other value, null
                        // included, is treated as verified and moves the flow on.
                        if ("N".equals(emailCertYn)) {
                            new MaterialDialog.Builder(getActivity())
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.has_not_yet_been_email_certified)
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                        } else {
                            new MaterialDialog.Builder(getActivity())
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.has_been_email_certified)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            if (flowAccountCert) {
                                                try {
                                                    BizPref.Config config = BizPref.Config.INSTANCE;
                                                    // Completion is saved before the login request, so
                                                    // it stays recorded even if the login call then
                                                    // fails.
                                                    config.putEmailCertCompleteYn(activity, "Y");

                                                    LoginApi loginApi = new LoginApi(activity);
                                                    loginApi.setVisibleProgressDialog(true);
                                                    // The password comes from the host cast to
                                                    // EmailCertActivity; under any other host the cast
                                                    // throws and the error dialog below is shown.
                                                    loginApi.requestLoginR103WithFlowAccount(
                                                            config.getUserId(activity),
                                                            ((EmailCertActivity) getActivity()).getPwd(),
                                                            config.getSubDomain(activity)
                                                    );
                                                } catch (Exception e) {
                                                    ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                                                }
                                            } else {
                                                requestContactInfo();
                                            }
                                        }
                                    })
                                    .cancelable(false)
                                    .show();
                        }
                    } catch (Exception e) {
                        ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                    }
                }
            });

            comTran.msgTrSend("COLABO2_EMAIL_R001", reqVo.getSendMessage(), false);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Asks the server to send the verification mail for the stored user and name. completeButton
     * is disabled from the request until a reply arrives, so the status cannot be checked while a
     * send is still pending.
     */
    public final void requestEmailReSend(final boolean showSuccessDialog) {
        try {
            PrintLog.printSingleLog("sds", "requestEmailReSend >> ");
            completeButton.setEnabled(false);

            TX_COLABO2_EMAIL_C001_REQ reqVo = new TX_COLABO2_EMAIL_C001_REQ(activity, "COLABO2_EMAIL_C001");

            BizPref.Config config = BizPref.Config.INSTANCE;
            reqVo.setUSERID(config.getUserId(activity));
            reqVo.setRGSN_DTTM(config.getRGSN_DTTM(activity));
            reqVo.setUSER_NM(config.getUserNm(activity));

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strTrcode, Object objRecv_) {
                    super.msgTrRecv(strTrcode, objRecv_);

                    // Re-enabled on any reply; the reply content is not inspected.
                    completeButton.setEnabled(true);
                    if (showSuccessDialog) {
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.ANOT_A_000)
                                .content(R.string.success_send_email_alert)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                    }
                }
            });

            comTran.msgTrSend("COLABO2_EMAIL_C001", reqVo.getSendMessage(), false);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * First step of the non-flow-account path: loads the user's current contact record from the
     * contact server, and the reply callback passes it straight to registerContactInfo.
     */
    public final void requestContactInfo() {
        try {
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strTrcode, Object objRecv_) {
                    super.msgTrRecv(strTrcode, objRecv_);
                    // Replies with any other transaction code are ignored, which ends the chain;
                    // the b2bccstm38 payload is cast to JSONArray, and any other type throws here.
                    if (strTrcode.equals("b2bccstm38")) {
                        registerContactInfo(new b2bccstm38_RES((JSONArray) objRecv_));
                    }
                }
            });

            TX_b2bccstm38_REQ requestVO = new TX_b2bccstm38_REQ(activity, "b2bccstm38");

            BizPref.Config config = BizPref.Config.INSTANCE;
            requestVO.setUSERID(config.getUserId(activity));
            requestVO.setRGSN_DTTM(config.getRGSN_DTTM(activity));
            requestVO.setUSE_INTT_ID(config.getUseInttId(activity));
            requestVO.setPTL_ID(config.getPtlId(activity));
            requestVO.setCHNL_ID(config.getChannelId(activity));

            // The contact server URL comes from preferences, with a fixed gateway address passed
            // as the second argument.
            String contactUrl = config.getContactUrl(activity, "https://contact-api.example/gw/ApiGate");
            comTran.msgTrSendContactServer(contactUrl, "b2bccstm38", requestVO.getSendMessage(), true);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Writes the fetched contact record back with b2bccstm40, copying each field from the
     * b2bccstm38 reply. Whatever the reply holds, it closes the screen with RESULT_OK for the
     * activity that started it.
     */
    public final void registerContactInfo(b2bccstm38_RES contactInfo) {
        try {
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strTrcode, Object objRecv_) {
                    super.msgTrRecv(strTrcode, objRecv_);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            });

            TX_b2bccstm40_REQ requestVO = new TX_b2bccstm40_REQ(activity, "b2bccstm40");

            BizPref.Config config = BizPref.Config.INSTANCE;
            requestVO.setPTL_ID(config.getPtlId(activity));
            requestVO.setCHNL_ID(config.getChannelId(activity));
            requestVO.setUSE_INTT_ID(config.getUseInttId(activity));
            requestVO.setUSER_ID(config.getUserId(activity));
            requestVO.setRGSN_DTTM(config.getRGSN_DTTM(activity));
            requestVO.setCMNM(contactInfo.getCMNM());
            requestVO.setDVSN_NM(contactInfo.getDVSN_NM());
            requestVO.setJBCL_NM(contactInfo.getJBCL_NM());
            // The address set here is overwritten by the one from the fragment arguments, which is
            // non-empty on this path because requestContactInfo only runs when flowAccountCert is
            // false.
            requestVO.setEML(contactInfo.getEML());
            requestVO.setCLPH_NO(contactInfo.getCLPH_NO());
            // The mobile country code is filled from getCMPN_TLPH_NTNL_CD, not from a getter named
            // after CLPH.
            requestVO.setCLPH_NTNL_CD(contactInfo.getCMPN_TLPH_NTNL_CD());
            requestVO.setFXNO(contactInfo.getFXNO());
            requestVO.setFXNO_NTNL_CD(contactInfo.getFXNO_NTNL_CD());
            requestVO.setDTPL_ZPCD(contactInfo.getDTPL_ZPCD());
            requestVO.setDTPL_POST_ADRS(contactInfo.getDTPL_POST_ADRS());
            requestVO.setDTPL_DTL_ADRS(contactInfo.getDTPL_DTL_ADRS());
            requestVO.setFLNM(contactInfo.getFLNM());
            requestVO.setSLGN(contactInfo.getSLGN());
            // The certified address replaces the one stored with the contact info
            requestVO.setEML(new Extra_Cert(getActivity(), getArguments()).Param.getEmailAddress());
            String contactUrl = config.getContactUrl(activity, "https://contact-api.example/gw/ApiGate");
            comTran.msgTrSendContactServer(contactUrl, "b2bccstm40", requestVO.getSendMessage(), true);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }
}
