/*
 * Edits one profile field of the signed-in user on a single screen. onViewCreated reads the field
 * label, length limit, required flag, keyboard kind and initial values from the arguments. It then
 * sets up either the text box or a start/end work-time pair, and shows a completion button in the
 * MyProfileActivity toolbar. For the phone field it also sends COLABO2_NTNL_R001, and msgTrRecv
 * fills the country spinner from the reply. The completion button validates the input, then
 * submitProfileUpdate puts the value into the one request field chosen by the label tag, sends
 * COLABO2_USER_PRFL_U002 and closes the screen when the reply arrives.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.custom.library.ui.FlowTimePickerDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.NationalCodeItem;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;
import com.brilalin.sws.comm.util.Convert;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Hilt generates the Hilt_MyProfileUpdateFragment base, which injects getFuncDeployListUseCase
 * when the fragment attaches, so onViewCreated can call it without a null check.
 */
@AndroidEntryPoint
public class MyProfileUpdateFragment extends Hilt_MyProfileUpdateFragment  implements BizInterface, View.OnClickListener{
    public final String logTag = MyProfileUpdateFragment.class.getSimpleName();
    public EditText editText;
    /**
     * Shown with "typed/max" only when a max length of at least 1 was passed; otherwise hidden by
     * the text watcher.
     */
    public TextView counterView;          // 최대입력 길이 카운터뷰

    /* nationalCode */
    public NationalCdUtil nationalCdUtil;      // 국가번호util
    /**
     * Visible only in the legacy phone mode, when the PHONE_RENEWAL deploy flag is empty.
     */
    public Spinner countryCodeSpinner;    // 국가번호spinner

    /** 국가번호 spinner 용 리스트*/
    public ArrayList<NationalCodeItem> nationalCodes;

    // 근무 시간 입력
    public LinearLayout workTimeLayout;
    /**
     * Each time view keeps its display text in text and the raw "HH:mm" value in its tag; the time
     * picker and the submit read only the tag.
     */
    public TextView startTimeView;
    public TextView endTimeView;
    /**
     * Hidden for TIME, where workTimeLayout is shown in its place.
     */
    public LinearLayout editTextLayout;

    /**
     * Argument keys read in onViewCreated; a missing key falls back to the default given at each
     * read.
     */
    public final static String BUNDLE_FIELD_NAME = "field_name";
    public final static String BUNDLE_MAX_LENGTH = "max_length";
    public final static String BUNDLE_REQUIRED_VALUE = "required_value";
    public final static String BUNDLE_KEYBOARD_TYPE = "keyboard_type";
    public final static String BUNDLE_VALUE = "value";
    /**
     * Its value is matched against NTNL_CD to preselect the country spinner.
     */
    public final static String BUNDLE_VALUE2 = "value2";

    /**
     * PHONE picks legacy or renewal input by a deploy flag, NAME and TEXT get a single-line box,
     * TIME replaces the box with time views, and TEXT_MULTILINE gets no explicit setup, so it
     * keeps the layout's defaults.
     */
    public static enum KeyboardEnum {
        TEXT, TEXT_MULTILINE, PHONE, NAME, TIME
    }

    // 필수입력여부 flag
    public boolean required = false;

    /** 키보드 종류 */
    public KeyboardEnum keyboardType = KeyboardEnum.TEXT;

    /** 기능배포 리스트 */
    public FUNC_DEPLOY_LIST deployFuncList;

    /** 전달받은 국가번호 코드 */
    public String secondaryValue = "";

    /**
     * Captured in onViewCreated and used as the context for transactions, national code lookups
     * and the finish callback.
     */
    public FragmentActivity hostActivity;

    @Inject
    public GetFuncDeployListUseCase getFuncDeployListUseCase;

    public MyProfileUpdateFragment() {
        super();
        // Hands logTag to the base class as this fragment's tag.
        setFragmentTag(logTag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.my_profile_update_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root is stored in the inherited field before any of the view lookups below run.
        contentView = view;
        hostActivity = getActivity();
        try {
            // Deploy flags are loaded first because PHONE_RENEWAL decides both the phone input
            // setup here and the phone branch of submitProfileUpdate.
            deployFuncList = getFuncDeployListUseCase.invoke(true);
            Bundle bundle = getArguments();
            String fieldName = bundle.getString(BUNDLE_FIELD_NAME, "");
            // -1 when the key is absent, which leaves the counter hidden and no length filter
            // applied.
            int maxLength = bundle.getInt(BUNDLE_MAX_LENGTH, -1);
            required = bundle.getBoolean(BUNDLE_REQUIRED_VALUE, false);
            try {
                if (bundle.containsKey(BUNDLE_KEYBOARD_TYPE)) {
                    // A deserialization failure is only logged, and keyboardType keeps its default
                    // of TEXT.
                    keyboardType = SerializationCompatKt.serializable(bundle, BUNDLE_KEYBOARD_TYPE, KeyboardEnum.class);
                }
                PrintLog.printSingleLog("SG2", "keyboardType : " + keyboardType);
            }
            catch (Exception e) {
                PrintLog.printSingleLog("SG2", "keyboardType Error : " + e.getMessage());
            }

            String textValue = bundle.getString(BUNDLE_VALUE, "");
            secondaryValue = bundle.getString(BUNDLE_VALUE2, "");

            PrintLog.printSingleLog("sds","textValue >> " + textValue);
            PrintLog.printSingleLog("sds","textValue2 >> " + secondaryValue);


            ((MyProfileActivity) getActivity()).getToolBar().setTitle(fieldName);
            // Only the phone label asks for the national code list; the reply comes back
            // asynchronously in msgTrRecv.
            if (fieldName.equals(getString(R.string.SETTING_A_043))) {   // 전화번호
                msgTrSend("COLABO2_NTNL_R001");
            }

            ((MyProfileActivity) getActivity()).displayCompleteButton(false);
            ((MyProfileActivity) getActivity()).getToolBar().findViewById(R.id.tv_UpdateComplete).setVisibility(View.VISIBLE);
            ((MyProfileActivity) getActivity()).getToolBar().findViewById(R.id.tv_UpdateComplete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Guards against a click that arrives after the fragment has left its
                        // activity, since getString and findViewById below need it attached.
                        if (isAdded()) {
                            String editTextString = editText.getText().toString().trim();
                            // Compares the tag, not the label text, because the text may have had
                            // " *" appended for required fields.
                            if (getString(R.string.SETTING_A_050).equals(((TextView) findViewById(R.id.tv_Label)).getTag())) {
                                if (!UIUtils.Validation.isEmail(editTextString)) {
                                    UIUtils.CollaboToast.makeText(getActivity(), R.string.SETTING_A_056, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            PrintLog.printSingleLog("sds", "MyProfileUpdateFragment // tv_Complete // isRequiredValue >> " + required + " // editText >> " + editTextString);

                            // The text was trimmed above, so whitespace-only input counts as empty
                            // here.
                            if (required) {
                                if (TextUtils.isEmpty(editTextString)) {
                                    // 필수 입력 문구
                                    UIUtils.CollaboToast.makeText(getActivity(), R.string.SETTING_A_177, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            submitProfileUpdate();
                        }
                }
            });

            TextView label = (TextView) findViewById(R.id.tv_Label);
            label.setText(fieldName);
            // The tag keeps the unmodified field name; submitProfileUpdate branches on it to
            // choose the request field.
            label.setTag(fieldName);

            counterView = (TextView) findViewById(R.id.tv_Counter);
            countryCodeSpinner = (Spinner) findViewById(R.id.spn_CountryCodes);
            nationalCdUtil = new NationalCdUtil(hostActivity);
            editText = (EditText) findViewById(R.id.editText);


            editTextLayout = (LinearLayout) findViewById(R.id.layout_edittext);
            workTimeLayout = (LinearLayout) findViewById(R.id.layout_work_time);
            startTimeView = (TextView) findViewById(R.id.tvStartTime);
            endTimeView = (TextView) findViewById(R.id.tvEndTime);

            // The spinner and time views start hidden; only the branches below reveal the one the
            // field needs.
            countryCodeSpinner.setVisibility(View.GONE);
            workTimeLayout.setVisibility(View.GONE);
            if (keyboardType == KeyboardEnum.PHONE) {
                // Empty flag means legacy mode: a formatting watcher, a visible country spinner,
                // and a first selection made from value2 before the server list arrives.
                if (TextUtils.isEmpty(deployFuncList.getPHONE_RENEWAL())) {
                    editText.setInputType(195);
                    EditText phoneEditText = editText;
                    editText.addTextChangedListener(new FormatUtil.PhoneNumTextWatcher(phoneEditText));
                    countryCodeSpinner.setVisibility(View.VISIBLE);
                    nationalCdUtil.setDefaultNationalCd(countryCodeSpinner, secondaryValue);
                }
                else {
                    // 전화번호(행) 최신 코드
                    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789-+"));
                    editText.setRawInputType(Configuration.KEYBOARD_12KEY);
                    editText.setHint(R.string.SETTING_A_184);
                }
            }
            else if (keyboardType == KeyboardEnum.NAME || keyboardType == KeyboardEnum.TEXT) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setMaxLines(1);
            }
            else if (keyboardType == KeyboardEnum.TIME) {
                editTextLayout.setVisibility(View.GONE);
                workTimeLayout.setVisibility(View.VISIBLE);

                startTimeView.setOnClickListener(this);
                endTimeView.setOnClickListener(this);

                // Spaces are removed so "09:00 ~ 18:00" becomes "09:00~18:00"; empty input falls
                // back to the 09:00~18:00 default.
                textValue = textValue.replace(" ", "");
                if (textValue.isEmpty()) {
                    textValue = "09:00~18:00";
                }
                applyWorkTimeRange(textValue);
            }

            // TIME is excluded because its text box is hidden; the watcher is added before setText
            // so the initial value already updates the counter and the clear icon.
            if (keyboardType != KeyboardEnum.TIME) {
                editText.addTextChangedListener(new ProfileUpdateTextWatcher(maxLength));
                editText.setText(textValue);
                editText.requestFocus();
                ComUtil.softkeyboardShow(getActivity(), editText);
            }
            if (required) {
                PrintLog.printSingleLog("sds", "label.getText() 1 >> " + label.getText().toString());
                // Skips labels that already end with "*" so the marker is never doubled.
                if (!label.getText().toString().endsWith("*")) {
                    String requiredString = label.getText().toString() + " *";
                    PrintLog.printSingleLog("sds", "requiredLabel >> " + requiredString);
                    SpannableString spannableString = new SpannableString(requiredString);
                    // The color span covers only the appended part: for "Name", the text "Name *"
                    // has length 6 and the span runs from 4 to 6.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), label.getText().length(), requiredString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    label.setText(spannableString, TextView.BufferType.SPANNABLE);
                    PrintLog.printSingleLog("sds", "label.getText() 2 >> " + label.getText().toString());
                }
            }
        }
        catch (Exception e) {
            // Any failure during setup shows an error dialog instead of crashing, and the
            // remaining setup steps are skipped.
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Accepts "HH:mm" or "HHmm": colons are stripped and the first four characters are parsed. For
     * "09:30" that gives hour 9, minute 30 and slot 1, because minute/30 maps 0 to 29 to slot 0
     * and 30 to 59 to slot 1. Input that is too short or not a number throws to the caller.
     */
    public final void showTimePicker(TextView textView, String timeValue) {
        String time = timeValue.replace(":", "");
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The zero-padded "HHmm" feeds the display formatter, and the "HH:mm" form goes
                // into the tag that the submit reads.
                String hhmm = String.format("%02d%02d", hourOfDay, minute);
                String colonHhmm = String.format("%02d:%02d", hourOfDay, minute);
                textView.setText(FormatUtil.getTime(requireContext(), hhmm));
                textView.setTag(colonHhmm);
            }
        };

        int hour = Integer.parseInt(time.substring(0, 2));
        int minute = Integer.parseInt(time.substring(2, 4));
        int defaultItemTimePosition = (minute / 30);

        // The picker opens on the hour and half-hour slot worked out above; 30 is the same step
        // used to compute that slot.
        FlowTimePickerDialog timePickerDialog = FlowTimePickerDialog.Companion.newInstance(timeSetListener, hour, defaultItemTimePosition, false, true, false, 30);
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        timePickerDialog.show(getChildFragmentManager(), timePickerDialog.getTag());
    }

    @Override
    public void msgTrSend(String trcode) {
        try {
            // Only the national code request is handled; any other code does nothing.
            if (trcode.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_REQ txr91 = new TX_COLABO2_NTNL_R001_REQ(hostActivity, "COLABO2_NTNL_R001");
                txr91.setUSERID(BizPref.Config.INSTANCE.getUserId(hostActivity));
                txr91.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(hostActivity));
                // The reply is delivered to msgTrRecv on this fragment, which is passed as the
                // callback.
                new ComTran(hostActivity, this).msgTrSend(trcode, txr91.getSendMessage(), Boolean.FALSE);
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String trcode, Object receiveMessage) {
        try {
            if (trcode.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_RES txr91 = new TX_COLABO2_NTNL_R001_RES(hostActivity, receiveMessage, trcode);
                // Replaces nationalCodes with the server list, which both the labels and the
                // selection below read.
                nationalCodes = new NationalCodeItem().convertToListFromTX_COLABO2_NTNL_R001_REC(txr91.getNTNL_REC());

                ArrayAdapter<String> adapter = new ArrayAdapter<>(hostActivity, android.R.layout.simple_spinner_dropdown_item, buildNationalCodeLabels());
                countryCodeSpinner.setAdapter(adapter);
                // The selection is applied again after the new adapter is set, using the code
                // received in value2.
                setDefaultNationalCd(countryCodeSpinner, secondaryValue);
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Transaction errors need no handling here.
     */
    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    /**
     * Cancelled transactions need no handling here.
     */
    @Override
    public void msgTrCancel(String trcode) {

    }

    /**
     * Linear search that selects the first entry whose NTNL_CD equals ntnlCd; with no match the
     * selection is left unchanged. Any exception, such as nationalCodes still being null, is
     * swallowed.
     */
    public void setDefaultNationalCd(Spinner spinner, String ntnlCd) {
        try {
            for (int i = 0; i < nationalCodes.size(); i++) {
                if (ntnlCd.equals(nationalCodes.get(i).getNTNL_CD())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }

        catch (Exception e) {
            ;
        }
    }

    /**
     * Builds one "name (+phone code)" label per national code, so a name "A" with code "1" gives
     * "A (+1)". Positions match nationalCodes, which lets setDefaultNationalCd select by index. On
     * error it shows a dialog and returns the labels built so far.
     */
    public final ArrayList<String> buildNationalCodeLabels() {
        ArrayList<String> labels = new ArrayList<String>();
        try {
            for (int i = 0; i < nationalCodes.size(); i++) {
                labels.add(String.format("%s (+%s)", nationalCodes.get(i).getNTNL_NM(), nationalCodes.get(i).getNTNL_TLPH_CD()));
            }
        }
        catch (Exception e) {
            ErrorUtils.DlgAlert(hostActivity, "오류가 발생하였습니다", e);
        }

        return labels;
    }

    @Override
    public void onClick(View view) {
        // Each time view opens the picker at the value in its tag; a missing tag or a bad format
        // is swallowed, so the tap does nothing.
        switch (view.getId()) {
            case R.id.tvStartTime: {
                try {
                    showTimePicker(startTimeView,  startTimeView.getTag().toString().replace(":", ""));
                } catch (Exception e) {
                }
                break;
            }

            case R.id.tvEndTime: {
                try {
                    showTimePicker(endTimeView,  endTimeView.getTag().toString().replace(":", ""));
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    /**
     * Expects "start~end": "08:30~17:00" stores the tags "08:30" and "17:00" and shows times
     * formatted from "0830" and "1700". Input without "~", or a formatting failure, falls back to
     * 09:00 and 18:00.
     */
    public final void applyWorkTimeRange(String workTime) {
        try {
            String startTimeValue = workTime.split("~")[0];
            String endTimeValue = workTime.split("~")[1];

            startTimeView.setText(FormatUtil.getTime(requireContext(), startTimeValue.replace(":", "")));
            startTimeView.setTag(startTimeValue);

            endTimeView.setText(FormatUtil.getTime(requireContext(), endTimeValue.replace(":", "")));
            endTimeView.setTag(endTimeValue);
        }
        catch (Exception e) {
            startTimeView.setText(FormatUtil.getTime(requireContext(), "0900"));
            startTimeView.setTag("09:00");

            endTimeView.setText(FormatUtil.getTime(requireContext(), "1800"));
            endTimeView.setTag("18:00");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the toolbar completion button so it does not stay on the host activity after this view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        ((MyProfileActivity) getActivity()).getToolBar().findViewById(R.id.tv_UpdateComplete).setVisibility(View.GONE);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends only the field that matches the label tag, plus the user id and RGSN_DTTM. When the
     * reply arrives, the adapter's default handling runs first and then the activity closes this
     * fragment.
     */
    public final void submitProfileUpdate() {
        try {
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String TrxCode, Object receiveMessage) {
                    super.msgTrRecv(TrxCode, receiveMessage);
                    ((MyProfileActivity) hostActivity).finishMyProfileUpdateFragment();
                }
            });
            TX_COLABO2_USER_PRFL_U002_REQ txs30 = new TX_COLABO2_USER_PRFL_U002_REQ(hostActivity, "COLABO2_USER_PRFL_U002");
            txs30.setUSER_ID(BizPref.Config.INSTANCE.getUserId(hostActivity));
            txs30.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(hostActivity));

            TextView label = (TextView) findViewById(R.id.tv_Label);

            // The job field's label depends on IS_KRX, so the comparison below must use the same
            // choice.
            String title;
            if (Conf.IS_KRX) {
                title = getString(R.string.PROFILE_A_KRX_001);
            } else {
                title = getString(R.string.SETTING_A_029);
            }

            // 이름
            if (getString(R.string.SETTING_A_031).equals(label.getTag())) {
                txs30.setFLNM(editText.getText().toString());
            }
            // 직무
            else if (title.equals(label.getTag())) {
                // With IS_PSNM the job text goes to CHARGE_JOB_NM, otherwise to SLGN.
                if (Conf.IS_PSNM) {
                    txs30.setCHARGE_JOB_NM(editText.getText().toString());
                } else {
                    txs30.setSLGN(editText.getText().toString());
                }
            }
            // 자기소개
            else if (getString(R.string.SETTING_A_183).equals(label.getTag())) {
                // The self-introduction is only sent under IS_PSNM; otherwise the request carries
                // no edited field.
                if (Conf.IS_PSNM) {
                    txs30.setSLGN(editText.getText().toString());
                }
            }
            // 회사명
            else if (getString(R.string.SETTING_A_037).equals(label.getTag())) {
                txs30.setCMNM(editText.getText().toString());
            }
            // 부서명
            else if (getString(R.string.SETTING_A_039).equals(label.getTag())) {
                txs30.setDVSN_NM(editText.getText().toString());
            }
            // 회사 전화번호
            else if (getString(R.string.SETTING_A_043).equals(label.getTag())) {
                // The phone submit follows the same flag as the input setup: legacy sends the
                // spinner's national code and the number through Convert.getNumber, while renewal
                // sends the raw text after checkPhoneValidate.
                if (TextUtils.isEmpty(deployFuncList.getPHONE_RENEWAL())) {
                    txs30.setCMPN_TLPH_NTNL_CD(nationalCdUtil.getSelectedNationalTelephoneCdByContactServer(countryCodeSpinner));
                    txs30.setCMPN_TLPH_NO(Convert.getNumber(editText.getText().toString()));
                }
                else {
                    if (!ComUtil.checkPhoneValidate(editText.getText().toString())) {
                        UIUtils.CollaboToast.makeText(requireContext(), requireContext().getString(R.string.SETTING_A_185), Toast.LENGTH_SHORT).show();;
                        // An invalid number shows a toast and returns before anything is sent, so
                        // the screen stays open.
                        return;
                    }
                    txs30.setCMPN_TLPH_NO(editText.getText().toString());
                }
            }
            // 이메일
            else if (getString(R.string.SETTING_A_050).equals(label.getTag())) {
                txs30.setEML(editText.getText().toString());
            }
            // 직책
            else if (getString(R.string.SETTING_A_041).equals(label.getTag())) {
                txs30.setJBCL_NM(editText.getText().toString());
            }
            // 근무시간
            else if (getString(R.string.SETTING_A_PSNM_003).equals(label.getTag())) {
                // Joins the two tags as "09:00~18:00", the same form applyWorkTimeRange parses.
                txs30.setWORKING_TIME(startTimeView.getTag().toString() + "~" + endTimeView.getTag().toString());
            }
            // 담당업무
            else if (getString(R.string.SETTING_A_PSNM_004).equals(label.getTag())) {
                txs30.setCHARGE_JOB_NM(editText.getText().toString());
            }

            comTran.msgTrSend("COLABO2_USER_PRFL_U002", txs30.getSendMessage(), Boolean.TRUE);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Inner class, so it reads the fragment's editText, counterView and view lookups directly.
     */
    public class ProfileUpdateTextWatcher implements TextWatcher {
        public int maxLength;

        public ProfileUpdateTextWatcher(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // 글자 길이가 변경되는 시점에 길이 카운터를 업데이트 한다.
            if (maxLength >= 1) {
                // Reapplies the length filter on every change, and shows the counter: with
                // maxLength 20 and 5 characters it reads "5/20".
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
                counterView.setVisibility(View.VISIBLE);
                counterView.setText(String.format("%d/%d", charSequence.length(), maxLength));
            }
            else {
                counterView.setVisibility(View.GONE);
            }

            // 남아있는 텍스트 모두삭제
            UIUtils.setVeiwVisibility(findViewById(R.id.iv_TextClear), !TextUtils.isEmpty(charSequence.toString().trim()));
            // The clear icon shows only when the trimmed text is non-empty; tapping it empties the
            // box, which runs this watcher again and hides the icon.
            findViewById(R.id.iv_TextClear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
