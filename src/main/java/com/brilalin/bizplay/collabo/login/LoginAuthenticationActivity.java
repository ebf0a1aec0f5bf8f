/*
 * Lets the user type the one-time code that was sent and checks it before the log-in completes.
 * onCreate binds the views and reads OTP_TR_ID and AUTH_TYPE from the intent. It then wires a
 * security receiver whose actions go to handleSecurityAction, draws the description and starts the
 * countdown. The countdown, isExpired and otpTrId are shared state: startTimer clears isExpired,
 * onFinish sets it, confirmNumber refuses to send while it is set, and each two-factor result from
 * the view model replaces otpTrId. A successful check cancels the countdown and hands over to
 * LoginBranch.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_AUTH_NO_CHECK_R001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.talrero.security.screen.login.auth.LoginAuthenticationActionReceiver;
import com.talrero.security.screen.login.auth.model.LoginAuthenticationAction;
import com.talrero.security.screen.login.auth.model.LoginAuthenticationEvent;

import java.lang.ref.WeakReference;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import core.data.pref.BizPref;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Second log-in factor (LoginBranch.AuthorizeCheck with an AUTH_TYPE other than "S"): the code
 * sent by SMS ("H") or e-mail ("E") is typed within the time limit and checked with
 * FLOW_AUTH_NO_CHECK_R001; a right code finishes the log-in (LoginBranch.loginAuthorized).
 * "Resend" asks for a new code and restarts the time.
 */
@AndroidEntryPoint
public class LoginAuthenticationActivity extends Hilt_LoginAuthenticationActivity {

    /**
     * Only this exact value selects the phone texts; any other AUTH_TYPE, including the empty one,
     * selects the mail texts.
     */
    private static final String AUTH_TYPE_PHONE = "H";

    // Bound by LoginAuthenticationActivity_ViewBinding
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvDescription;
    EditText etNumber;
    TextView tvTime;
    TextView tvError;
    LinearLayout llReSend;
    TextView tvConfirm;
    TextView tvKsfcWOtpValue;
    String phoneTitle;
    String phoneContent;
    String phoneColorContent;
    String mailTitle;
    String mailContent;
    String mailColorContent;

    private AuthenticationChoiceViewModel viewModel;
    private Unbinder unbinder;
    private CountDownTimer timer;
    /**
     * False while a countdown runs; onFinish sets it and the next startTimer clears it, so only a
     * resend makes confirming possible again.
     */
    private boolean isExpired = false;
    /**
     * Starts from the OTP_TR_ID extra, or "" when the extra is absent; each two-factor result
     * replaces it, and confirmNumber sends the latest value.
     */
    private String otpTrId = "";
    private LoginAuthenticationActionReceiver securityManager;

    @Override
    public boolean getIsWaterMarkVisibility() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authentication);
        // Binding must come before setSupportActionBar and every view access below, because the
        // view fields stay null until then.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        otpTrId = orEmpty(getIntent().getStringExtra("OTP_TR_ID"));
        viewModel = new ViewModelProvider(this).get(AuthenticationChoiceViewModel.class);
        // The receiver holds the activity only through a WeakReference and passes each action it
        // emits to handleSecurityAction; the lambda returns Unit.INSTANCE because the callback is
        // a Kotlin function type.
        securityManager = new LoginAuthenticationActionReceiver(new WeakReference<>(this), action -> {
            handleSecurityAction(action);
            return Unit.INSTANCE;
        });
        securityManager.sendEvent(LoginAuthenticationEvent.OnCreate.INSTANCE);

        // The auth type is set on the view model before startTimer, which asks the view model for
        // the countdown length.
        viewModel.setAuthType(getAuthType());
        showDescription();
        // Called once here so the confirm button starts disabled while the field is empty.
        onConfirmTextChanged();
        observeViewModel();
        startTimer();
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before the views are unbound, so a late onTick or onFinish
        // cannot write to a view field that is no longer bound.
        if (timer != null) timer.cancel();
        securityManager.onDestroy();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    private String getAuthType() {
        return orEmpty(getIntent().getStringExtra("AUTH_TYPE"));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private void observeViewModel() {
        // A null or empty message means the resend worked: the error is hidden, the field is
        // cleared and a fresh countdown starts. Any other text is shown as an error, and the
        // running countdown carries on.
        viewModel.getResendComplete().observe(this, message -> {
            if (message == null || message.isEmpty()) {
                tvError.setVisibility(View.GONE);
                etNumber.setText("");
                startTimer();
            } else {
                showError(message);
            }
        });
        viewModel.getTwoFactorResult().observe(this, result -> {
            // The new id replaces the one from the intent, so the next confirmation is tied to the
            // latest code.
            otpTrId = result.getOtpTrId();
            tvKsfcWOtpValue.setText(result.getOtpValue());
        });
    }

    /** "H" is the phone, anything else the e-mail; the coloured part names where the code went. */
    private void showDescription() {
        boolean isPhone = AUTH_TYPE_PHONE.equals(getAuthType());
        tvTitle.setText(isPhone ? phoneTitle : mailTitle);
        String content = isPhone ? phoneContent : mailContent;
        String colored = isPhone ? phoneColorContent : mailColorContent;
        SpannableString text = new SpannableString(content);
        // indexOf finds the first occurrence only. For example, a coloured part of length 7 found
        // at index 13 gets a span over 13 to 20, and nothing is coloured when the part is empty or
        // missing.
        int start = content.indexOf(colored);
        if (!colored.isEmpty() && start >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.login_auth_highlight)),
                    start, start + colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvDescription.setText(text);
    }

    private void startTimer() {
        // Without this cancel, a resend would leave two countdowns writing to tvTime, and the
        // older one would fire onFinish early.
        if (timer != null) timer.cancel();
        isExpired = false;
        // The length comes from the view model, and the display is refreshed once per 1000 ms.
        timer = new CountDownTimer(viewModel.getAuthMillisecondTime(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(formatRemaining(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The final tick can come while time is still left, so the display is set to 0:00
                // here before the code is marked expired.
                tvTime.setText(formatRemaining(0));
                isExpired = true;
                showError(getString(R.string.login_auth_expired));
            }
        }.start();
    }

    /** Remaining time as m:ss. */
    static String formatRemaining(long millis) {
        // Adding 999 rounds up to whole seconds: 61001 ms gives 62 s and "1:02", 1 ms gives
        // "0:01", and only 0 gives "0:00".
        long seconds = (millis + 999) / 1000;
        // Locale.ROOT keeps plain ASCII digits whatever the device locale is.
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    public void onConfirmTextChanged() {
        // Uses the same trim as confirmNumber, so input made only of spaces leaves the button
        // disabled.
        tvConfirm.setEnabled(!etNumber.getText().toString().trim().isEmpty());
    }

    public void onViewClick(View view) {
        // The two ids are dispatched here; a click from any other view is ignored.
        int id = view.getId();
        if (id == R.id.llReSend) {
            viewModel.resendAuthNumber();
        } else if (id == R.id.tvConfirm) {
            confirmNumber();
        }
    }

    private void confirmNumber() {
        String number = etNumber.getText().toString().trim();
        // An empty input is dropped without any message, matching the disabled button.
        if (number.isEmpty()) return;
        // An expired code is never sent; the user has to resend, which restarts the countdown and
        // clears isExpired.
        if (isExpired) {
            showError(getString(R.string.login_auth_expired));
            return;
        }
        try {
            TX_FLOW_AUTH_NO_CHECK_R001_REQ tx = new TX_FLOW_AUTH_NO_CHECK_R001_REQ(this, TX_FLOW_AUTH_NO_CHECK_R001_REQ.TXNO);
            // User id and device id come from preferences, the time from the view model, and
            // otpTrId from the intent or the latest two-factor result.
            tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
            tx.setAUTH_NO(number);
            tx.setDUID(BizPref.Device.INSTANCE.getDEVICE_ID(this));
            tx.setAUTH_TIME_MN(viewModel.getTime());
            tx.setOTP_TR_ID(otpTrId);
            tx.setAUTH_TYPE(getAuthType());
            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String tranCd, Object obj) {
                    super.msgTrRecv(tranCd, obj);
                    // The countdown is stopped before moving on, so onFinish cannot show the
                    // expiry error over the next step.
                    if (timer != null) timer.cancel();
                    new LoginBranch(LoginAuthenticationActivity.this, null).loginAuthorized();
                }
            }).msgTrSend(TX_FLOW_AUTH_NO_CHECK_R001_REQ.TXNO, tx.getSendMessage(), true);
        } catch (Exception e) {
            // Only failures while building or sending the request arrive here; they are logged and
            // shown as the generic failure text.
            PrintLog.printException(e);
            showError(getString(R.string.login_auth_failed));
        }
    }

    private void showError(String message) {
        // The error stays visible until a resend that reports no message hides it.
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    public void handleSecurityAction(LoginAuthenticationAction action) {
        if (action instanceof LoginAuthenticationAction.StartMaterialSlideMenuActivity) {
            Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
            // NEW_TASK together with CLEAR_TASK makes the main screen the root of a fresh task, so
            // Back cannot return to the log-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (action instanceof LoginAuthenticationAction.ShowErrorAlert) {
            LoginAuthenticationAction.ShowErrorAlert alert = (LoginAuthenticationAction.ShowErrorAlert) action;
            // A string resource id, when present, takes precedence over the literal content.
            CharSequence content = alert.getContentId() != null ? getString(alert.getContentId()) : alert.getContent();
            new MaterialDialog.Builder(this)
                    .content(content)
                    .positiveText(R.string.ANOT_A_001)
                    .cancelable(alert.getCancelable())
                    .onPositive((dialog, which) -> {
                        // Confirming closes this screen only when the alert asks for it.
                        if (alert.getFinishActivity()) finish();
                    })
                    .show();
        } else if (action instanceof LoginAuthenticationAction.ShowToast) {
            LoginAuthenticationAction.ShowToast toast = (LoginAuthenticationAction.ShowToast) action;
            UIUtils.CollaboToast.makeText(this, toast.getMessage(), toast.getDuration()).show();
        } else if (action instanceof LoginAuthenticationAction.PutSsoTokenPreference) {
            BizPref.Config.INSTANCE.putSsoToken(this, ((LoginAuthenticationAction.PutSsoTokenPreference) action).getToken());
        } else if (action instanceof LoginAuthenticationAction.OnVpnDisconnected) {
            // A VPN disconnect closes the screen without showing a message.
            finish();
        }
    }
}
