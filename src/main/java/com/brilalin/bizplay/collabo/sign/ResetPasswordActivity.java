/*
 * Sends a password-reset request for an entered email address and reports the result. onCreate
 * wires the email input row, hands the send button to UIUtils.Validation, and pre-fills the
 * address from the "email" intent extra when it is present. The send button calls msgTrSend, which
 * builds a COLABO2_PWD_R001 request and registers this activity as the ComTran callback. msgTrRecv
 * then either shows a dialog that closes the screen on "0000" or shows the server's error message.
 */
package com.brilalin.bizplay.collabo.sign;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.DlgAlert;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.ResetPasswordActivityBinding;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_R001_RES;
import com.brilalin.sws.comm.tran.BizInterface;

public class ResetPasswordActivity extends BaseActivity implements BizInterface {

    public EditText emailEditText;
    public View emailInputView;
    public ResetPasswordActivityBinding binding;


    @Override
    public boolean getIsWaterMarkVisibility() {
        // Turns off the watermark that BaseActivity otherwise displays.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the content view and returns the binding, which is used later for ivBack and
        // tvError.
        binding = DataBindingUtil.setContentView(this, R.layout.reset_password_activity);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        emailInputView = findViewById(R.id.inc_edittext);
        emailEditText = (EditText)emailInputView.findViewById(R.id.editText);
        emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        UIUtils.Validation v = new UIUtils.Validation(emailInputView);
        // The validator is given the send button so that it can control the button according to
        // the email check.
        v.setEnableButton((Button) findViewById(R.id.btn_RecvResetPwdEmail));
        emailEditText.setHint(R.string.LOGIN_A_005);
        v.checkEmail();
        // Pre-fills the address when the caller supplied one. Otherwise the field is set to an
        // empty string.
        if(getIntent().hasExtra("email")) {
            emailEditText.setText(getIntent().getStringExtra("email"));
        } else {
            emailEditText.setText("");
        }

        findViewById(R.id.btn_RecvResetPwdEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgTrSend("COLABO2_PWD_R001");
            }
        });

        // Requests dark status-bar icons on a light background while keeping the layout stable.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void msgTrRecv(String svcID, Object pObj) {
        try {
            if(svcID.equals("COLABO2_PWD_R001")) {
                TX_COLABO2_PWD_R001_RES
                        resData = new TX_COLABO2_PWD_R001_RES(this, pObj, svcID);

                // Comparing with the constant first means a null ERR_CD takes the error branch
                // instead of throwing.
                if( "0000".equals( resData.getERR_CD() ) == true ) {

                    binding.tvError.setVisibility(View.GONE);
                    MaterialDialog.Builder builder = DlgAlert.getDialogCreate(this);
                    builder.title(getString(R.string.ANOT_A_000));
                    builder.content(getString(R.string.LOGIN_A_006));
                    // The dialog cannot be cancelled, so the positive button, which finishes the
                    // activity, is the only way to dismiss it.
                    builder.cancelable(false);
                    builder.positiveText(R.string.ANOT_A_001);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                        }
                    });
                    builder.show();
                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(resData.getERR_MSG());
                }
            }
        }
        catch( Exception _e ) {
            ErrorUtils.DlgAlert(this, getString(R.string.DEMSG_A_000), _e );
        }
    }

    @Override
    public void msgTrError(String svcID) throws Exception {

    }

    @Override
    public void msgTrCancel(String svcID) {

    }

    @Override
    public void msgTrSend(String svcID) {

        try {
            // Only COLABO2_PWD_R001 is handled. Any other service ID sends nothing.
            if(svcID.equals("COLABO2_PWD_R001")) {
                TX_COLABO2_PWD_R001_REQ
                        reqData = new TX_COLABO2_PWD_R001_REQ(this, svcID);
                reqData.setUSERID(emailEditText.getText().toString());
                reqData.setID_GB("");

                // This activity is passed as both the context and the BizInterface, so the
                // response arrives in msgTrRecv above.
                new ComTran(this, this).msgTrSend(svcID, reqData.getSendMessage());
            }
        }
        catch( Exception _e ) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", _e );
        }
    }
}
