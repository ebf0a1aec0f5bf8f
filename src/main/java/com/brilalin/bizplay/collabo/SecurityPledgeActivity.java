/*
 * Shows the content passed in the launching intent's CNTN extra and acts on the user's answer
 * according to the GUBUN extra. A value containing "http" is loaded as a web page, and any other
 * value is shown as plain text. onCreate binds the views, fills them in initView, then sets the
 * title and button handlers in initData. It then attaches the scroll listener that enables the
 * agree button. On agree, GUBUN "1" sends a sign-in request and opens the main screen on reply,
 * "3" forwards the sub-domain extras to guest sign-in, "4" posts to the flow API, and any other
 * value returns RESULT_OK.
 */
package com.brilalin.bizplay.collabo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_LOGIN_R103_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.device.DeviceUtil;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.data.retrofit.FlowRetrofit;
import core.data.retrofit.service.FlowApiService;
import core.data.utils.FlowApiUtils;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 *     액티비티   : 보안 서약서  Activity...
 *     메소드     :   onCreate( 초기 설정 )
 *                    initView( 뷰 설정 )
 *                    initData( 기타설정 )
 */
@AndroidEntryPoint
public class SecurityPledgeActivity extends Hilt_SecurityPledgeActivity{

    @BindView(R.id.tb_toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_Agree)
    Button btn_Agree;

    @BindView(R.id.btn_Degree)
    Button btn_Degree;

    @BindView(R.id.Wv_securityPledge)
    WebView Wv_securityPledge;
    @BindView(R.id.tv_securityPledge)
    TextView tv_securityPledge;
    @BindView(R.id.scrollview)
    ScrollChangeScrollView scrollView;
    /**
     * Overrides the superclass hook so that it answers false on every call for this screen.
     */
    @Override
    public boolean getIsWaterMarkVisibility() {
        return false;
    }

    /**
     * Filled by SecurityPledgeActivity_MembersInjector.injectLogoutService. In this class it is
     * used only by the disagree button, when GUBUN is "4" and TYPE is "LOGIN".
     */
    @Inject
    public LogoutService logoutService;

    /**
     * Filled by the same injector. It is read in the GUBUN "4" agree branch to decide whether the
     * flow API call is made at all.
     */
    @Inject
    public GetFuncDeployListUseCase getFuncDeployListUseCase;

    /**
     * Opens the main menu activity with NEW_TASK and CLEAR_TASK, so the current task, this screen
     * included, is replaced and Back cannot return here. A failure to start it is only logged.
     */
    private void startMainActivity() {
        try {
            Intent intent = new Intent(SecurityPledgeActivity.this, MaterialSlideMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Enables the agree button once the visible height plus the top scroll offset t equals the
     * WebView's height exactly. For example, a 900 px tall scroll view at t = 1100 matches a 2000
     * px WebView (900 + 1100 = 2000). Nothing in this class disables the button again after that.
     */
    public ScrollChangeScrollView.ScrollChangeListener scrollChangeListener = new ScrollChangeScrollView.ScrollChangeListener() {
        @Override
        public void onScrollChanged(ScrollView webView, int l, int t, int oldl, int oldt) {
            if (webView.getHeight() + t == Wv_securityPledge.getHeight()) {
                btn_Agree.setEnabled(true);
            }
        };
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_pledge);

        // Binding must run before initView and initData, because both read the @BindView fields
        // and would otherwise see null.
        ButterKnife.bind(this);//버터 나이프 적용
        initView();
        initData();

        // The scroll listener is attached last, after initView has chosen which content view to
        // show.
        scrollView.setScrollChangedListener(scrollChangeListener);
    }

    /**
     * Sets up the toolbar with an up arrow and a default title, then picks the content view from
     * the CNTN extra. A value containing "http" anywhere is loaded as a URL in the WebView;
     * anything else is set as text in the scroll view's TextView. Only the chosen view is made
     * visible here.
     */
    private void initView(){

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle( R.string.SETTING_A_146 );
        toolbar.setBackgroundColor(getResources().getColor(R.color.project_bg_color_0));

        if (getIntent().getStringExtra("CNTN").contains("http"))
        {
            Wv_securityPledge.setVisibility(View.VISIBLE);
            Wv_securityPledge.loadUrl(getIntent().getStringExtra("CNTN"));
        }
        else
        {
            scrollView.setVisibility(View.VISIBLE);
            tv_securityPledge.setText(getIntent().getStringExtra("CNTN"));
        }
    }

    /**
     * Runs after initView, so a title set here overrides the default one.
     */
    private void initData(){
        if(Conf.IS_GKT_BIZ_WORKS) {
            getSupportActionBar().setTitle(R.string.SETTING_A_146);
        }
        else {
            // For GUBUN "2" or "4", the TITLE extra replaces the default title; other values keep
            // it.
            if ("2".equals(getIntent().getStringExtra("GUBUN")) || "4".equals(getIntent().getStringExtra("GUBUN"))) {
                getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
            }
        }

        btn_Agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // GUBUN "1": builds a sign-in request from the stored user id and the mPwd extra,
                // and adds the sub-domain only when a non-empty one is stored.
                if ("1".equals(getIntent().getStringExtra("GUBUN")))
                {
                    try
                    {
                        TX_COLABO2_LOGIN_R003_REQ req = new TX_COLABO2_LOGIN_R003_REQ(SecurityPledgeActivity.this, "COLABO2_LOGIN_R003");
                        req.setIDGB("4");
                        req.setUSERID(BizPref.Config.INSTANCE.getUserId(SecurityPledgeActivity.this));
                        req.setPWD(getIntent().getStringExtra("mPwd"));
                        if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getSubDomain(SecurityPledgeActivity.this)))
                        {
                            req.setSUB_DOM(BizPref.Config.INSTANCE.getSubDomain(SecurityPledgeActivity.this));
                        }
                        req.setDUID( BizPref.Device.INSTANCE.getDEVICE_ID(SecurityPledgeActivity.this ) );
                        req.setDUID_NM( DeviceUtil.INSTANCE.getDeviceName() );
                        req.setAPPR_YN("Y");

                        // msgTrRecv handles the reply and acts only on one carrying the same
                        // transaction code. Errors while parsing or storing the reply are logged,
                        // not shown to the user.
                        ComTran comTran = new ComTran(SecurityPledgeActivity.this, new BizInterfaceAdapter()
                        {
                            @Override
                            public void msgTrRecv(String trCode, Object tData)
                            {
                                try
                                {
                                    if (trCode.equals("COLABO2_LOGIN_R003")) {
                                        COLABO2_LOGIN_R103_RES res = new COLABO2_LOGIN_R103_RES((JSONArray) tData);
                                        // Login type "4" and the first-init flag from the reply
                                        // are stored before the main screen opens, so they are
                                        // already saved when it starts.
                                        BizPref.Config.INSTANCE.putLoginType(SecurityPledgeActivity.this, "4");
                                        BizPref.Config.INSTANCE.putFirstInitYN(SecurityPledgeActivity.this, res.getENT_FIRST_INIT_YN());
                                        navigateToMain(SecurityPledgeActivity.this);
                                    }
                                }
                                catch (Exception e)
                                {
                                    PrintLog.printException(e);
                                }
                            }
                        });
                        comTran.msgTrSend("COLABO2_LOGIN_R003", req.getSendMessage(), false);
                    }
                    catch (Exception e)
                    {
                        // A failure while building or sending the request shows an alert with the
                        // generic error text instead.
                        ErrorUtils.DlgAlert(SecurityPledgeActivity.this, getString(R.string.DEMSG_A_000), e );
                    }
                }
                else if ("3".equals(getIntent().getStringExtra("GUBUN")))
                {
                    // GUBUN "3": copies the four sub-domain extras unchanged to guest sign-in and
                    // then closes this screen.
                    Intent intent = new Intent(SecurityPledgeActivity.this, GuestLoginActivity.class);
                    intent.putExtra("SUB_DOMAIN", SecurityPledgeActivity.this.getIntent().getStringExtra("SUB_DOMAIN"));
                    intent.putExtra("SUB_DOM_LOGO_URL", SecurityPledgeActivity.this.getIntent().getStringExtra("SUB_DOM_LOGO_URL"));
                    intent.putExtra("SUB_DOM_NM", SecurityPledgeActivity.this.getIntent().getStringExtra("SUB_DOM_NM"));
                    intent.putExtra("SUB_DOM_URL", SecurityPledgeActivity.this.getIntent().getStringExtra("SUB_DOM_URL"));
                    startActivity(intent);
                    finish();
                }
                else if ("4".equals(getIntent().getStringExtra("GUBUN")))
                {
                    // GUBUN "4": builds the request from the stored user id, the stored useInttId
                    // value, "U" and null.
                    BizPref.Config config = BizPref.Config.INSTANCE;

                    RequestFlowSecurityPledgeApi requestFlowSecurityPledgeApi = new RequestFlowSecurityPledgeApi
                        (
                            config.getUserId(Collabo.getContext()),
                            config.getUseInttId(Collabo.getContext()),
                            "U",
                            null
                        );
                    // The API is called only when the deployed function list has a non-empty
                    // SECURITY_PLEDGE_POPUP value; otherwise this click does nothing. The call
                    // runs on the io scheduler and its result is handled on the main thread. On
                    // success, the screen sets RESULT_OK and closes.
                    if (!TextUtils.isEmpty(getFuncDeployListUseCase.invoke(true).getSECURITY_PLEDGE_POPUP())) {
                        FlowRetrofit.Companion.getInstance(SecurityPledgeActivity.this)
                            .getDecodeClient(FlowApiService.class, Collabo.getContext())
                            .getSecurityPledgeInfo
                                (
                                    FlowApiUtils.addCommonData(Collabo.getContext(),
                                        requestFlowSecurityPledgeApi, requestFlowSecurityPledgeApi.getApiKey())
                                )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableSingleObserver()
                            {
                                @Override
                                public void onSuccess(@NonNull Object o) {
                                    SecurityPledgeActivity.this.setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                            });
                    }
                }
                else
                {
                    // Any other GUBUN, including a missing extra, returns RESULT_OK with the
                    // launching intent itself as the result data.
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        // The disagree button only closes the screen. The exception is GUBUN "4" with TYPE
        // "LOGIN", where it logs the user out through logoutService instead.
        btn_Degree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("4".equals(getIntent().getStringExtra("GUBUN"))) {
                    if("LOGIN".equals(getIntent().getStringExtra("TYPE"))) {
                        logoutService.logout(SecurityPledgeActivity.this);
                    } else {
                        finish();
                    }
                }
                else
                    finish();
            }
        });
    }

    /**
     * Static entry point that the sign-in reply handler uses to open the main screen from the
     * given activity.
     */
    public static void  navigateToMain(SecurityPledgeActivity activity) {
        activity.startMainActivity();
    }

 }
