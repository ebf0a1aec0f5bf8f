/*
 * Runs the screen where the user enters an email address before email certification. The next
 * button's enabled state follows the validation toggle inside the included email input, which is
 * wired to UIUtils.Validation.checkEmail. Tapping next copies the host activity's intent extras,
 * plus the typed address, into a new EmailCertFragment, swaps it in and hides the keyboard.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.util.ComUtil;

public class InputEmailAddressFragment extends BaseFragment {
    /**
     * Fragment Tag
     */
    private final String fragmentTag = "InputEmailAddressFragment";
    private ToggleButton validationToggle;
    private EditText emailEditText;
    private Button nextButton;
    /**
     * Cached in onViewCreated and used for the intent, for hiding the keyboard and for the error
     * dialog.
     */
    private Activity hostActivity;

    public InputEmailAddressFragment() {
        super.setFragmentTag(fragmentTag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_email_address_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            contentView = view;
            hostActivity = getActivity();
            // Must be assigned before setupEmailInput, because the toggle listener registered
            // there enables and disables this button.
            nextButton = (Button) findViewById(R.id.btn_goCertEmailAddress);
            // Assigns emailEditText, which the click listener below reads, so this call must come
            // before any click can happen.
            setupEmailInput();

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmailCertFragment emailCertFragment = new EmailCertFragment();
                    // The options are built from the host activity's intent rather than from this
                    // fragment's arguments, and only the email address is added on top.
                    Extra_Cert options = new Extra_Cert(getActivity(), hostActivity.getIntent());
                    options.Param.setEmailAddress(emailEditText.getText().toString());
                    emailCertFragment.setArguments(options.getBundle());
                    replaceFragment(getActivity(), emailCertFragment);
                    ComUtil.softkeyboardHide(hostActivity, emailEditText);
                }
            });
        } catch (Exception e) {
            // setupEmailInput declares throws Exception, so any setup failure, like a listener
            // registration failure, ends here in an alert dialog.
            ErrorUtils.DlgAlert(hostActivity,"오류가 발생하였습니다",e);
        }
    }

    private void setupEmailInput() throws Exception {
        View view = findViewById(R.id.inc_edittext_email);
        validationToggle = (ToggleButton) view.findViewById(R.id.tbtn_Validation);
        validationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the toggle's checked state and fires only on changes, so the button's
                // initial state comes from the layout.
                nextButton.setEnabled(isChecked);
            }
        });

        emailEditText = (EditText) view.findViewById(R.id.editText);
        emailEditText.setHint(R.string.JOINB_A_007);
        // Combines the text class with the email-address variation, so the email keyboard layout
        // is requested.
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // The validation is attached to the whole included view, which contains both the toggle
        // and the text field.
        UIUtils.Validation validation = new UIUtils.Validation(view);
        validation.checkEmail();
        emailEditText.setText("");
    }
}
