/*
 * Runs the view-binding version of the verification code screen, which adds a progress bar, a
 * result-code check and a profile update. onResume focuses the code field and opens the keyboard
 * after a 200 ms delay. The complete button sends COLABO2_CRTC_R002 with the typed code and parses
 * the reply. Only RESULT_CODE "0000" leads to COLABO2_USER_PRFL_U002, which stores the phone
 * number and country code and then finishes the host activity with RESULT_OK. Any other outcome
 * hides the progress bar and shows the mismatch group, and tapping that group clears the field and
 * asks for a new code through COLABO2_CRTC_R001. The host can also fill in the code through
 * setReceiveCertNumber. Every request takes its phone data from an Extra_Cert built from the
 * fragment arguments.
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

import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.InputCertNoFragmentBinding;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import core.data.pref.BizPref;

/**
 * 인증번호 입력
 */
public class InputCertNumberFragment extends BaseFragment {

    private final String fragmentTag = "InputCertNumberFragment";

    /**
     * Assigned in onCreateView and read by every listener, by onResume and by
     * setReceiveCertNumber, so none of them may run before the view is created.
     */
    private InputCertNoFragmentBinding binding = null;

    public InputCertNumberFragment() {
        super.setFragmentTag(fragmentTag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InputCertNoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on the field's own handler with a 200 ms delay instead of running inline, so the
        // fragment can be detached before the callback runs, which is why focusCertNumberInput
        // checks isAdded first.
        binding.etCertNo.postDelayed(this::focusCertNumberInput, 200);
    }

    private void focusCertNumberInput() {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // delayed call after detach stops here.
        if (!isAdded()) {
            return;
        }
        binding.etCertNo.requestFocus();
        ComUtil.softkeyboardShow(requireContext(), binding.etCertNo);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view;

        // Starts hidden; it appears only on an R002 error or a non-"0000" result.
        binding.llGroupDoNotMatchCertNo.setVisibility(View.GONE);

        // Only the second mismatch label gets the underline in this layout binding.
        UIUtils.addUnderlineOnTextView(binding.tvDoNotMatchCertNo2);

        binding.btnCertComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown for the whole R002 to U002 chain. The error branches below hide it again,
                // while a successful U002 leaves it visible as the activity finishes.
                binding.progressBar.setVisibility(View.VISIBLE);
                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                    @Override
                    public void msgTrError(String _trcode) throws Exception {
                        super.msgTrError(_trcode);
                        binding.llGroupDoNotMatchCertNo.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void msgTrRecv(String _trcode, Object _data) {
                        super.msgTrRecv(_trcode, _data);
                        try {
                            // The raw reply is parsed into the R002 response type. Its RESULT_CODE
                            // alone decides the branch: for example, "0000" goes on to the profile
                            // update, and any other value such as "9999" shows the mismatch group.
                            TX_COLABO2_CRTC_R002_RES res = new TX_COLABO2_CRTC_R002_RES(getActivity(),_data,_trcode);
                            if (res.getRESULT_CODE().equals("0000")) {
                                try {
                                    // The Extra_Cert is rebuilt inside the callback, so the
                                    // arguments must still be present when the reply arrives.
                                    Extra_Cert extra_cert = new Extra_Cert(getActivity(), getArguments());

                                    TX_COLABO2_USER_PRFL_U002_REQ msg = new TX_COLABO2_USER_PRFL_U002_REQ(getActivity(), "COLABO2_USER_PRFL_U002");
                                    msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                                    msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                                    msg.setCLPH_NO(extra_cert.Param.getCellPhoneNo());
                                    // The country code is set only when one was passed. It is
                                    // converted through NationalCdUtil here, whereas the R002
                                    // request below sends it raw.
                                    if (!TextUtils.isEmpty(extra_cert.Param.getCellPhoneNationCd())) {
                                        NationalCdUtil nationalCdUtil = new NationalCdUtil(requireActivity());
                                        msg.setCLPH_NTNL_CD(nationalCdUtil.getContactServerNationalTelephoneCd(extra_cert.Param.getCellPhoneNationCd()));
                                    }

                                    // A separate ComTran carries the second request. Its
                                    // msgTrError only hides the progress bar without showing the
                                    // mismatch group, because the code had already matched.
                                    ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                                        @Override
                                        public void msgTrError(String _trcode) throws Exception {
                                            super.msgTrError(_trcode);
                                            binding.progressBar.setVisibility(View.GONE);
                                        }
                                        @Override
                                        public void msgTrRecv(String _trcode, Object _data) {
                                            super.msgTrRecv(_trcode, _data);
                                            getActivity().setResult(Activity.RESULT_OK);
                                            getActivity().finish();
                                        }
                                    });
                                    comTran.msgTrSend("COLABO2_USER_PRFL_U002", msg.getSendMessage(), false);
                                } catch (Exception e) {
                                    // Failures in building the U002 request are only logged; no
                                    // dialog is shown on this path.
                                    PrintLog.printException(e);
                                }
                            } else {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.llGroupDoNotMatchCertNo.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            binding.progressBar.setVisibility(View.GONE);
                            ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
                        }
                    }
                });
                try {
                    Extra_Cert extra_cert = new Extra_Cert(getActivity(),getArguments());
                    TX_COLABO2_CRTC_R002_REQ msg = new TX_COLABO2_CRTC_R002_REQ(getActivity(),"COLABO2_CRTC_R002");
                    msg.setUSERID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                    msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                    msg.setCLPH_NO(extra_cert.Param.getCellPhoneNo());
                    // CLPH_NTL_CD is left unset when no country code was passed.
                    if (!TextUtils.isEmpty(extra_cert.Param.getCellPhoneNationCd())) {
                        msg.setCLPH_NTL_CD(extra_cert.Param.getCellPhoneNationCd());
                    }

                    msg.setCRTC_NO(binding.etCertNo.getText().toString());
                    comTran.msgTrSend("COLABO2_CRTC_R002", msg.getSendMessage(), false);
                } catch (Exception e) {
                    binding.progressBar.setVisibility(View.GONE);
                    ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
                }
            }
        });
        binding.etCertNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same threshold as the other code screen: fewer than 4 characters, or an empty
                // field, disables the button, and "1234" enables it.
                if(TextUtils.isEmpty(s) || s.length() < 4) binding.btnCertComplete.setEnabled(false);
                else binding.btnCertComplete.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.llGroupDoNotMatchCertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other code screen, this one hides the mismatch group right away, then
                // clears the field, which disables the button through the watcher, and asks for a
                // new code.
                binding.llGroupDoNotMatchCertNo.setVisibility(View.GONE);
                binding.etCertNo.setText("");
                sendCertNumberRequest();
            }
        });
    }

    /**
     * Lets the host put a code into the field. setText fires the watcher, so a code of 4 or more
     * characters enables the complete button, but the request is still sent only when the user
     * taps it.
     */
    public void setReceiveCertNumber(@NonNull String certNumber) {
        binding.etCertNo.setText(certNumber);
    }

    /**
     * Sends COLABO2_CRTC_R001 to request a new code and shows the SETTING_A_137 snackbar on reply.
     * When no country code was passed, CONFM_YN is sent as "N" in its place.
     */
    private void sendCertNumberRequest(){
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
            if (!TextUtils.isEmpty(extra_cert.Param.getCellPhoneNationCd())) {
                msg.setCLPH_NTL_CD(extra_cert.Param.getCellPhoneNationCd());
            } else {
                msg.setCONFM_YN("N");
            }
            comTran.msgTrSend("COLABO2_CRTC_R001", msg.getSendMessage());
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(),"오류가 발생하였습니다",e);
        }
    }
}
