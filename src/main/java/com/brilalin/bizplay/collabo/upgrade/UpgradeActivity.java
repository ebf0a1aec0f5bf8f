/*
 * Shows upgrade plans and routes the user to the next upgrade step. onCreate binds views, sets
 * renewal mode from whether an UPGRADE_CATEGORY extra is present and creates the SignViewModel.
 * Outside renewal mode, it also watches the location-service region to retitle the screen or swap
 * in ProUnlimitedFragment. setServicePlanFragment puts RenewalUpgradeFragment or BusinessFragment
 * into rlContainer and sets the title and button texts, and both upgrade buttons call
 * moveToUpgrade, which branches on the fragment now shown.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil;
import com.brilalin.bizplay.collabo.contactadmin.ContactAdminActivity;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.sign.SignViewModel;
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import app.error.ErrorLogger;

@AndroidEntryPoint
public class UpgradeActivity extends Hilt_UpgradeActivity {
    public static final String INTENT_EXTRA_REGION = "INTENT_EXTRA_REGION";

    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.tvUpgrade)
    TextView tvUpgrade;
    @BindView(R.id.rlUpgrade)
    RelativeLayout rlUpgrade;
    @BindView(R.id.tv_move_upgrade)
    TextView tvMoveUpgrade;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Static reference assigned the newest instance in onCreate.
     */
    public static Activity upgradeActivity;

    /**
     * True when the intent carries an UpgradeCategory under UPGRADE_CATEGORY; it selects
     * RenewalUpgradeFragment over BusinessFragment, and moveToUpgrade clears it.
     */
    public boolean renewalMode = false;

    public SignViewModel signViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_activity);

       // Must follow setContentView, because binding looks the views up in the layout just set.
       ButterKnife.bind(this);

        upgradeActivity = this;

        renewalMode = SerializationCompatKt
                .serializable(getIntent(), "UPGRADE_CATEGORY", UpgradeCategory.class)
                != null;

        // Scoped to this activity, so fragments that ask the activity's ViewModelProvider get this
        // same instance.
        signViewModel = new ViewModelProvider(this).get(SignViewModel.class);

        signViewModel.getBuyR001();
        if (!renewalMode) {
            // The caller's region is stored before the observer is attached, and the comparison
            // below reads the view model's region against it.
            String intentRegion = getIntent().getStringExtra(INTENT_EXTRA_REGION);
            signViewModel.setCurrentRegion(intentRegion);
            PrintLog.printSingleLog("SG2", "intentRegion : "+intentRegion);

            // 위치서비스 통신 응답 처리
            signViewModel.getCfRegion().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@org.jetbrains.annotations.Nullable String cfRegion) {
                    // In the morning mate build, the title is the region's plan name. A region the
                    // plan treats as renewal also gets ProUnlimitedFragment and a hidden upgrade
                    // button, and the return skips the free-days text below.
                    if (Conf.IS_MORNING_MATE) {
                        ErrorLogger.printLog("ㄲㄲㄲㄲㄲㄲ cf리젼 값 : ", cfRegion, "SG2");
                        tvTitle.setText(SignPlanUtil.INSTANCE.getMorningMateUpgradePlanName(UpgradeActivity.this, cfRegion));

                        // 봄 CF2 갱신 지역 예외 처리
                        if (SignPlanUtil.INSTANCE.isMorningMateRenewalRegionOfPlan(cfRegion)) {
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.rlContainer, new ProUnlimitedFragment())
                                    .commitAllowingStateLoss();

                            rlUpgrade.setVisibility(View.GONE);
                        }

                        return;
                    }

                    // Outside that build, a UTLZ institution id keeps the text set in
                    // setServicePlanFragment; otherwise the free-days count is formatted into
                    // UPGRADE_A_023.
                    if (!BizPref.Config.INSTANCE.getUseInttId(getApplicationContext()).contains("UTLZ"))
                        tvUpgrade.setText(String.format(getString(R.string.UPGRADE_A_023), signViewModel.getFreeDaysCount()));
                }
            });

            // 위치서비스 응답 값이 인텐트의 지역과 다른 경우 요청
            if (!Objects.equals(signViewModel.getCfRegion().getValue(), intentRegion)) {
                PrintLog.printSingleLog("SG2", "ㄲㄲㄲㄲㄲㄲ 인텐트와 cf리젼과 같지 않아서 요청");
                // For example, when getCfRegion() holds null and the intent region is non-null,
                // Objects.equals is false, so the region is requested and the observer above
                // handles the reply.
                signViewModel.getUserRegion();
            }
        }

        // LiveData delivers to the observer only once the activity is started, so this default
        // fragment and text are set first, and a region reply can replace them later.
        setServicePlanFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.rlBack, R.id.rlUpgrade, R.id.tv_move_upgrade})
    public void onViewClick(View v) {
        // rlUpgrade and tv_move_upgrade share one action; setServicePlanFragment decides which of
        // them is visible.
        switch (v.getId()) {
            case R.id.rlBack :
                finish();
                break;
            case R.id.rlUpgrade :
            case R.id.tv_move_upgrade :
                moveToUpgrade();
                break;
        }
    }

    public final void moveToUpgrade() {
        // A morning mate guest is sent to ContactAdminActivity with the admin flag instead of
        // upgrading.
        if (Conf.IS_MORNING_MATE && ServiceUtil.INSTANCE.isUserGuest(this, false)) {
            // 게스트 일 경우 문의하기로 이동
            Intent intent = new Intent(this, ContactAdminActivity.class);
            intent.putExtra("INTENT_EXTRA_IS_ADMIN", true);
            startActivity(intent);
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.rlContainer);
            // From the renewal fragment, the button switches to the regular plan view by clearing
            // renewalMode and rebuilding the fragment and texts. With any other fragment, such as
            // ProUnlimitedFragment, nothing happens.
            if (currentFragment instanceof RenewalUpgradeFragment) {
                this.renewalMode = false;
                setServicePlanFragment();
            } else if (currentFragment instanceof BusinessFragment) {
                //컨설턴트를 통해 사인신청하는 사용자인 경우 안내 페이지로 이동
                if (BizPref.Config.INSTANCE.getUseInttId(UpgradeActivity.this).contains("UTLZ")) {
                    CommonUtil.openBrowser(this, getString(R.string.text_request_consult_flow));
                    finish();
                } else {
                    // Only a value of exactly "Y" counts as a company email; null or anything else
                    // takes the new-account path.
                    startSignTypeActivity("Y".equals(signViewModel.getCompEmlYn().getValue()));
                }
            }
        }
    }

    private void startSignTypeActivity(boolean isCompanyEmail) {
        Intent intent = new Intent(UpgradeActivity.this, SelectSignTypeActivity.class);
        // Exactly one of the two boolean extras is set, chosen by isCompanyEmail.
        if (isCompanyEmail) {
            intent.putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
        } else {
            intent.putExtra("IS_TEAM_JOIN_NEW_ACCOUNT", true);
        }
        startActivity(intent);
    }

    public void setServicePlanFragment() {
        PrintLog.printErrorLog("UPG", "setServicePlanFragment");
        // replace keeps a single fragment in rlContainer, and commitAllowingStateLoss lets the
        // transaction run even after state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rlContainer, renewalMode ? new RenewalUpgradeFragment() : new BusinessFragment())
                .commitAllowingStateLoss();

        // 타이틀 설정
        String title;
        if (Conf.IS_MORNING_MATE) {
            title = "";
        } else {
            // A non-empty HIDE_BASIC selects UPGRADE_A_100; an empty or null value selects
            // UPGRADE_A_021.
            title = !(TextUtils.isEmpty(signViewModel.getFuncDeployList().getHIDE_BASIC())) ? getString(R.string.UPGRADE_A_100) : getString(R.string.UPGRADE_A_021);
        }
        tvTitle.setText(title);

        // 텍스트 변경
        if (renewalMode) {
            // INVISIBLE hides the main button but keeps its space, tv_move_upgrade is shown, and
            // the upgrade text setup is skipped.
            rlUpgrade.setVisibility(View.INVISIBLE);
            tvMoveUpgrade.setVisibility(View.VISIBLE);
            return;
        }

        // Text priority: a UTLZ institution id beats the morning mate build, which beats the
        // free-days text.
        if (BizPref.Config.INSTANCE.getUseInttId(this).contains("UTLZ")) {
            tvUpgrade.setText(R.string.UPGRADE_A_022);
        } else if (Conf.IS_MORNING_MATE) {
            tvUpgrade.setText(R.string.HOME_A_117);
        } else {
            tvUpgrade.setText(String.format(getString(R.string.UPGRADE_A_023), signViewModel.getFreeDaysCount()));
        }
    }

    /**
     * Static accessor returning the given instance's view model field.
     */
    public static SignViewModel getSignViewModel(UpgradeActivity upgradeActivity) {
        return upgradeActivity.signViewModel;
    }

    public void setTitleVisibility(boolean isView) {
        tvTitle.setVisibility(isView ? View.VISIBLE : View.GONE);
    }
}
