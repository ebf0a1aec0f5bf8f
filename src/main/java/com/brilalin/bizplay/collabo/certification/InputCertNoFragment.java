/*
 * Runs the screen where the user types a received verification code and, once the code checks out,
 * submits a registration built from data passed in the arguments. The complete button is enabled
 * only while the field holds at least 4 characters. Tapping it sends COLABO2_CRTC_R002 with the
 * BizPref user id and timestamp, the phone number and country code from Extra_Cert, and the typed
 * code. An error reply reveals the mismatch group, and a normal reply chains into
 * submitRegistration, which sends b2bccstm40 to the contact server and finishes the host activity
 * with RESULT_OK. The arguments bundle is the shared input for every request, so it must carry
 * both the certification parameters and the "b2bccstm38" parcelable.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm40_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.b2bccstm38_RES;

import core.data.pref.BizPref;

public class InputCertNoFragment extends BaseFragment {
    /**
     * Fragment Tag
     */
    private final String fragmentTag = "InputCertNoFragment";
    /**
     * Enabled and disabled only by the text watcher below, so its state before the first edit
     * comes from the layout.
     */
    private Button completeButton;
    /**
     * Read at click time for the CRTC_NO field, and cleared when the user asks for a new code.
     */
    private EditText certNoInput;

    /**
     * Fragments need a public no-argument constructor for recreation, so the tag is registered
     * with BaseFragment here rather than passed in.
     */
    public InputCertNoFragment() {
        super.setFragmentTag(fragmentTag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cert_no_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored in the inherited contentView field before any of the findViewById calls below.
        contentView = view;

        // Starts hidden; only the msgTrError callback of the R002 request makes it visible.
        findViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.GONE);

        UIUtils.addUnderlineOnTextView((TextView) findViewById(R.id.tv_doNotMatchCertNo1));
        UIUtils.addUnderlineOnTextView((TextView) findViewById(R.id.tv_doNotMatchCertNo2));


        certNoInput = (EditText) findViewById(R.id.et_CertNo);

        completeButton = (Button) findViewById(R.id.btn_CertComplete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the result of any previous attempt, so a stale mismatch message does not
                // stay up while the new request runs.
                findViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.GONE);
                // The callbacks decide the chain: msgTrError shows the mismatch group after the
                // adapter's default handling, and msgTrRecv moves on to submitRegistration, so
                // registration is attempted only after R002 replies without an error.
                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                    @Override
                    public void msgTrError(String _trcode) throws Exception {
                        super.msgTrError(_trcode);
                        findViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void msgTrRecv(String _trcode, Object _data) {
                        super.msgTrRecv(_trcode, _data);
                        submitRegistration();
                    }
                });
                try {
                    // Rebuilt from the arguments on every tap to supply the phone number and
                    // country code sent with the typed code.
                    Extra_Cert extra_cert = new Extra_Cert(getActivity(),getArguments());
                    TX_COLABO2_CRTC_R002_REQ msg = new TX_COLABO2_CRTC_R002_REQ(getActivity(),"COLABO2_CRTC_R002");
                    msg.setUSERID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                    msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                    msg.setCLPH_NO(extra_cert.Param.getCellPhoneNo());
                    msg.setCLPH_NTL_CD(extra_cert.Param.getCellPhoneNationCd());
                    // The raw field text is sent, with no trimming; the watcher only enforces the
                    // minimum length.
                    msg.setCRTC_NO(certNoInput.getText().toString());
                    // The request is built and sent as CRTC_R002. Callbacks receive this code
                    // as _trcode.
                    comTran.msgTrSend("COLABO2_CRTC_R002", msg.getSendMessage());
                } catch (Exception e) {
                    // Any exception while building or sending the request ends in an alert dialog,
                    // and the mismatch group stays hidden.
                    ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
                }
            }
        });
        certNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The isEmpty test also covers null. For example, "123" has length 3 and disables
                // the button, while "1234" enables it. There is no upper length limit.
                if(TextUtils.isEmpty(s) || s.length() < 4) completeButton.setEnabled(false);
                else completeButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the field fires the watcher with length 0, which disables the button before a
        // new code is requested. The mismatch group itself is not hidden here; it is hidden on the
        // next tap of the complete button.
        findViewById(R.id.ll_GroupDoNotMatchCertNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                certNoInput.setText("");
                requestCertNumber();
            }
        });
    }

    /**
     * Sends COLABO2_CRTC_R001 with the same user and phone fields as R002 but without a code. On
     * reply it shows the SETTING_A_137 snackbar; errors are left to the default
     * BizInterfaceAdapter handling because msgTrError is not overridden.
     */
    private void requestCertNumber(){
        ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String _trcode, Object _data) {
                super.msgTrRecv(_trcode, _data);

                UIUtils.showSnackBar(getActivity(),getString(R.string.SETTING_A_137));
            }
        });
        try {
            Extra_Cert extra_cert = new Extra_Cert(getActivity(),getArguments());
            TX_COLABO2_CRTC_R001_REQ msg = new TX_COLABO2_CRTC_R001_REQ(getActivity(),"COLABO2_CRTC_R001");
            msg.setUSERID(BizPref.Config.INSTANCE.getUserId(getActivity()));
            msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
            msg.setCLPH_NO(extra_cert.Param.getCellPhoneNo());
            msg.setCLPH_NTL_CD(extra_cert.Param.getCellPhoneNationCd());
            comTran.msgTrSend("COLABO2_CRTC_R001", msg.getSendMessage());
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
        }
    }

    /**
     * Reads the b2bccstm38_RES parcelable from the arguments and copies its profile fields, plus
     * the phone data, into a b2bccstm40 request for the contact server. On reply the host activity
     * is given RESULT_OK and finished.
     */
    private void submitRegistration(){
        try {
            b2bccstm38_RES b2bccstm38 = SerializationCompatKt.parcelable(getArguments(), "b2bccstm38", b2bccstm38_RES.class);
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String _trcode, Object _data) {
                    super.msgTrRecv(_trcode, _data);

                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            });

            // The activity is read once and reused for all the BizPref lookups that follow.
            FragmentActivity activity = getActivity();
            TX_b2bccstm40_REQ msg = new TX_b2bccstm40_REQ(activity,"b2bccstm40");
            msg.setPTL_ID(BizPref.Config.INSTANCE.getPtlId(activity));
            msg.setCHNL_ID(BizPref.Config.INSTANCE.getChannelId(activity));
            msg.setUSE_INTT_ID(BizPref.Config.INSTANCE.getUseInttId(activity));
            msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
            msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));

            // The name, company, department, address and company phone fields are copied unchanged
            // from the b2bccstm38 data in the arguments.
            msg.setFLNM(b2bccstm38.getFLNM());
            msg.setSLGN(b2bccstm38.getSLGN());
            msg.setCMNM(b2bccstm38.getCMNM());
            msg.setDVSN_NM(b2bccstm38.getDVSN_NM());
            msg.setDTPL_POST_ADRS(b2bccstm38.getDTPL_POST_ADRS());
            msg.setDTPL_DTL_ADRS(b2bccstm38.getDTPL_DTL_ADRS());
            msg.setCMPN_TLPH_NTNL_CD(b2bccstm38.getCMPN_TLPH_NTNL_CD());
            msg.setCMPN_TLPH_NO(b2bccstm38.getCMPN_TLPH_NO());

            Extra_Cert extra_cert = new Extra_Cert(getActivity(),getArguments());

            msg.setCLPH_NO(extra_cert.Param.getCellPhoneNo());

            // Unlike the R001 and R002 requests, which send the raw country code, this request
            // converts it with NationalCdUtil into the contact server's telephone code.
            NationalCdUtil nationalCdUtil = new NationalCdUtil(getActivity());
            msg.setCLPH_NTNL_CD(nationalCdUtil.getContactServerNationalTelephoneCd(extra_cert.Param.getCellPhoneNationCd()));

            // The contact server address comes from BizPref, with the literal passed as the
            // fallback value for getContactUrl.
            comTran.msgTrSendContactServer(BizPref.Config.INSTANCE.getContactUrl(activity, "https://contact-gateway.example/gw/ApiGate"), "b2bccstm40", msg.getSendMessage(), true);
        } catch (Exception e) {
            // Covers failures in reading the parcelable or arguments as well as in building and
            // sending the request.
            ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
        }
    }
}
