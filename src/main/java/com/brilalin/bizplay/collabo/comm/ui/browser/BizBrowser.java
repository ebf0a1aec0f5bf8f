/*
 * Hosts a WebView that runs in one of three modes, chosen from intent extras: a document viewer
 * that POSTs file details to a viewer server when FID is given, a form POST of user fields when
 * WEB_ACT_GB is given, and otherwise a plain in-app browser with a back, forward, home and refresh
 * bar. onCreate reads the extras into fields and then sets up the WebView with one of two clients.
 * WebViewClientClass serves the viewer. InsideBrowser serves the other modes; it also handles tel
 * and sms links and steers back navigation through the shared backPressed, pendingUrl, lastUrl and
 * originalUrl fields. A viewer download runs in this order: the FileViewerViewModel file check,
 * then onFileChecked, then the storage permission delegator, then downloadAttachment. Pages call
 * back into the app through BrowserBridge, and SMS text that arrives in an intent is passed to a
 * page JavaScript function.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ui.base.ActivityPermissionRequestDelegator;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData;
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity;
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenActivity;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Activity state lives in public fields that are shared by the anonymous listeners and by the
 * inner classes WebViewClientClass, InsideBrowser, BrowserBridge and CustomDownloadListener.
 * onCreate sets webView, viewModel and the mode fields, so none of those callbacks can work before
 * it has run.
 */
public class BizBrowser extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivPrev)
    ImageView ivPrev;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.llBottomeWebBar)
    LinearLayout llBottomWebBar;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitleBar;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    /**
     * Attachment parcelled under FILE_ITEM. When it is non-null, downloads go through
     * FileDownloadManager, and its name is the fallback file name sent to the viewer.
     */
    public AttachFileItem attachFile;

    public WebView webView;
    public TextView titleText;
    public ProgressBar progressBar;
    /**
     * Refers to this activity; dialogs and toasts built inside the inner classes use it as their
     * context.
     */
    public Context context = this;

    public FileViewerViewModel viewModel;

    //파일 뷰어 관련 로딩 컴포넌트
    @BindView(R.id.rl_loading_viewer)
    RelativeLayout rlLoadingViewer;

    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     * BrowserBridge uses it to move JavaScript calls onto that thread before touching views.
     */
    public final Handler handler = new Handler();
    /**
     * Comes from the EXIT extra. It makes the rlBack button close the screen and lets
     * InsideBrowser finish when back navigation returns to the first page.
     */
    public boolean exitFlag = false;
    /**
     * Set to true in viewer mode, so a back press closes the activity instead of walking the
     * WebView history.
     */
    public boolean finishOnBack = false;
    /**
     * Target URL from the URL extra; if it is empty, onCreate only shows an error dialog. In
     * viewer mode it is sent as the filePath form field rather than being loaded.
     */
    public String url = "";

    /**
     * Viewer file id from FID. A non-empty value selects viewer mode, and onCreate reshapes it
     * before posting it.
     */
    public String fid = "";
    /**
     * The first URL seen by InsideBrowser.onPageStarted. If back navigation reaches it again while
     * exitFlag is set, the activity finishes.
     */
    public String lastUrl = "";
    /**
     * The last URL loaded through InsideBrowser's string overload. It is compared during back
     * navigation to decide whether an entry is passed over.
     */
    public String pendingUrl = "";
    public String roomSrno = "";
    public String roomChatSrno = "";
    public String colaboSrno = "";
    public String colaboCommtSrno = "";
    public String routinePostSrno = "";
    /**
     * Set by onBackPress just before goBack, and cleared by InsideBrowser when it handles the next
     * navigation.
     */
    public boolean backPressed = false;
    /**
     * The WebView original URL captured at each back press. InsideBrowser reads it only while
     * backPressed is true.
     */
    public String originalUrl;
    /**
     * Read on each tap in the viewer touch listener. False starts the hide animation and ends with
     * the bar gone; true shows the bar. The flag flips 200 ms after the tap.
     */
    public boolean titleBarVisible = false; // 초기 타이틀 상태
    /**
     * Becomes true only when a touch ends without a vertical swipe; that is the state that toggles
     * the title bar.
     */
    public boolean  touchIdle = true;
    public float touchDownX = 0;
    public float touchDownY = 0;
    public boolean scrolling = false;
    public boolean touchEnabled = true;
    public boolean touchDefault = false;
    public boolean swiping = false;
    public PostViewItem postViewItem;
    /**
     * Vertical distance in pixels that must be exceeded before a touch counts as a swipe. Because
     * the difference is truncated to int before the comparison, 11 px or more is a swipe and 10.9
     * px is not.
     */
    public int touchSlop = 10;
    public View titlebarShadow;
    /**
     * Set from IS_BOMB; when true, startBombTimer closes the screen after bombTimer seconds.
     */
    public boolean bombMode = false;
    /**
     * Seconds as a decimal string, parsed with Integer.parseInt. It is replaced by BOMB_TIMER only
     * when both bomb extras are present.
     */
    public String bombTimer = "10";

    /**
     * Query prefixes searched first in the attachment URL and then in url, to fill the
     * attachment's RAND_KEY and USE_INTT_ID before the SAVE file check.
     */
    public final String RAND_KEY = "RAND_KEY=";
    public final String USE_INTT_ID = "USE_INTT_ID=";

    /**
     * Receivers from the most recent web download, kept so onDestroy can unregister them. Each new
     * download replaces both fields.
     */
    public BroadcastReceiver downloadReceiver  = null;
    public BroadcastReceiver openReceiver  = null;
    /**
     * Viewer server from VIEWER_URL; when it is empty, the viewer URL stored in BizPref is used
     * instead.
     */
    public String viewerUrl  = "";
    public String filePath  = "";
    /**
     * Created in the constructor. Calling requestPermissionLauncher on it leads, once permission
     * is granted, to downloadAttachment.
     */
    public final ActivityPermissionRequestDelegator permissionDelegator;


    /** Rationale step of the storage permission: only logged, no extra explanation is shown. */
    public static kotlin.Unit onShouldShowRationale(java.util.List list) {
        PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale " + list);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds the storage permission delegator. On grant it runs downloadAttachment and the
     * rationale step only logs. When the user has chosen never ask again, it opens this app's
     * details screen in system settings, built from the package name.
     */
    public BizBrowser() {
        // Local alias so the grant lambda can reach downloadAttachment.
        BizBrowser activity = BizBrowser.this;
        permissionDelegator = new ActivityPermissionRequestDelegator(
                new WeakReference<ComponentActivity>(BizBrowser.this),
                "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
                () -> activity.downloadAttachment(),
                list -> {
                    PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale " + list);
                    return null;
                },
                list -> {
                    PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + list);
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return null;
                }
        ) {
        };
    }

    // 권한 허용 후 첨부파일 다운로드
    private Unit downloadAttachment() {
        // Runs after storage permission is granted. An attachment is handed to FileDownloadManager
        // together with the deploy list. For mailAttachment the URL is loaded again, so the
        // download listener set in configureWebView can take the response. Any exception shows an
        // alert dialog, and null is returned where the delegator expects Unit.
        try {
            if (attachFile != null) {
                new FileDownloadManager().downloadStart(this, attachFile, viewModel.getFuncDeployList());
            } else if (fid.equals("mailAttachment")) {
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
        return null;
    }

    /**
     * Reads every extra into fields, then picks a mode: viewer when FID is set, form POST when
     * WEB_ACT_GB is set, plain browser otherwise. The whole body sits in one try block, so an
     * exception at any step is logged and the rest of the setup is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.setContentView(R.layout.biz_browser);
            ButterKnife.bind(this);
            // Registers the back callback with this activity as its lifecycle owner, so the
            // callback is removed when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);

            webView = (WebView) findViewById(R.id.webview);
            titleText = (TextView) findViewById(R.id.tvTitle);
            // The view model is scoped to this activity. observeViewModel has to follow so that
            // file-check answers reach onFileChecked.
            viewModel = new ViewModelProvider(this).get(FileViewerViewModel.class);
            observeViewModel();

            findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // EXIT or viewer mode finishes the screen here; in every case the dispatcher's
                    // back handling still runs next.
                    if(exitFlag || finishOnBack) {
                        finish();
                    }
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });

            findViewById(R.id.btn_Close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            titlebarShadow = findViewById(R.id.titlebar_shadow);
            // The download button starts hidden; only the viewer branch below can show it.
            findViewById(R.id.rlDownload).setVisibility(View.GONE);

            attachFile = SerializationCompatKt.parcelable(getIntent(),"FILE_ITEM", AttachFileItem.class);

            progressBar = (ProgressBar) findViewById(R.id.progressBar);

            /***
             * 다이얼로그 창을 띄움.
             */
            webView.setWebChromeClient(new WebChromeClient() {
                // Shows page alert() calls as a non-cancelable dialog. The JsResult is confirmed
                // only from the positive button, so the page script stays blocked until the user
                // taps it. Returning false while finishing leaves the alert to the WebView's
                // default handling.
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    if (isFinishing()) {
                        return false;
                    }
                    new MaterialDialog.Builder(context)
                            .title(getString(R.string.ANOT_A_000))
                            .content(message)
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    result.confirm();
                                }
                            })
                            .cancelable(false)
                            .show();
                    return true;
                }

                // In viewer mode the loading overlay stays up until progress reaches 100, then the
                // overlay and progress bar both hide. In the other modes the progress bar is
                // hidden on every update after InsideBrowser.onPageStarted shows it.
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    if (!TextUtils.isEmpty(fid)) {
                        if (newProgress < 100) {
                            rlLoadingViewer.setVisibility(View.VISIBLE);
                        } else {
                            rlLoadingViewer.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility((View.GONE));
                    }
                }
            });


            if (getIntent().hasExtra("URL")) {
                url = getIntent().getStringExtra("URL");
                PrintLog.printSingleLog("jsh","aUrl >>>"+url);
            }
            if (getIntent().hasExtra("FID")) {
                fid = getIntent().getStringExtra("FID");
            }
            if (getIntent().hasExtra("PostViewItem")) {
                postViewItem = SerializationCompatKt.parcelable(getIntent(),"PostViewItem",PostViewItem.class);
            }

            // 폭탄
            if (getIntent().hasExtra("IS_BOMB") && getIntent().hasExtra("BOMB_TIMER")) {
                bombMode = getIntent().getBooleanExtra("IS_BOMB", false);
                bombTimer = getIntent().getStringExtra("BOMB_TIMER");
                if(bombMode) {
                    startBombTimer();
                }
            }

            if(getIntent().hasExtra("VIEWER_URL")) {
                viewerUrl = getIntent().getStringExtra("VIEWER_URL");
            }

            if(getIntent().hasExtra("FILE_PATH")) {
                filePath = getIntent().getStringExtra("FILE_PATH");
            }
            if(getIntent().hasExtra("ROOM_SRNO")) {
                roomSrno = getIntent().getStringExtra("ROOM_SRNO");
            }

            if(getIntent().hasExtra("ROOM_CHAT_SRNO")) {
                roomChatSrno = getIntent().getStringExtra("ROOM_CHAT_SRNO");
            }

            if(getIntent().hasExtra("COLABO_SRNO")) {
                colaboSrno = getIntent().getStringExtra("COLABO_SRNO");
            }
            if(getIntent().hasExtra("COLABO_COMMT_SRNO")) {
                colaboCommtSrno = getIntent().getStringExtra("COLABO_COMMT_SRNO");
            }
            if(getIntent().hasExtra("ROUTINE_POST_SRNO")) {
                routinePostSrno = getIntent().getStringExtra("ROUTINE_POST_SRNO");
            }
            // With no URL, the only thing left is this dialog, and its button finishes the
            // activity.
            if ("".equals(url)) {
                new MaterialDialog.Builder(context)
                        .title(getString(R.string.ANOT_A_000))
                        .content(getString(R.string.FILEVIEWER_A_000))
                        .cancelable(false)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .show();
            }else {
                // Viewer mode: themed title bar, no bottom bar, WebViewClientClass with the
                // download listener, and a POST of the file details to the viewer server.
                if(!TextUtils.isEmpty(fid)) {

                    setThemeTitlebar(viewStatusBar);
                    setThemeTitlebar(clTitleBar, tvTitle);
                    setThemeBackIconView(ivBack);
                    setThemeIconView(ivDownload, R.drawable.ic_file_download_wh_24dp, R.drawable.ic_file_download_bk_24dp);

                    clTitleBar.setVisibility(View.VISIBLE);
                    llBottomWebBar.setVisibility(View.GONE);
                    configureWebView();

                    // Except for joinsDocsWebviewer and the MIRAE_ASSET and KRX builds, cookies
                    // are cleared before the viewer request and the download button is shown.
                    if (!fid.equals("joinsDocsWebviewer") && !Conf.IS_MIRAE_ASSET && !Conf.IS_KRX) {
                        clearCookies();
                        findViewById(R.id.rlDownload).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.rlDownload).setVisibility(View.GONE);
                    }

                    // Three paths. mailAttachment reloads the URL so the WebView delivers the
                    // file. An attachment with CHECK_IMAGE_VALIDATION deployed goes through the
                    // server SAVE check, whose answer arrives in onFileChecked. Otherwise the
                    // permission request starts at once, unless the extras or the post's fields
                    // forbid the download.
                    findViewById(R.id.rlDownload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if(fid.equals("mailAttachment")) {
                                    webView.loadUrl(url);
                                }else if(attachFile != null){
                                    try {
                                        if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getCHECK_IMAGE_VALIDATION())) {
                                            // The key runs from just after RAND_KEY= up to the
                                            // first & in the same string. For example,
                                            // a?RAND_KEY=k1&USE_INTT_ID=u9 gives k1. The
                                            // attachment's own URL is checked before url.
                                            if (attachFile.getATCH_URL().contains(RAND_KEY)) {
                                                attachFile.setRAND_KEY(attachFile.getATCH_URL()
                                                        .substring(attachFile.getATCH_URL().indexOf(RAND_KEY) + RAND_KEY.length(),
                                                                attachFile.getATCH_URL().indexOf("&")));
                                            }else if(url.contains(RAND_KEY)) {
                                                attachFile.setRAND_KEY(url
                                                        .substring(url.indexOf(RAND_KEY) + RAND_KEY.length(),
                                                                url.indexOf("&")));
                                            }

                                            // USE_INTT_ID takes everything from after its prefix
                                            // to the end of the string, so the same example yields
                                            // u9.
                                            if (attachFile.getATCH_URL().contains(USE_INTT_ID)) {
                                                attachFile.setUSE_INTT_ID(attachFile.getATCH_URL()
                                                        .substring(attachFile.getATCH_URL().indexOf(USE_INTT_ID) + USE_INTT_ID.length()));
                                            }else if(url.contains(USE_INTT_ID)) {
                                                attachFile.setUSE_INTT_ID(url
                                                        .substring(url.indexOf(USE_INTT_ID) + USE_INTT_ID.length()));
                                            }

                                            // Serials from the post item override the intent
                                            // values only when they are non-empty; the activity's
                                            // fields are left unchanged.
                                            String colaboSrno = BizBrowser.this.colaboSrno;
                                            if(postViewItem != null) {
                                                if(postViewItem.getCOLABO_SRNO() != null && !TextUtils.isEmpty(postViewItem.getCOLABO_SRNO()) ) {
                                                    colaboSrno = postViewItem.getCOLABO_SRNO();
                                                }
                                            }

                                            String colaboCommtSrno = BizBrowser.this.colaboCommtSrno;

                                            if(postViewItem != null ) {
                                                if( postViewItem.getCOLABO_COMMT_SRNO() != null && !TextUtils.isEmpty(postViewItem.getCOLABO_COMMT_SRNO()) ) {
                                                    colaboCommtSrno = postViewItem.getCOLABO_COMMT_SRNO();
                                                }
                                            }
                                            // Sends the SAVE check with the ids gathered above; a
                                            // missing RAND_KEY or MESSAGE_SRNO is sent as an empty
                                            // string. The answer comes back through the LiveData
                                            // observed in observeViewModel.
                                            viewModel.loadFileViewer("SAVE",
                                                    attachFile.getATCH_SRNO(),
                                                    attachFile.getRAND_KEY() == null ? "" : attachFile.getRAND_KEY(),
                                                    colaboSrno,
                                                    routinePostSrno,
                                                    colaboCommtSrno,
                                                    roomSrno,
                                                    roomChatSrno,
                                                    attachFile.getUSE_INTT_ID(),
                                                    "",
                                                    attachFile.getFILE_NAME(),
                                                    CommonUtil.isFileTypeFromFileViewer(attachFile.getFILE_NAME()),
                                                    (getIntent().getStringExtra("MESSAGE_SRNO") == null) ? "" : getIntent().getStringExtra("MESSAGE_SRNO"), null);
                                        } else {
                                            // The download is refused with a toast when
                                            // DOWN_ONLY_WR_MN is true, or when the post item has
                                            // PRJ_AUTH Y with both SELF_YN and MNGR_DSNC set to N.
                                            // Every other case requests storage permission.
                                            if (!getIntent().getBooleanExtra("DOWN_ONLY_WR_MN", false) && !(postViewItem != null && "Y".equals(postViewItem.getPRJ_AUTH()) &&
                                                    "N".equals(postViewItem.getSELF_YN()) && "N".equals(postViewItem.getMNGR_DSNC())) )  {
                                                permissionDelegator.requestPermissionLauncher();
                                            } else {
                                                UIUtils.CollaboToast.makeText(BizBrowser.this, getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }catch (Exception e) {
                                        // Errors inside this click are only logged; the user sees
                                        // no message.
                                        PrintLog.printException(e);
                                    }


                                }
                            }catch (Exception e) {
                                PrintLog.printException(e);
                            }

                        }
                    });
                    titlebarShadow.setVisibility(View.GONE);

                    // From here on, back presses and the rlBack button close the viewer instead of
                    // navigating its history.
                    finishOnBack = true;

                    // For example, FC:ab:12 loses its prefix and becomes ab:12, and the next line
                    // turns it into ab_12.
                    if(fid.indexOf("FC:")>-1) {
                        fid = fid.replace("FC:","");
                    }

                    fid = fid.replaceAll(":","_");

                    // ORCP_FILE_NM wins; without it the attachment's name is used, so one of the
                    // two must be supplied.
                    String fileName ="";
                    if (getIntent().hasExtra("ORCP_FILE_NM")) {
                        fileName = getIntent().getStringExtra("ORCP_FILE_NM");
                    }else {
                        fileName = attachFile.getFILE_NAME();
                    }
                    String userId = BizPref.Config.INSTANCE.getUserId( this );
                    // Form body for the viewer, with every value URL-encoded once. On KBCAPITAL
                    // the file name is encoded twice, so a b.pdf is sent as a%2Bb.pdf instead of
                    // a+b.pdf.
                    String param = "fid=" + URLEncoder.encode(fid, "UTF-8")
                            + "&filePath=" + URLEncoder.encode(url, "UTF-8")
                            + "&fileName=" + URLEncoder.encode(Conf.IS_KBCAPITAL ? URLEncoder.encode(fileName, "UTF-8") : fileName, "UTF-8")
                            + "&userId=" + URLEncoder.encode(userId, "UTF-8");

                    // These builds also send userNm, dvsnNm, clphNo, eml and cmnm, read from
                    // BizPref.Config and each URL-encoded.
                    if (Conf.IS_KBCAPITAL || Conf.IS_ENTERPRISE || Conf.IS_MIRAE_ASSET) {
                        String userNm = BizPref.Config.INSTANCE.getUserNm( this );
                        String dvsnNm = BizPref.Config.INSTANCE.getDVSN_NM( this );
                        String csphNo = BizPref.Config.INSTANCE.getClphNo( this );
                        String eml = BizPref.Config.INSTANCE.getEmail( this );
                        String cmnm = BizPref.Config.INSTANCE.getBsnnNm( this );

                        param += "&userNm=" + URLEncoder.encode(userNm, "UTF-8")
                                + "&dvsnNm=" + URLEncoder.encode(dvsnNm, "UTF-8")
                                + "&clphNo=" + URLEncoder.encode(csphNo, "UTF-8")
                                + "&eml=" + URLEncoder.encode(eml, "UTF-8")
                                + "&cmnm=" + URLEncoder.encode(cmnm, "UTF-8");
                    }

                    // An explicit VIEWER_URL takes priority over the viewer URL stored in
                    // preferences. Both get the same body, the bytes of the already encoded
                    // string.
                    if(!TextUtils.isEmpty(viewerUrl)) {
                        PrintLog.printSingleLog("SG2","BizBrowser Url #1 : "+ viewerUrl);
                        webView.postUrl(viewerUrl, param.getBytes());
                    }else {
                        PrintLog.printSingleLog("SG2","BizBrowser Url #2 : "+ BizPref.Config.INSTANCE.getViewerUrl( this ));
                        webView.postUrl(BizPref.Config.INSTANCE.getViewerUrl( this ), param.getBytes());
                    }
                    PrintLog.printSingleLog("SG2","BizBrowser Url Param: "+ param);

                    // Lets the user rotate the viewer freely.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

                    // slideUpShow holds slide_down_show and slideDownHide holds slide_up_hide.
                    // Both are loaded once and reused on every tap.
                    final Animation slideUpShow = AnimationUtils.loadAnimation(this, R.anim.slide_down_show);
                    final Animation slideDownHide = AnimationUtils.loadAnimation(this, R.anim.slide_up_hide);

                    // Toggles the title bar on a tap and ignores swipes. DOWN stores the start
                    // point. A MOVE more than touchSlop pixels vertically from that point marks a
                    // swipe, and later MOVEs return at once. UP sets touchIdle only when no swipe
                    // happened. For example, down at y=100 and up at y=105 is a 5 px move, so the
                    // bar toggles; up at y=130 is a 30 px move, so nothing toggles. The listener
                    // always returns false, so the WebView still scrolls and zooms.
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            if (event.getAction() == MotionEvent.ACTION_MOVE && swiping != touchDefault) {
                                scrolling = true;
                                return false;
                            }

                            float x = event.getX();
                            float y = event.getY();

                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                touchDownX = x;
                                touchDownY = y;
                                touchIdle = false;
                            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                int moveDiffX = (int)Math.abs(x - touchDownX);
                                int moveDiffY = (int)Math.abs(y - touchDownY);
                                boolean movedX = (moveDiffX > touchSlop);
                                boolean movedY = (moveDiffY > touchSlop);

                                // This test holds exactly when movedY is true; horizontal movement
                                // alone never marks a swipe.
                                if ((movedX || movedY) && movedY) {
                                    swiping = touchEnabled;
                                }
                                touchIdle = false;
                            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (swiping == touchEnabled) {
                                    scrolling = false;
                                }
                                scrolling = false;
                                if (swiping) {
                                    touchIdle = false;
                                } else {
                                    touchIdle = true;
                                }
                                // Resets swiping to touchDefault, ready for the next gesture.
                                swiping = touchDefault;
                            }

                            if (touchIdle) {
                                touchIdle = false;
                                if (titleBarVisible) {
                                    // 타이틀바가 보이게 show animation
                                    clTitleBar.startAnimation(slideUpShow);
                                } else {
                                    // 타이틀바가 사라지게 slide up animation
                                    clTitleBar.startAnimation(slideDownHide);
                                }
                                // The visibility is applied 200 ms after the animation starts.
                                // titleBarVisible then flips, so the next tap does the opposite.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (titleBarVisible) {
                                            clTitleBar.setVisibility(View.VISIBLE);
                                        } else {
                                            clTitleBar.setVisibility(View.GONE);
                                        }
                                        touchIdle = true;
                                        titleBarVisible = !titleBarVisible;
                                    }
                                }, 200);
                            }

                            return false;
                        }
                    });
                } else if( getIntent().hasExtra("WEB_ACT_GB") ) {
                    // Form mode: posts USER_ID, ORG_CLPH_NO and the WEB_ACT_GB value, sent under
                    // the name WEB_ACT_NO, to url using the InsideBrowser setup.
                    configureViewerWebView();

                    String USER_ID = getIntent().getStringExtra("USER_ID");
                    String ORG_CLPH_NO = getIntent().getStringExtra("ORG_CLPH_NO");
                    String WEB_ACT_NO = getIntent().getStringExtra("WEB_ACT_GB");

                    String param = "USER_ID=" + URLEncoder.encode(USER_ID, "UTF-8")
                            + "&ORG_CLPH_NO=" + URLEncoder.encode(ORG_CLPH_NO, "UTF-8")
                            + "&WEB_ACT_NO=" + URLEncoder.encode(WEB_ACT_NO, "UTF-8");

                    webView.postUrl(url, param.getBytes());
                } else {
                    // Plain browser: shows only the bottom navigation bar and loads the page with
                    // GET through InsideBrowser.
                    clTitleBar.setVisibility( View.GONE );
                    llBottomWebBar.setVisibility( View.VISIBLE );
                    titlebarShadow.setVisibility(View.GONE);

                    configureViewerWebView();
                    webView.loadUrl(url);
                }

                // MIRAE_ASSET builds never show the bottom bar, whatever the mode.
                if(Conf.IS_MIRAE_ASSET){
                    llBottomWebBar.setVisibility( View.GONE );
                }
            }

            // Read after loading has been requested; the WebView callbacks that consult exitFlag
            // run later on the main thread.
            if(getIntent().hasExtra("EXIT")) {
                exitFlag = getIntent().getBooleanExtra("EXIT", false);
            }

            // Initial state of the navigation buttons. InsideBrowser.onPageFinished refreshes it
            // after every page, and disabled buttons get the lower alpha.
            ivPrev.setEnabled(webView.canGoBack());
            ivPrev.getDrawable().setAlpha( webView.canGoBack() ? 100 : 30 );

            ivNext.setEnabled(webView.canGoForward());
            ivNext.getDrawable().setAlpha( webView.canGoForward() ? 100 : 30 );

        } catch ( Exception e ) {
            PrintLog.printException( e );
        }
    }

    // bomb timer
    public final void startBombTimer() {
        // bombTimer is in seconds. With the default 10, the toast appears at 9500 ms and finish
        // runs at 10000 ms. Both delays are posted on new Handlers bound to the calling thread.
        new Handler().postDelayed(() -> finish(), Integer.parseInt(bombTimer) * 1000);
        new Handler().postDelayed(() -> showErrorToast(), (Integer.parseInt(bombTimer) * 1000 - 500));
    }


    /***
     * 다운로드 브로드캐스트리시버를 해제함.
     */
    @Override
    public void onDestroy() {
        // Only non-null receivers are unregistered, so a screen that never started a web download
        // skips both calls.
        super.onDestroy();
        if(downloadReceiver != null)
            unregisterReceiver(downloadReceiver);
        if(openReceiver != null)
            unregisterReceiver(openReceiver);
    }

    /**
     * Handles an intent delivered to this running instance: its smsBody text goes straight to the
     * page. getIntent is not replaced here, so onResume keeps reading the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null  && intent.hasExtra("smsBody")) {
            String smsMsg = intent.getStringExtra("smsBody");
            callAuthCallback(smsMsg);
        }
    }

    public final void callAuthCallback(String smsMsg) {
        // JSONObject.quote turns the text into a quoted, escaped JavaScript string literal. For
        // example, 12 34 becomes moblAuthCallBack("12 34"), and embedded quotes arrive escaped.
        String auth = "moblAuthCallBack(" + JSONObject.quote(smsMsg) + ")";
        // Evaluated with no result callback; webView must already be set, so this depends on
        // onCreate having run.
        webView.evaluateJavascript(auth, null);
    }

    public final void observeViewModel() {
        // Registers the global error-message observer for this view model, then routes file-check
        // answers to onFileChecked while this activity's lifecycle is active.
        observingGlobalErrorMessage(viewModel);

        viewModel.getResponseActFileCheck().observe(this,actFileCheckData -> onFileChecked(actFileCheckData));
    }

    public final void onFileChecked(ActFileCheckData actFileCheckData) {
        // A non-empty errMsg from the SAVE check is shown as a toast and ends the download. An
        // empty one moves on to the storage permission request.
        if (!TextUtils.isEmpty(actFileCheckData.getErrMsg())) {
            UIUtils.CollaboToast.makeText(this,actFileCheckData.getErrMsg(),Toast.LENGTH_SHORT).show();
        } else {
            permissionDelegator.requestPermissionLauncher();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends the launch intent's smsBody again on every resume, so the page callback can run
        // more than once.
        if(getIntent() != null && getIntent().hasExtra("smsBody")) {
            String smsMsg = getIntent().getStringExtra("smsBody");
            callAuthCallback(smsMsg);
        }
    }

    public final void showErrorToast() {
        UIUtils.CollaboToast.makeText(this, R.string.CHAT_A_121, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lock screen opens only when the app reports a return from the background and a
        // password is stored. A non-empty AOS_REDESIGN_4TH_PERSONAL_SECURITY deploy flag selects
        // RenewalLockScreenActivity. MIRAE_ASSET builds skip the lock entirely.
        if(!Conf.IS_MIRAE_ASSET && getApplication() instanceof Collabo && ((Collabo) getApplication()).isReturnedForground()) {
            if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getPassword( this ))) {
                Intent intent = TextUtils.isEmpty(viewModel.getFuncDeployList().getAOS_REDESIGN_4TH_PERSONAL_SECURITY()) ? new Intent(this, LockScreenActivity.class) : new Intent( this, RenewalLockScreenActivity.class );
                startActivity(intent);
            }
        }
    }

    /**
     * Bottom bar buttons. Prev goes through the back dispatcher, so the finish and history rules
     * of onBackPress apply. Home reloads the starting url with GET.
     */
    @OnClick({R.id.ivClose, R.id.ivPrev, R.id.ivNext, R.id.ivHome, R.id.ivRefresh})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivPrev:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.ivNext:
                webView.goForward();

                break;
            case R.id.ivHome:
                webView.loadUrl( url );
                break;
            case R.id.ivRefresh:
                webView.reload();
                break;
        }
    }

    /**
     * Viewer client. From API 24 the request overload returns false and the WebView navigates by
     * itself. The string overload, which loads in place and may first finish once back navigation
     * has no history left, is therefore reached only on older systems.
     */
    public class WebViewClientClass extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(backPressed && !view.canGoBack()) {
                finish();
            }
            view.loadUrl(url);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Title priority: the TITLE extra, then the page title, then the app name for the
            // build.
            PrintLog.printSingleLog("sds", "WebViewClientClass // getIntent TITLE >> " + getIntent().getStringExtra("TITLE"));
            PrintLog.printSingleLog("sds", "WebViewClientClass // mWebView TITLE >> "+webView.getTitle() );
            if (!TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
                titleText.setText(getIntent().getStringExtra("TITLE"));
            } else if (webView.getTitle() != null) {
                titleText.setText( new String(webView.getTitle()) );
            } else if (Conf.IS_ENTERPRISE) {
                titleText.setText(getString(R.string.app_name_ent));
            } else if (Conf.IS_BGF) {
                titleText.setText(getString(R.string.app_name_bgf));
            } else {
                titleText.setText(getString(R.string.app_name));
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Viewer-mode settings. Initial scale 1 with a wide viewport and overview mode lays the
     * document out to the screen width, zoom is enabled, and downloads go to
     * CustomDownloadListener. No JavaScript bridge is added in this mode.
     */
    public final void configureWebView() {
        webView.setInitialScale(1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClientClass());
        webView.setDownloadListener(new CustomDownloadListener());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );
    }

    /**
     * Setup for form and plain modes: the app's USER_AGENT, mixed content always allowed,
     * BrowserBridge exposed to page scripts, and InsideBrowser as the client. On-screen zoom
     * controls are hidden, so zoom works by gesture only. No download listener is set here.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void configureViewerWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString( Conf.USER_AGENT );
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom( true );
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webSettings.setMixedContentMode( WebSettings.MIXED_CONTENT_ALWAYS_ALLOW );



        // Exposed under the name BrowserBridge to scripts of every page loaded afterwards in this
        // WebView.
        webView.addJavascriptInterface(new BrowserBridge(), "BrowserBridge");
        webView.setWebViewClient(new InsideBrowser());

        // scrollbar
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // zoom
        webView.setInitialScale(1);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * Turns WebView downloads into DownloadManager jobs saved under the public Downloads
     * directory, then opens the file when a download completes or its notification is tapped.
     */
    public class CustomDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            try {
                // URLUtil guesses the name from the URL, Content-Disposition and MIME type.
                // Decoding then turns, for example, my%20doc.pdf into my doc.pdf, which is used
                // for both the title and the saved name.
                String fileName = URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimeType), "UTF-8");
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                // Forwards the WebView's user agent so the server sees the same client for the
                // download.
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file");
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager dm = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show();

                // Built from the same directory and name the request saves under; both receivers
                // open this path.
                String downloadedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+fileName;
                // 다운로드 브로드 캐스트 리시버 등록 (DownloadManager 의 시스템 브로드캐스트)
                downloadReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context ctxt, Intent intent) {
                        try {
                            CommonUtil.fileOpen(BizBrowser.this, downloadedFilePath);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                            Toast.makeText(BizBrowser.this.context, R.string.DOWN_MSG_008, Toast.LENGTH_LONG).show();
                        }
                    }
                };
                openReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context ctxt, Intent intent) {
                        try {
                            CommonUtil.fileOpen(BizBrowser.this, downloadedFilePath);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                            Toast.makeText(BizBrowser.this.context, R.string.DOWN_MSG_008, Toast.LENGTH_LONG).show();
                        }
                    }
                };
                // Registration happens on every download; the two receivers capture this
                // download's path, and onDestroy unregisters the most recent pair.
                ContextCompat.registerReceiver(BizBrowser.this, (downloadReceiver),
                        new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
                );
                ContextCompat.registerReceiver(BizBrowser.this, (openReceiver),
                        new IntentFilter(android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED), ContextCompat.RECEIVER_EXPORTED
                );

            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Shows a non-cancelable error dialog whose button finishes the activity, and sets the title
     * to the FILEVIEWER_A_003 text filled with the app name.
     */
    public final void showErrorDialog() {
        new MaterialDialog.Builder(context)
                .title(getString(R.string.ANOT_A_000))
                .content(getString(R.string.FILEVIEWER_A_002))
                .cancelable(false)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
        titleText.setText(String.format(getString(R.string.FILEVIEWER_A_003), getString(Conf.getAppName())));
    }

    /**
     * Client for form and plain modes. It hands tel:, sms: and smsto: links to the dialer or a
     * messaging app, closes the screen on certain pages, and during back navigation passes over
     * entries that match pendingUrl or originalUrl.
     */
    public class InsideBrowser extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // From API 24 only the dialer and messaging schemes are forwarded to the string
            // overload. Every other URL returns false and the WebView loads it itself, without the
            // back-navigation checks below.
            String url = request.getUrl().toString();
            if(url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:")) {
                return shouldOverrideUrlLoading(view, url);
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A back press that has already run out of history finishes the activity here.
            if(backPressed && !view.canGoBack()) {
                finish();
            }

            // For example, tel:123 opens the dialer with that number filled in through
            // ACTION_DIAL; no call is placed.
            if(url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);

                return true;
            } else if(url.startsWith("sms:") || url.startsWith("smsto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);

                return true;
            } else if(exitFlag && backPressed && lastUrl.equals(url)) {
                finish();
                return true;
            } else if(exitFlag && backPressed && pendingUrl.equals(url)) {
                pendingUrl = url;
                backPressed = false;
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            } else if(exitFlag && backPressed && originalUrl.equals(url)) {
                pendingUrl = url;
                backPressed = false;
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            } else if(backPressed && pendingUrl.equals(webView.getUrl())) {
                pendingUrl = webView.getOriginalUrl();
                backPressed = false;
                return true;
            }

            // Any other navigation records the URL as pendingUrl and clears backPressed before
            // loading it in place.
            pendingUrl = url;
            backPressed = false;

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Reaching the login page closes the screen, first setting result code 2000 with
            // RESULT 0000 when the caller passed REQUEST_CODE. Reaching the main page just closes
            // it.
            if(url.indexOf("login_0001_01.act")>-1) {
                if(getIntent().hasExtra("REQUEST_CODE")) {
                    setResult(2000, getIntent().putExtra("RESULT", "0000"));
                }
                finish();
            } else if(url.indexOf("main_0001_t4.act")>-1) {
                finish();
            }

            // lastUrl is fixed to the first page that starts loading and never changes afterwards.
            if("".equals(lastUrl)) {
                lastUrl = url;
            }

            if(exitFlag && backPressed && lastUrl.equals(url)) {
                finish();

            }
            // Shown at every page start; onProgressChanged hides it again.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished( view, url );
            try {

                // Same title priority as the viewer client, with the FILEVIEWER_A_003 text as the
                // last fallback. The back and forward buttons are then refreshed from the WebView
                // history.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
                    titleText.setText(getIntent().getStringExtra("TITLE"));
                } else if (webView.getTitle() != null) {
                    titleText.setText( new String(webView.getTitle()) );
                } else {
                    titleText.setText(String.format(getString(R.string.FILEVIEWER_A_003), getString(Conf.getAppName())));
                }
                ivPrev.setEnabled(webView.canGoBack());
                ivPrev.getDrawable().setAlpha( webView.canGoBack() ? 100 : 30 );

                ivNext.setEnabled(webView.canGoForward());
                ivNext.getDrawable().setAlpha( webView.canGoForward() ? 100 : 30 );

            } catch ( Exception e ) {
                PrintLog.printException( e );
            }
        }

        /**
         * Deprecated overload, which current WebViews reach for main-frame load failures; every
         * such failure shows the error dialog.
         */
        @Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
            showErrorDialog();
        }

    }

    /**
     * Page scripts call these methods on a WebView background thread, so iWebActionCB posts its
     * work to handler before touching views or the WebView.
     */
    public class BrowserBridge {

        @JavascriptInterface
        public void iWebActionCB(final String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Expects a JSON object with an _action_code string. 1002 does nothing,
                        // 2001 calls the page's moblClphNoCallBack with an empty string, and any
                        // other code shows a dialog whose button finishes the screen. A missing
                        // code or invalid JSON throws and is only logged.
                        JSONObject json = new JSONObject(message);

                        if (json.getString("_action_code").equals("1002")) {
                        } else if(json.getString("_action_code").equals("2001")){
                            String mobJsFuncName = "javascript:moblClphNoCallBack('')";
                            webView.loadUrl(mobJsFuncName);
                        } else {
                            new MaterialDialog.Builder(context)
                                    .title(getString(R.string.ANOT_A_000))
                                    .content(getString(R.string.FILEVIEWER_A_005))
                                    .cancelable(false)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
        }

    }

    /**
     * Every call to finish, from any mode, passes through here. The WebView cache, disk files
     * included, is cleared unless the MOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS deploy flag is
     * non-empty.
     */
    @Override
    public void finish() {
        if( TextUtils.isEmpty( viewModel.getFuncDeployList().getMOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS() ) ) {
            webView.clearCache( true );
        }
        super.finish();
    }

    /**
     * MIRAE_ASSET builds and viewer mode close on back. Otherwise backPressed and originalUrl are
     * set before goBack, so InsideBrowser can recognise the navigation that follows. With no
     * history left, onSuperBackPressed takes over.
     */
    @Override
    public void onBackPress() {
        super.onBackPress();
        PrintLog.printSingleLog("sjh","BizBrowser - onBackPress()");
        try {
            if (Conf.IS_MIRAE_ASSET) {
                finish();
            } else if (finishOnBack) {
                finish();
            } else {
                backPressed = true;
                originalUrl = webView.getOriginalUrl();
                if (webView.canGoBack() ) {
                    webView.goBack();
                } else {
                    onSuperBackPressed();
                }
            }
        } catch ( Exception e ) {
            PrintLog.printException( e );
        }

    }

    /**
     * Removes every cookie in the process-wide WebView cookie store, not only the viewer's. flush
     * then writes the change to persistent storage.
     */
    public void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Always false for this activity, in every mode.
     */
    @Override
    public boolean getIsWaterMarkVisibility() {
        return false;
    }


}
