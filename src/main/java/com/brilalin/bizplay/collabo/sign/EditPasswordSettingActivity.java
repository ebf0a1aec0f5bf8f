/*
 * Lets the user set a new password by typing it twice, then sends it to the server along with the
 * user id and registration timestamp taken from the launching intent. onCreate binds the layout,
 * wires the two password fields and their validation toggles, reads the extras, and then creates
 * the ComTran used for sending. The submit button is enabled only while both validation toggles
 * are checked. Pressing it compares the two inputs, applies the password rule, and calls
 * msgTrSend. A reply to COLABO2_PWD_U002 sets result 2000 with RESULT "0000" and closes the
 * screen, while an error reply sets RESULT_CANCELED.
 */
package com.brilalin.bizplay.collabo.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.EditPasswordSettingActivityBinding;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

/**
 * 비밀번호 변경 / 설정 액티비티
 */
public class EditPasswordSettingActivity extends BaseActivity implements BizInterface , View.OnClickListener {

    /**
     * Assigned in onCreate before setupViews, which reads its toolbar, included fields and button.
     */
    public EditPasswordSettingActivityBinding binding ;

    public EditText firstPasswordInput;
    public EditText secondPasswordInput;

    /**
     * Each validator is built on one included field's root view, and setup calls checkPwdLength on
     * it.
     */
    public UIUtils.Validation firstValidation;
    public UIUtils.Validation secondValidation;

    public ToggleButton firstValidationToggle;
    public ToggleButton secondValidationToggle;

    /**
     * Built in onCreate with this activity for both arguments; msgTrSend hands the request message
     * to it.
     */
    public ComTran comTran;
    
    /**
     * Filled from the USER_ID and RGSN_DTTM extras; each stays null when its extra is absent and
     * is sent that way.
     */
    public String userId ;
    public String registrationDateTime ;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before setupViews, because that method reads the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.edit_password_setting_activity) ;

        setupViews();

        if(getIntent().hasExtra("USER_ID") == true) {
            userId = getIntent().getStringExtra("USER_ID");
        }

        if(getIntent().hasExtra("RGSN_DTTM") == true) {
            registrationDateTime = getIntent().getStringExtra("RGSN_DTTM");
        }

        PrintLog.printSingleLog("sds", "mUserId >> " + userId);
        PrintLog.printSingleLog("sds", "mRgsnDttm >> " + registrationDateTime);

        // Created after the views and extras are set up; submitting before this point would reach
        // a null comTran.
        comTran = new ComTran(this, this);
    }

    private void setupViews()
    {
        // Any failure during setup, including exceptions from the field setup methods, is logged
        // and reported, and the activity stays open with whatever had been set up by then.
        try {
            binding.toolbar.setBackgroundColor(Color.WHITE);
            binding.toolbar.setTitleTextColor(Color.parseColor("#111111"));

            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.LOGIN_A_009);
            }

            // Clicks on both included field roots and on the button all go to onClick, which acts
            // only on btn_password.
            binding.incEdittextPwd1.getRoot().setOnClickListener(this);
            binding.incEdittextPwd2.getRoot().setOnClickListener(this);
            binding.btnPassword.setOnClickListener(this);

            setupPasswordField1();
            setupPasswordField2();
        }
        catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    public final void submitPassword()
    {
        try {

            // The mismatch check comes first, so its message wins even when both inputs also break
            // the password rule; for example, "abc123" against "abc124" shows the not-match text.
            if (!firstPasswordInput.getText().toString().equals( secondPasswordInput.getText().toString())) {   // 비밀번호, 비밀번호확인 불일치
                binding.tvPasswordMsg.setText(R.string.text_password_not_match);
                binding.tvPasswordMsg.setVisibility(View.VISIBLE);
                PrintLog.printSingleLog("sds", "login pass differ");
            } else {
                // Both strings are checked with firstValidation's rule; at this point they are
                // equal, so the same text is checked twice.
                if (firstValidation.isPwd(firstPasswordInput.getText().toString()) && firstValidation.isPwd(secondPasswordInput.getText().toString())) {    // 비밀번호, 비밀번호확인 일치
                    binding.tvPasswordMsg.setVisibility(View.GONE);
                    PrintLog.printSingleLog("sds", "login ok");

                    // 요청 코드가 있으면 성공 결과 설정
                    if (getIntent().hasExtra("REQUEST_CODE")) {
                        // The success result is set here only when the caller passed REQUEST_CODE;
                        // msgTrRecv sets the same result again when the reply arrives.
                        setResult(2000, getIntent().putExtra("RESULT", "0000"));
                    }

                    // 비밀번호 변경 TR
                    msgTrSend("COLABO2_PWD_U002");
                } else {
                    binding.tvPasswordMsg.setText(R.string.text_password_type_not_match);  // 비밀번호, 비밀번호확인 유효성 불일치
                    binding.tvPasswordMsg.setVisibility(View.VISIBLE);
                    PrintLog.printSingleLog("sds", "login pass type not match");
                }
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }

    public final void setupPasswordField1() throws Exception
    {
        // Each field is an included layout whose children share the ids editText and
        // tbtn_Validation, so the lookups are made inside that included root to keep the two
        // fields apart.
        View view = findViewById(R.id.inc_edittext_pwd1);

        firstValidationToggle = view.findViewById(R.id.tbtn_Validation);
        validationCheckedChanged1 validationCheckedChanged1 = new validationCheckedChanged1();
        firstValidationToggle.setOnCheckedChangeListener(validationCheckedChanged1);
        firstPasswordInput = view.findViewById(R.id.editText);
        firstPasswordInput.setHint(R.string.LOGIN_A_016);
        // Combining the password variation with the text class makes the field mask its input.
        firstPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        firstValidation = new UIUtils.Validation(view);
        firstValidation.checkPwdLength();

        firstPasswordInput.setText("");
    }


    public final void setupPasswordField2() throws Exception
    {
        View view = findViewById(R.id.inc_edittext_pwd2);

        secondValidationToggle = view.findViewById(R.id.tbtn_Validation);
        validationCheckedChanged2 validationCheckedChanged2 = new validationCheckedChanged2();
        secondValidationToggle.setOnCheckedChangeListener(validationCheckedChanged2);
        secondPasswordInput = view.findViewById(R.id.editText);
        secondPasswordInput.setHint(R.string.text_hint_re_input_password);
        secondPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        secondValidation = new UIUtils.Validation(view);
        secondValidation.checkPwdLength();

        secondPasswordInput.setText("");
    }



    // 두 입력칸의 유효성 토글이 모두 체크되면 버튼 활성화
    public class validationCheckedChanged1 implements ToggleButton.OnCheckedChangeListener{

        //인터페이스 impl
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the current state of both toggles instead of isChecked, so the result is the
            // same whichever toggle fired; for example, first checked and second unchecked
            // disables the button.
            if (getFirstValidationToggle(EditPasswordSettingActivity.this).isChecked()&&
                    secondValidationToggle.isChecked()){

                binding.btnPassword.setEnabled(true);
            }else{
                binding.btnPassword.setEnabled(false);
            }
        }
    }

    /**
     * Applies the same both-toggles rule and is attached to the second field's toggle.
     */
    public class validationCheckedChanged2 implements ToggleButton.OnCheckedChangeListener{

        //인터페이스 impl
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (getFirstValidationToggle(EditPasswordSettingActivity.this).isChecked()&&
                    secondValidationToggle.isChecked()){

                binding.btnPassword.setEnabled(true);
            }else{
                binding.btnPassword.setEnabled(false);
            }
        }
    }

    /**
     * These static accessors return the activity's fields directly, so they give null before
     * setupViews has run.
     */
    public static ToggleButton getFirstValidationToggle(EditPasswordSettingActivity activity){
        return activity.firstValidationToggle;
    }

    public static ToggleButton getSecondValidationToggle(EditPasswordSettingActivity activity){
        return activity.secondValidationToggle;
    }

    public static EditPasswordSettingActivityBinding getBinding(EditPasswordSettingActivity activity){
        return activity.binding;
    }

    @Override
    public void msgTrError(String commId) throws Exception {

        try {
            PrintLog.printSingleLog("sds", "msgTrError >> " + commId);
            // Any error reply sets RESULT_CANCELED and leaves the screen open; setResult
            // overwrites an earlier 2000 result set in submitPassword.
            setResult(RESULT_CANCELED);
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String commId, Object inData){

        try {
            PrintLog.printSingleLog("sds", "msgTrRecv >> " + commId);

            // Only the password-change reply closes the screen; replies with any other id are only
            // logged.
            if(commId.equals("COLABO2_PWD_U002")) {
                // RESULT "0000" is added to the launching intent, which is then returned as the
                // result data with code 2000.
                setResult(2000, getIntent().putExtra("RESULT", "0000"));
                finish();
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    @Override
    public void msgTrSend(String commId){

        try {
            if(commId.equals("COLABO2_PWD_U002")) {
                // The request carries the user id, the registration time and the first field's
                // text; by the time submitPassword calls this, the second field holds the same
                // text.
                TX_COLABO2_PWD_U002_REQ req = new TX_COLABO2_PWD_U002_REQ(this, "COLABO2_PWD_U002");
                req.setUSER_ID(userId);
                req.setRGSN_DTTM(registrationDateTime);;
                req.setPWD(firstPasswordInput.getText().toString());
                comTran.msgTrSend(commId, req.getSendMessage(), true);
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String commId){

    }

    @Override
    public void onClick(View v) {

        try {
            switch (v.getId()) {
                // Only the submit button has an action; clicks on the field roots reach this
                // switch and fall through.
                case R.id.btn_password : {
                    submitPassword();
                }
                break;
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.SendException(e);
        }
    }
}
