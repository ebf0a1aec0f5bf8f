/*
 * Shows the screen that confirms a team's upgrade to a paid plan, built from the user id,
 * password, team domain and new-account flag passed in the launching intent. On creation it fills
 * in the title, description and team URL, shows a free-days text once the view model reports a
 * region, and for a new account registers the stored FCM push token with the server. Tapping
 * start, or pressing back, sends an existing account to the main menu. For a new account it runs a
 * chain: a logout by login type, deletion of two local message files, a server logout transaction,
 * and then a login to the new team domain with the same credentials.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager;
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.sign.KakaoService;
import com.brilalin.bizplay.collabo.sign.SignViewModel;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

/**
 * 유료팀 업그레이드 완료
 */
@AndroidEntryPoint
public class UpgradeCompleteActivity extends Hilt_UpgradeCompleteActivity {
    /**
     * Read from the intent in onCreate and kept for the login after the server logout.
     * getStringExtra gives null for a missing extra.
     */
    public String userId, userPw, teamDomain;

    /**
     * Defaults to false when the NEW_ACCOUNT extra is absent. It chooses the start-button branch
     * and gates the FCM token registration.
     */
    public boolean newAccount = false;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvDescription2)
    TextView tvDescription2;
    @BindView(R.id.tvUrl)
    TextView tvUrl;
    @BindView(R.id.tvStart)
    TextView tvStart;

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and kept across
     * configuration changes.
     */
    public SignViewModel signViewModel;

    /**
     * Filled by Hilt through the generated members injector. It is only read in the Google branch
     * of logoutByLoginType.
     */
    @Inject
    public GetFuncDeployListUseCase getFuncDeployListUseCase;

    /**
     * Back never just closes this screen; it runs the same path as tapping start.
     */
    @Override
    public void onBackPressed() {
        onViewClick(tvStart);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_complete_activity);
        ButterKnife.bind(this);

        userId = getIntent().getStringExtra("USER_ID");
        userPw = getIntent().getStringExtra("USER_PW");
        teamDomain = getIntent().getStringExtra("TEAM_DOMAIN");

        // For teamDomain "acme" the URL is "acme" followed by the text_default_domain string. A
        // missing extra gives the prefix "null".
        String url = teamDomain + getString(R.string.text_default_domain);

        newAccount = getIntent().getBooleanExtra("NEW_ACCOUNT", false);

        tvTitle.setText(String.format(getString(R.string.LOGIN_A_029), getString(Conf.getAppName())));
        tvDescription.setText(String.format(getString(R.string.LOGIN_A_030), BizPref.Config.INSTANCE.getBsnnNm(this)));
        tvUrl.setText(url);

        signViewModel = new ViewModelProvider(this).get(SignViewModel.class);

        // The emitted region value is ignored. Each emission only re-reads getFreeDaysCount, so
        // the text appears once getUserRegion delivers a region.
        signViewModel.getCfRegion().observe(this, cfRegion -> {
            tvDescription2.setText(String.format(getString(R.string.LOGIN_A_033), signViewModel.getFreeDaysCount()));
        });

        signViewModel.getUserRegion();

        // Called after newAccount is read, because sendFcmPushToken returns at once unless
        // newAccount is true.
        sendFcmPushToken();
    }

    @OnClick({R.id.tvStart, R.id.tvShareUrl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvStart:
                if (newAccount) {
                    logoutByLoginType(BizPref.Config.INSTANCE.getLogintype(this));
                } else {
                    // Marks the user as a buyer before leaving for the main screen.
                    BizPref.Config.INSTANCE.putUSER_BUY_YN(this, "Y");
                    Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a main-menu instance already in the back
                    // stack and removes the activities above it. finish() then drops this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tvShareUrl:
                ShareDialog dialog = new ShareDialog(this);
                // Puts the share dialog in team-domain mode before it is shown with the
                // LOGIN_A_048 text.
                dialog.setTeamDomain(true);
                dialog.dialogShow(getString(R.string.LOGIN_A_048));
                break;
        }
    }

    /**
     * Type "2" logs out through KakaoService, type "3" through Google sign-in, and any other
     * value, null included, skips to clearLocalData. In the "2" branch a failure only shows a
     * toast, so the local cleanup and server logout do not run and the user stays here.
     */
    public final void logoutByLoginType(String loginType) {
        if ("2".equals(loginType)) {
            KakaoService.INSTANCE.logout(
                    () -> {
                        clearLocalData();
                        return null;
                    },
                    (throwable) -> {
                        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        return null;
                    }
            );
        } else if ("3".equals(loginType)) {
            // A non-empty GOOGLE_LOGIN_SDK_RENEWAL_AOS value from the deploy list selects
            // GoogleLoginManager. An empty or null value uses the GoogleSignInClient path below.
            if (!TextUtils.isEmpty(getFuncDeployListUseCase.invoke(true).getGOOGLE_LOGIN_SDK_RENEWAL_AOS())) {
                GoogleLoginManager.INSTANCE.logout(this, () -> {
                    clearLocalData();
                    return null;
                });
            } else {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, gso);
                // Sign-out runs first and access is revoked only after it completes. An
                // OnCompleteListener fires on failure as well as success, so clearLocalData runs
                // either way.
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        googleSignInClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                clearLocalData();
                            }
                        });
                    }
                });
            }
        } else {
            clearLocalData();
        }
    }

    /**
     * Deletes failMessage.dat and sendingMessage.dat from internal storage when present, ignoring
     * the result of delete(). It then starts the server logout.
     */
    private void clearLocalData() {
        File file = new File(getFilesDir() + File.separator + "failMessage.dat");
        if (file.exists()) {
            file.delete();
        }
        file = new File(getFilesDir() + File.separator + "sendingMessage.dat");
        if (file.exists()) {
            file.delete();
        }
        requestLogoutTran();
    }

    public final void requestLogoutTran() {
        try {
            String serviceCd = "COLABO2_LOGOUT_R001";
            TxMessage rxMessage = new TX_COLABO2_LOGOUT_R001_REQ(this, serviceCd);
            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String TranCode, Object output) {
                    super.msgTrRecv(TranCode, output);
                    // Local login state, the badge count and shown notifications are cleared only
                    // after the server answers.
                    BizPref.Config.INSTANCE.clearByLogout(UpgradeCompleteActivity.this);
                    UIUtils.setBadge(UpgradeCompleteActivity.this, 0);
                    FlowNotificationManager.Companion.cancelAll(UpgradeCompleteActivity.this);
                    // The new team domain is written after clearByLogout, so that clear cannot
                    // remove it. The login just below signs in to this domain with the credentials
                    // from the intent.
                    BizPref.Config.INSTANCE.putSubDomain(UpgradeCompleteActivity.this, teamDomain);
                    new LoginApi(UpgradeCompleteActivity.this).requestLoginR103WithFlowAccount(userId, userPw, teamDomain);
                }
            }).msgTrSend(serviceCd, rxMessage.getSendMessage(), false);
        } catch (java.lang.Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Registers the push token only for a new account and only when a token was stored, sending
     * the user id, registration time and token. The response gets only the adapter's default
     * handling.
     */
    public final void sendFcmPushToken() {
        try {
            if (!newAccount) {
                return;
            }
            //FCM 토큰이 발급 성공인 경우만 전달
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getFcmToken(this))) {
                return;
            }
            String serviceCd = "COLABO2_FCM_PUSH_D001";
            TX_COLABO2_FCM_PUSH_D001_REQ rxMessage = new TX_COLABO2_FCM_PUSH_D001_REQ(this, serviceCd);
            rxMessage.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
            rxMessage.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
            rxMessage.setPUSH_ID(BizPref.Config.INSTANCE.getFcmToken(this));
            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String TranCode, Object output) {
                    super.msgTrRecv(TranCode, output);
                }
            }).msgTrSend(serviceCd, rxMessage.getSendMessage());
        } catch (java.lang.Exception e) {
            PrintLog.printException(e);
        }
    }

}
