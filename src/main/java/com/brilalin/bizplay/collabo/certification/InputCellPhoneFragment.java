/*
 * Collects a cell phone number, then either starts SMS certification or saves the number straight
 * to the user profile. The mode depends on whether the deploy list's PHONE_RENEWAL value is empty.
 * When it is empty, national codes are fetched over COLABO2_NTNL_R001 into a country spinner and
 * the number is formatted as it is typed. When it is set, the view model looks up the current
 * region and input is capped at 20 characters. A click may send COLABO2_CRTC_R001, whose reply
 * leads to a confirm dialog, the certification number screen, or COLABO2_USER_PRFL_U002, which
 * finishes the activity with RESULT_OK.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.NationalCodeItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.sign.SignViewModel;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements BizInterface so the country code lookup reports back through msgTrSend and msgTrRecv
 * here. The certification and profile requests use their own adapters instead.
 */
public class InputCellPhoneFragment extends BaseFragment implements BizInterface {

    public final String tag = "InputCellPhoneFragment";
    /**
     * Read from the activity intent in onViewCreated. When the country list arrives, it supplies
     * any number and national code to prefill.
     */
    public Extra_Cert certExtra;
    public Button requestButton;
    public EditText cellPhoneEdit;
    public Spinner countrySpinner;
    /**
     * Stays null until the COLABO2_NTNL_R001 reply arrives. It is index-aligned with the spinner
     * labels from buildCountryLabels, so a spinner position indexes it directly. Every
     * PHONE_RENEWAL-empty path that reads it depends on that reply having come first.
     */
    public ArrayList<NationalCodeItem> nationalCodes;
    public SignViewModel signViewModel;

    public InputCellPhoneFragment()
    {
        setFragmentTag(tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cellphone_fragment, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view;

        certExtra = new Extra_Cert(requireActivity(), requireActivity().getIntent());

        requestButton = (Button) findViewById(R.id.btn_RequestCertNo);
        cellPhoneEdit = (EditText) findViewById(R.id.et_MyCellPhoneNo);

        signViewModel = new ViewModelProvider(requireActivity()).get(SignViewModel.class);

        setupPhoneInput();

        // An empty PHONE_RENEWAL selects country mode, which needs the national code list. Any
        // other value selects region mode, which needs the current region from the view model.
        if (TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
            loadCountryCodes();
        } else {
            loadCurrentRegion();
        }

        setupRequestButton();
    }

    public final void setupRequestButton() {
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.softkeyboardHide(requireActivity(), cellPhoneEdit);

                // With Conf.IS_FLOW false, certification is skipped entirely and only the profile
                // is updated.
                if (!Conf.IS_FLOW) {
                    updateUserProfile();
                } else {
                    if (!TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
                        // In region mode only the region "KR" is acted on; for any other region
                        // the click does nothing further.
                        if (Objects.equals(signViewModel.getCfRegion().getValue(), "KR")) {
                            // for korea only
                            if (ComUtil.checkPhoneValidate(cellPhoneEdit.getText().toString())) {
                                // "Y" marks the first pass. If the reply has SEND_YN "Y", the
                                // confirm dialog opens, and its positive button sends the request
                                // again with "N".
                                sendCertRequest("Y");
                            } else {
                                UIUtils.CollaboToast.makeText(requireContext(),
                                        requireContext().getString(R.string.SETTING_A_185), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Guards against a click before the country list has loaded, or when the
                        // spinner has no selection (position -1).
                        if (nationalCodes == null || countrySpinner.getSelectedItemPosition() < 0) {
                            return;
                        }
                        // Telephone code "82" goes through the confirm dialog and certification;
                        // any other country skips certification and saves the profile directly.
                        if ("82".equals(nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_TLPH_CD())) {
                            showConfirmDialog();
                        } else {
                            updateUserProfile();
                        }
                    }
                }
            }
        });
    }

    public final void loadCurrentRegion() {
        // The result is not used here; the click handler later reads it from the view model's
        // getCfRegion.
        signViewModel.getCurrentRegion();
    }

    public final void setupPhoneInput() {
        // Region mode: the button is enabled only while the field holds at least one character,
        // with no number formatting applied.
        if (!TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())){
            cellPhoneEdit.setHint(R.string.SETTING_A_184);
            cellPhoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            cellPhoneEdit.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {

                    if(!TextUtils.isEmpty(s.toString())){
                        requestButton.setEnabled(true);
                    }else{
                        requestButton.setEnabled(false);
                    }
                }
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

            });
        } else {
            FormatUtil.PhoneNumTextWatcher PhoneNumTextWatcher;
            // Country mode: this watcher formats the number and takes over enabling requestButton.
            PhoneNumTextWatcher = new FormatUtil.PhoneNumTextWatcher(cellPhoneEdit);
            PhoneNumTextWatcher.setEnableButton(requestButton);
            cellPhoneEdit.addTextChangedListener(PhoneNumTextWatcher);
        }
    }

    public final void loadCountryCodes() {
        // The request is sent before the spinner is looked up and shown. The reply handler in
        // msgTrRecv later fills it through setAdapter.
        msgTrSend("COLABO2_NTNL_R001");
        countrySpinner = (Spinner) findViewById(R.id.spn_CountryCodes);
        countrySpinner.setVisibility(View.VISIBLE);
    }

    public final void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // The message is HTML: a bold heading and two line breaks, then the number. In country
        // mode, a row named N with code 82 and input 01012345678 yields "N (+82)  01012345678".
        String confirmMsg = "<strong>"+ getString(R.string.SETTING_A_128) +"</strong><br><br>";

        if (TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
            confirmMsg += nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_NM()
                    + " (+" + nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_TLPH_CD() + ")"
                    + "  " + cellPhoneEdit.getText().toString();
        } else {
            confirmMsg += cellPhoneEdit.getText().toString();
        }

        builder.setMessage(Html.fromHtml(confirmMsg))
                .setCancelable(false)
                .setPositiveButton(R.string.ANOT_A_001, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The second pass with "N". In country mode canSend stays true, so the
                        // reply opens the certification number screen.
                        sendCertRequest("N");

                    }
                })
                .setNegativeButton(R.string.ANOT_A_002, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Declining cancels the whole activity rather than returning to number
                        // entry.
                        requireActivity().setResult(Activity.RESULT_CANCELED);
                        requireActivity().finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Selects the first row whose NTNL_CD equals the device language in upper case; for example
     * "ko" is compared as "KO". With no match the current selection stays, and any exception, such
     * as a null list, is ignored.
     */
    public void setDefaultNationalCd(Spinner spinner)
    {
        try
        {
            String mDefaultLanguage = Locale.getDefault().getLanguage().toUpperCase();

            PrintLog.printSingleLog("sds", "mNationalCodeList.size() >> " + nationalCodes.size());

            for (int i = 0; i < nationalCodes.size(); i++) {

                PrintLog.printSingleLog("sds", i + ") language >> " + mDefaultLanguage + " // getNTNL_CD  >> " + nationalCodes.get(i).getNTNL_CD());
                if (mDefaultLanguage.equals(nationalCodes.get(i).getNTNL_CD())) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
        catch (Exception e) { }
    }

    /**
     * Same search, but it matches the given code. A null str_cd throws inside the loop, which is
     * caught, so the selection stays unchanged.
     */
    public void setDefaultNationalCd(Spinner spinner, String str_cd)
    {
        try
        {
            PrintLog.printSingleLog("sds", "mNationalCodeList.size() >> " + nationalCodes.size());

            for (int i = 0; i < nationalCodes.size(); i++) {

                PrintLog.printSingleLog("sds", i + ") codeValue >> " + str_cd + " // getNTNL_CD  >> " + nationalCodes.get(i).getNTNL_CD());
                if (str_cd.equals(nationalCodes.get(i).getNTNL_CD())) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
        catch (Exception e) { }

    }

    /**
     * key is "Y" for the first pass from region mode and "N" after the user confirms in the
     * dialog.
     */
    public final void sendCertRequest(String key) {
        try {

            TX_COLABO2_CRTC_R001_REQ tx_colabo2_crtc_r001_req = new TX_COLABO2_CRTC_R001_REQ(requireActivity(), "COLABO2_CRTC_R001");

            // Country mode sends the telephone code, while region mode sends the confirm flag
            // instead; a request carries only one of the two.
            if (TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
                tx_colabo2_crtc_r001_req.setCLPH_NTL_CD(nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_TLPH_CD());
            } else {
                tx_colabo2_crtc_r001_req.setCONFM_YN(key);
            }

            tx_colabo2_crtc_r001_req.setCLPH_NO(cellPhoneEdit.getText().toString());

            ComTran tran = new ComTran(requireActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object obj) {
                    super.msgTrRecv(trcode, obj);
                    // Starts as true, so a reply that fails to parse below still counts as
                    // sendable.
                    boolean canSend = true;
                    try {
                        if (!TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
                            JSONArray subtypeArray = (JSONArray) obj;
                            JSONObject subtypeObj1 = subtypeArray.getJSONObject(0);
                            Object sendYn = subtypeObj1.get("SEND_YN");

                            // A reply without SEND_YN makes get throw; the exception is caught and
                            // canSend stays true.
                            if (sendYn.equals("Y")) {
                                canSend = true;
                            } else {
                                canSend = false;
                            }
                        } else {
                            canSend = true;
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                    // Y with canSend opens the confirm dialog, and N with canSend opens the
                    // certification number screen. Any other case, for example a first pass
                    // answered with SEND_YN "N", saves the profile without certification.
                    if (key.equals("Y") && canSend) {
                        showConfirmDialog();
                    } else if (key.equals("N") && canSend) {
                        showCertNumberScreen();
                    } else {
                        updateUserProfile();
                    }
                }
            });
            tran.msgTrSend(
                    "COLABO2_CRTC_R001",
                    tx_colabo2_crtc_r001_req.getSendMessage()
            );

        } catch (Exception e) {

            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);
        }

    }

    /**
     * Sends the user id and registration timestamp from preferences along with the typed number.
     * Country mode adds the row's NTNL_CD, unlike the certification request, which uses
     * NTNL_TLPH_CD.
     */
    public final void updateUserProfile() {
        try {

            TX_COLABO2_USER_PRFL_U002_REQ req = new TX_COLABO2_USER_PRFL_U002_REQ(requireActivity(), "COLABO2_USER_PRFL_U002");
            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(requireActivity()));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(requireActivity()));
            req.setCLPH_NO(cellPhoneEdit.getText().toString());

            if (TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
                req.setCLPH_NTNL_CD(nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_CD());
            }

            ComTran tran = new ComTran(requireActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object obj) {
                    super.msgTrRecv(trcode, obj);
                    // The reply content is not inspected: any reply ends the activity with
                    // RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                }
            });

            tran.msgTrSend(
                    "COLABO2_USER_PRFL_U002",
                    req.getSendMessage(),
                    true
            );

        } catch (Exception e) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Builds labels of the form "name (+code)" in list order, so spinner positions match
     * nationalCodes. If an error occurs, it shows a dialog and returns the labels built so far.
     */
    private ArrayList<String> buildCountryLabels() {
        ArrayList<String> out = new ArrayList<>();
        try {
            for (int i = 0; i < nationalCodes.size(); ++i) {
                out.add(String.format("%s (+%s)", nationalCodes.get(i).getNTNL_NM(), nationalCodes.get(i).getNTNL_TLPH_CD()));
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);
        }
        return out;
    }

    public final void showCertNumberScreen() {
        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.SETTING_A_127), Toast.LENGTH_SHORT).show();
        Bundle extra = getArguments();
        // This local variable shadows the field and is built from the fragment arguments rather
        // than the activity intent.
        Extra_Cert certExtra = new Extra_Cert(requireActivity(), getArguments());
        certExtra.Param.setCellPhoneNo(cellPhoneEdit.getText().toString());

        if (TextUtils.isEmpty(signViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
            // Stores the telephone code from the selected row, not its NTNL_CD.
            certExtra.Param.setCellPhoneNationCd(nationalCodes.get(countrySpinner.getSelectedItemPosition()).getNTNL_TLPH_CD());
        }

        InputCertNumberFragment inputCertNumberFragment = new InputCertNumberFragment();
        inputCertNumberFragment.setArguments(extra);
        // setArguments replaces the earlier bundle, so the next fragment receives certExtra's
        // bundle, which holds the number and national code.
        inputCertNumberFragment.setArguments(certExtra.getBundle());
        replaceFragment(requireActivity(), inputCertNumberFragment, true);
    }

    /**
     * Cancellation and errors of the national code request need no handling here.
     */
    @Override
    public void msgTrCancel(String trcode) {  }
    @Override
    public void msgTrError(String trcode) throws Exception {  }

    @Override
    public void msgTrSend(String trCode)
    {
        try
        {
            // Only the national code lookup goes through this interface; other codes are ignored.
            if (trCode.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_REQ req = new TX_COLABO2_NTNL_R001_REQ(requireActivity(), "COLABO2_NTNL_R001");
                req.setUSERID(BizPref.Config.INSTANCE.getUserId(requireActivity()));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(requireActivity()));
                ComTran tran = new ComTran(requireActivity(), this);
                tran.msgTrSend(trCode, req.getSendMessage(), false);
            }
        }
        catch (Exception e) {  ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);  }
    }

    @Override
    public void msgTrRecv(String trCode, Object object)
    {
        try
        {
            if (trCode.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_RES response = new TX_COLABO2_NTNL_R001_RES(requireActivity(), object, trCode);
                // The list is replaced before the adapter is built, because buildCountryLabels and
                // the selection helpers read the field.
                nationalCodes = new NationalCodeItem().convertToListFromTX_COLABO2_NTNL_R001_REC(response.getNTNL_REC());

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, buildCountryLabels());
                countrySpinner.setAdapter(arrayAdapter);

                // A number carried in the intent is restored and its saved national code selected.
                // Otherwise the field is cleared and the device language picks the country.
                if (!TextUtils.isEmpty(certExtra.Param.getCellPhoneNo())) {
                    PrintLog.printSingleLog("sds", "getCellPhoneNo not empty >> " + certExtra.Param.getCellPhoneNo());
                    cellPhoneEdit.setText(certExtra.Param.getCellPhoneNo());
                    setDefaultNationalCd(countrySpinner, certExtra.Param.getCellPhoneNationCd());
                } else {
                    PrintLog.printSingleLog("sds", "getCellPhoneNo empty >> " + certExtra.Param.getCellPhoneNo());
                    cellPhoneEdit.setText("");
                    setDefaultNationalCd(countrySpinner);
                }

                // Focus and the keyboard are requested only after the list has loaded, so the user
                // can type immediately.
                cellPhoneEdit.requestFocus();
                ComUtil.softkeyboardShow(requireActivity(), cellPhoneEdit);
            }
        }
        catch (Exception e) {  ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);  }
    }
}
