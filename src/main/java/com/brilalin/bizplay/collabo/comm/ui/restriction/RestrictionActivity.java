/*
 * Shows a restriction screen built from intent extras, in one of two modes: a video-meeting
 * upgrade panel, or a general restriction with an image, a name, a description, an optional
 * upgrade link and an optional voucher banner. The upgrade controls show a progress overlay and
 * ask SignViewModel for the user's region. An observer on the region-call event then opens
 * UpgradeActivity with that region and closes this screen. viewModel must exist before initView
 * and observeRegionEvent run, because both use it.
 */
package com.brilalin.bizplay.collabo.comm.ui.restriction;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.sign.SignViewModel;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.brilalin.bizplay.collabo.web.WebBrowser;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;

import kotlin.Unit;

public class RestrictionActivity extends BaseActivity {

    @BindView(R.id.tvUpgrade)
    TextView tvUpgrade;
    @BindView(R.id.cl_progressbar)
    View clProgressbar;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.ivRestricion)
    ImageView ivRestricion;
    @BindView(R.id.tvRestriction)
    TextView tvRestriction;
    @BindView(R.id.tvRestrictionDescription)
    TextView tvRestrictionDescription;
    @BindView(R.id.ll_ProjectIntroduceBanner2)
    LinearLayout ll_ProjectIntroduceBanner2;
    @BindView(R.id.cl_upgradeToZoom)
    ConstraintLayout cl_upgradeToZoom;

    public SignViewModel viewModel;
    /**
     * Opened with ACTION_VIEW when the banner is tapped; the query string carries campaign
     * tracking parameters.
     */
    public static final String GOOD_CHANCE_URL = "https://service.example/goodchance.act?utm_source=app_login&utm_medium=banner&utm_campaign=&utm_content=web_app_1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restriction_activity);
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(SignViewModel.class);

        initView();
        observeRegionEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.btn_upgrade, R.id.iv_cancel, R.id.rlBack, R.id.tvUpgrade, R.id.ll_ProjectIntroduceBanner2, R.id.tv_help})
    public void onViewClick(View v) {
        // Cancel and back only finish the screen, and both upgrade ids start the region lookup.
        // Help opens the in-app WebBrowser with its URL passed under "KEY_URL", while the banner
        // hands its URL to whatever app handles ACTION_VIEW.
        switch (v.getId()) {

            case R.id.iv_cancel:
            case R.id.rlBack:
                finish();
                break;

            case R.id.tvUpgrade:
            case R.id.btn_upgrade:
                // The overlay is hidden again in openUpgradeScreen once the region event arrives.
                clProgressbar.setVisibility(View.VISIBLE);
                viewModel.getUserRegion();
                break;
            case R.id.tv_help:
                Intent it = new Intent(this, WebBrowser.class);
                it.putExtra("KEY_URL", CommonUrl.Companion.getCLOUD_SERVICE_ZOOM_URL());
                startActivity(it);
                break;

            case R.id.ll_ProjectIntroduceBanner2:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOD_CHANCE_URL));
                startActivity(intent);
                break;
        }
    }

    private void initView() {
        
        // Defaults to false, so a caller that omits this extra gets the general restriction
        // layout.
        boolean isVideoMeet = getIntent().getBooleanExtra("IS_VIDEO_MEET", false);

        if (isVideoMeet) {
            cl_upgradeToZoom.setVisibility(View.VISIBLE);
            tv_help.setPaintFlags(tv_help.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            cl_upgradeToZoom.setVisibility(View.GONE);
            // The default image depends on whether the HIDE_BASIC deploy value is empty.
            if (TextUtils.isEmpty(viewModel.getFuncDeployList().getHIDE_BASIC())) {
                ivRestricion.setImageResource(R.drawable.img_floky_05);
            } else {
                ivRestricion.setImageResource(R.drawable.img_restriction);
            }
            // The extra replaces the default only when it differs from img_floky_05, which is also
            // its fallback. So passing img_floky_05 explicitly has the same effect as omitting it,
            // and the HIDE_BASIC choice stays.
            if (getIntent().getIntExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05) != R.drawable.img_floky_05) {
                ivRestricion.setImageResource(getIntent().getIntExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05));
            }
            tvRestriction.setText(getIntent().getStringExtra("RESTRICTION_NAME"));
            // Uses append instead of setText, so any text the layout already holds stays, and the
            // extra's text is added after it.
            tvRestrictionDescription.append(getIntent().getCharSequenceExtra("RESTRICTION_DESCRIPTION"));

            // The upgrade link is hidden when the in-house build flag is set or when the caller
            // passes UPGRADE_HIDE as true.
            if (Conf.IS_KTWORKS_INHOUSE || getIntent().getBooleanExtra("UPGRADE_HIDE", false)) {
                tvUpgrade.setVisibility(View.GONE);
            }

            // The banner shows only when both conditions hold: the voucher banner deploy value is
            // non-empty and the user is a guest.
            if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getVOUCHER_BANNER()) && ServiceUtil.INSTANCE.isUserGuest(this, false)) {
                ll_ProjectIntroduceBanner2.setVisibility(View.VISIBLE);
            } else {
                ll_ProjectIntroduceBanner2.setVisibility(View.GONE);
            }
        }

    }

    private void observeRegionEvent() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while
        // the screen is active.
        viewModel.getCfRegionCallEvent().observe(this, unit -> openUpgradeScreen(unit));
    }

    /**
     * Passes ISPREMIUM as false and the current region value to UpgradeActivity. It then hides the
     * overlay and finishes, so going back from the upgrade screen does not return here.
     */
    public final void openUpgradeScreen(Unit unit) {

        PrintLog.printSingleLog("SG2", "getCfRegionCallEvent : " + viewModel.getCfRegion().getValue());
        Intent intent = new Intent(RestrictionActivity.this, UpgradeActivity.class);
        intent.putExtra("ISPREMIUM", false);
        intent.putExtra("INTENT_EXTRA_REGION", viewModel.getCfRegion().getValue());
        startActivity(intent);
        clProgressbar.setVisibility(View.GONE);
        finish();

    }

    /**
     * Sets exactly one flag: IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS when companyEmail is true,
     * otherwise IS_TEAM_JOIN_NEW_ACCOUNT. Unlike openUpgradeScreen, this screen stays open.
     */
    public final void openSelectSignType(boolean companyEmail) {
        Intent intent = new Intent(RestrictionActivity.this, SelectSignTypeActivity.class);


        if (companyEmail) {
            intent.putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
        } else {
            intent.putExtra("IS_TEAM_JOIN_NEW_ACCOUNT", true);
        }
        startActivity(intent);
    }
}
