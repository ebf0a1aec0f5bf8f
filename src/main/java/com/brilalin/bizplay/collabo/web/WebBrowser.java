/*
 * Runs an in-app WebView browser that loads a URL from the launching intent, either as a plain
 * load or as a POST when a body is supplied, and passes page events back into the app. onCreate
 * picks one of three chrome clients from the intent (tour, invite-token link, or the default). It
 * then installs CustomWebViewClient, which decides for each navigation whether to load it in
 * place, hand it to another app or the store, or finish. File uploads, camera capture and
 * downloads go through result launchers and permission delegators, and shared fields
 * (filePathCallback, filePath, the download* fields) carry state from each request to its later
 * callback. Page script reaches the activity through BrowserBridge, whose methods mostly set an
 * activity result and finish, while back presses step through WebView history before closing.
 */
package com.brilalin.bizplay.collabo.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talrero.conf.EnterConfig;
import com.ui.base.ActivityPermissionRequestDelegator;
import com.ui.extension.ContextExtensionsKt;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.FileExtensionFilter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ShareChooser;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity;
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenActivity;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.text.Regex;

import org.json.JSONObject;

@AndroidEntryPoint
@HasStatusBarLayout
public class WebBrowser extends Hilt_WebBrowser implements View.OnClickListener{

    /**
     * These ButterKnife-bound views are null until ButterKnife.bind runs in onCreate after the
     * layout is inflated.
     */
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
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.windowMiddleLinearLayout)
    RelativeLayout windowMiddleLinearLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bt_inner_exit)
    AppCompatImageView iv_inner_exit;

    /**
     * When this extra is present, its string is sent as the POST body to the start URL instead of
     * a GET load.
     */
    public static final String PARAM = "PARAM";

    /**
     * When the caller leaves this out, the default is true only while the deploy flag
     * MOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS is empty, so filling that flag turns the default
     * into keeping the cache.
     */
    public static final String KEY_IS_CLEAR_CACHE = "IS_CLEAR_CACHE";

    public static final String KEY_URL = "KEY_URL";

    /**
     * When true, the bottom navigation bar is hidden after it was set up, whichever chrome mode
     * was chosen.
     */
    public static final String KEY_IS_HIDE_NAVIGATOR = "KEY_IS_HIDE_NAVIGATOR";

    /**
     * When true, onPageFinished always enables both prev and next, and a back press that would
     * close the screen asks for confirmation first.
     */
    public static final String KEY_IS_EBASENET_MAIL = "KEY_IS_EBASENET_MAIL";

    /**
     * When true, the inner exit button gets a click listener in onCreate and is made visible after
     * every finished page load.
     */
    public static final String KEY_IS_SHOW_INNER_EXIT = "IS_SHOW_EXIT";

    /**
     * Only takes effect together with Conf.IS_KRX, which shows the title bar and lets
     * onReceivedTitle fill it with the page title.
     */
    public static final String KEY_IS_SHOW_TITLE = "KEY_IS_SHOW_TITLE";

    /**
     * Under Conf.IS_KYOWON a back-press exit puts this key as true on the result. A parent
     * WebBrowser's onCameraResult checks it so that it stays open instead of closing along with
     * the child.
     */
    public final String backPressedExtraKey = "IS_BACKPRESSED";

    /**
     * Path of the temporary image used for camera capture. createCameraCaptureUri sets it before
     * the camera starts, and onCameraCaptureResult rebuilds the File from it when the result comes
     * back.
     */
    public String filePath = "";
    @BindView(R.id.progress1)
    CustomMaterialProgressBar progress1;
    /* webview 레이아웃 */
    @BindView(R.id.rl_webview)
    RelativeLayout rl_webview;
    @BindView(R.id.webNavigation)
    LinearLayout webNavigation;
    /**
     * Set by onBackPress just before goBack. The following shouldOverrideUrlLoading finishes the
     * activity when no history remains, and the flag is cleared only when a navigation falls
     * through to the end of that method.
     */
    public boolean navigatingBack = false;

    /**
     * 첫 페이지 로딩 중 프로그레스 바 표시 여부
     */
    public boolean showProgress = true;
    /**
     * Boxed, but it is assigned from the primitive getBooleanExtra in onCreate, so it is never
     * null afterwards.
     */
    public Boolean showInnerExit = false;
    public Boolean showTitle = false;
    /**
     * The last URL this client finished or loaded itself. The API 24+ shouldOverrideUrlLoading
     * finishes the activity when a back navigation requests this same URL again.
     */
    public String lastUrl = null;
    /**
     * Read from the "IS_TOUR" extra. It selects the tour chrome client and progressBar, and it is
     * the only mode in which handleInviteUrl intercepts invite links.
     */
    public boolean isTour = false;

    @Inject public ClipboardManager clipboardManager;

    /**
     * Created as a field initializer, so its launcher is registered before the activity starts.
     * When permission is granted it calls downloadPendingFile, which reads the download* fields,
     * so onDownloadRequested fills those fields before it asks for permission.
     */
    public final ActivityPermissionRequestDelegator storagePermissionDelegator =
            new ActivityPermissionRequestDelegator(
                    new WeakReference<>(this),
                    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
                    this::downloadPendingFile,
                    WebBrowser::onStoragePermissionRationale,
                    this::handleNeverAskAgain
            ) {};

    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until a chooser,
     * camera or permission path answers it. Passing null tells the page that the selection was
     * cancelled.
     */
    public ValueCallback<Uri[]> filePathCallback = null;

    // 파일 선택 결과를 웹뷰에 전달
    public final ActivityResultLauncher<String> getContentLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            this::onFileChosen
    );

    // 카메라 촬영 결과를 웹뷰에 전달
    public final ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCameraCaptureResult
    );


    /**
     * Unlike the ButterKnife fields, these are looked up with findViewById in onCreate.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public LinearLayout webTextContainer;
    public ImageView shareButton;
    public ImageView closeLinkButton;
    public RelativeLayout backLinkButton;

    /**
     * Recomputed from getLocationOnScreen each time window focus changes, as an x,y pair.
     */
    public Point screenLocation;
    /**
     * The normalized start URL, fixed in onCreate. Home, copy-link, open-in-browser and
     * onCloseWindow all use it, not the page currently shown.
     */
    public String currentUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hilt injection happens inside super.onCreate, before any injected field is used below.
        super.onCreate(savedInstanceState);


        // The layout has to be inflated before ButterKnife.bind, because binding looks up the
        // annotated view ids in it.
        setContentView(R.layout.webbrowser);

        ButterKnife.bind(this);

        // The view model supplies the deploy-flag list that decides the cache-clear default, which
        // lock screen onStart uses, and whether openDocViewOnTablet may open a file.
        fileViewerViewModel = new ViewModelProvider(this).get(FileViewerViewModel.class);

        isTour = getIntent().getBooleanExtra("IS_TOUR", false);
        showTitle = getIntent().getBooleanExtra(KEY_IS_SHOW_TITLE, false);

        webTextContainer = findViewById(R.id.layoutWebTextContainer);
        shareButton = findViewById(R.id.btnShare);
        closeLinkButton = findViewById(R.id.btnCloseLink);
        backLinkButton = findViewById(R.id.btnBackLink);
        webView = findViewById(R.id.webBrowser);
        progressBar = findViewById(R.id.progressBar);

        // JavaScript must be on for the bridge registered next to be reachable. Page script calls
        // its @JavascriptInterface methods on a WebView background thread, not the UI thread.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new BrowserBridge(this), "FLOW_WEB_BRIDGE");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Pinch zoom stays on while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A wide viewport together with overview mode scales pages laid out for a wide screen down
        // to the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);


        // Tour mode shows the top bar, hides the bottom navigation and turns off multiple windows,
        // so new-window requests do not create popups.
        if (isTour) {
            windowMiddleLinearLayout.setVisibility(View.VISIBLE);
            webNavigation.setVisibility(View.GONE);
            webView.getSettings().setSupportMultipleWindows(false);
            webView.setWebChromeClient(new CustomTourWebChromeClient());

        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_URL)) && getIntent().getStringExtra(KEY_URL).contains("inviteEmpl.act?ACCESS_TOKEN=")){
            /*Google 초대끈 예외처리*/
            windowMiddleLinearLayout.setVisibility(View.GONE);
            // For invite-token URLs, multiple windows are turned on so GoogleLoginWebChromeClient
            // can show popup windows in a dialog.
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // Strips two tokens from the default user agent: " Build/...; wv" (greedy up to the
            // last "; wv") and the first "Version/... " up to a space. For example "(Linux;
            // Android 13; M Build/AB1; wv) AppleWebKit Version/4.0 Z" becomes "(Linux; Android 13;
            // M) AppleWebKit Z".
            webView.getSettings().setUserAgentString(
                    new Regex("Version/.+? ").replace(
                            new Regex(" Build/.+; wv").replace(
                                    webView.getSettings().getUserAgentString(), ""
                            ), ""
                    )
            );
            webView.setWebChromeClient(new GoogleLoginWebChromeClient());
        } else {
            // In the default mode, CustomWebChromeClient receives this activity for permission
            // requests, fullscreen video and result handling.
            windowMiddleLinearLayout.setVisibility(View.GONE);
            webView.clearHistory();
            webNavigation.setVisibility(View.VISIBLE);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setWebChromeClient(new CustomWebChromeClient(this));
        }

        // This runs after the mode branch, so for event pages it overrides the bar visibility that
        // branch set and fixes the title text.
        if (getIntent().getBooleanExtra("IS_EVENT", false)) {
            windowMiddleLinearLayout.setVisibility(View.VISIBLE);
            windowMiddleLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivBack.setBackgroundResource(R.drawable.ic_arrow_back_white_24dp);
            tv_title.setText(getString(R.string.MORE_A_081));

        }

        // The KRX title bar reuses the event-style coloring and hides the back-link button. The
        // title itself arrives later through onReceivedTitle.
        if (Conf.IS_KRX && showTitle) {
            windowMiddleLinearLayout.setVisibility(View.VISIBLE);
            windowMiddleLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            backLinkButton.setVisibility(View.GONE);
        }

        // One WebViewClient serves every mode. It intercepts navigations and refreshes the button
        // state after each page load.
        webView.setWebViewClient(new CustomWebViewClient());

        String strURL = getIntent().getStringExtra(KEY_URL);
        if(TextUtils.isEmpty(strURL)){

        }
        else{
            if(strURL.length() < 5){

            }
            else{
                if(!strURL.toLowerCase().startsWith("http")){
                    strURL = "https://" + strURL;
                }
            }
        }



        // Captured after normalization, so Home and the share actions use the same URL that was
        // loaded first.
        currentUrl = strURL;

        //캐시 삭제
        if(getIntent().getBooleanExtra(KEY_IS_CLEAR_CACHE
                , TextUtils.isEmpty(fileViewerViewModel.getFuncDeployList().getMOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS()))){
            // clearCache(true) also deletes the disk cache, and history is cleared so back cannot
            // return to earlier pages.
            webView.clearCache(true);
            webView.clearHistory();
        }

        showInnerExit = getIntent().getBooleanExtra(KEY_IS_SHOW_INNER_EXIT,false);
        // Only the listener is attached here. The button becomes visible in onPageFinished.
        if (showInnerExit) {
            iv_inner_exit.setOnClickListener(this);
        }

        // IS_MIRAE_ASSET 설정에서는 쿠키를 유지합니다.
        if (!Conf.IS_MIRAE_ASSET) {
            // Empties the whole app's shared cookie store, not only this WebView's, before the
            // first load. flush writes the empty state to storage, and the null callback means no
            // completion notice.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }


        PrintLog.printSingleLog("SG2" ," WebBrowser LoadUrl : "+strURL);

        // postUrl sends the body as the bytes of getBytes, which uses the platform default
        // charset.
        if(getIntent().hasExtra(PARAM)){
            String param = getIntent().getStringExtra(PARAM);
            PrintLog.printSingleLog("SG2", " WebBrowser param : "+param);
            webView.postUrl(strURL, param.getBytes());
        }else {
            webView.loadUrl(strURL);
        }

        // Initial button state, taken before the first load completes. onPageFinished recomputes
        // it after every page.
        ivPrev.setEnabled(webView.canGoBack());
        ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 255 : 77);  // 255: 활성화, 77: 비활성화

        ivNext.setEnabled(webView.canGoForward());
        ivNext.getDrawable().setAlpha(webView.canGoForward() ? 255 : 77);  // 255: 활성화, 77: 비활성화

        // These conditions override whatever visibility the mode branch chose for the bottom
        // navigation.
        if (Conf.IS_MIRAE_ASSET || getIntent().getBooleanExtra(KEY_IS_HIDE_NAVIGATOR, false)) {
            webNavigation.setVisibility(View.GONE);
        }

        shareButton.setOnClickListener(this);
        closeLinkButton.setOnClickListener(this);
        backLinkButton.setOnClickListener(this);

        // Every download the page starts is routed through onDownloadRequested and the storage
        // permission flow.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength));

        // 투어 프로그래스 처리
        if (isTour) {
            // Tour mode uses progressBar, which CustomTourWebChromeClient fills with percentages.
            // Other modes show progress1 until the first page reaches 100.
            progressBar.setVisibility(View.VISIBLE);
        }else if(showProgress){
            progress1.setVisibility(View.VISIBLE);
        }

        // Video-conference URLs and one partner host run without the bottom navigation bar,
        // whatever was chosen above.
        if (strURL.contains("flow_create_video_conference") || strURL.contains("flow_enter_video_conference") || strURL.contains("partner-broker.example")) {
            webNavigation.setVisibility(View.GONE);
        }


        // ivPrev and btnBackLink go through this dispatcher, so they follow the same path as the
        // hardware back key.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity, and onResume resumes it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The lock check is skipped entirely under Conf.IS_KYOWON and Conf.IS_MIRAE_ASSET.
        if(!Conf.IS_KYOWON && !Conf.IS_MIRAE_ASSET){
            // A lock screen opens only when the app has come back to the foreground and a password
            // is stored.
            if(((Collabo)getApplication()).isReturnedForground()){

                if(!TextUtils.isEmpty(BizPref.Config.INSTANCE.getPassword(this))){
                    Intent intent;
                    // A non-empty redesign deploy flag selects the renewed lock screen.
                    // fileViewerViewModel is already set because onCreate runs before onStart.
                    if (!TextUtils.isEmpty(fileViewerViewModel.getFuncDeployList().getAOS_REDESIGN_4TH_PERSONAL_SECURITY())) {
                        intent = new Intent(this, RenewalLockScreenActivity.class);
                    } else {
                        intent = new Intent(this, LockScreenActivity.class);
                    }
                    startActivity(intent);
                }
            }
        }
    }

    @OnClick({R.id.ivClose, R.id.ivPrev, R.id.ivNext, R.id.ivHome, R.id.ivRefresh, R.id.ivShare })
    public void onViewClick(View view) {
        // Prev goes through the back dispatcher, so the BACK_OFF, history and close rules of
        // onBackPress apply. Home reloads the start URL rather than the current page.
        switch (view.getId()) {
            case R.id.ivClose:
                // Only Conf.IS_KYOWON sets RESULT_OK and turns off the close animation. Other
                // builds finish with whatever result was set before, or the platform default of
                // RESULT_CANCELED.
                if(Conf.IS_KYOWON) {
                    setResult(RESULT_OK);
                    overridePendingTransition(0, 0);
                }
                finish();
                break;
            case R.id.ivPrev:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.ivNext:
                webView.goForward();
                break;
            case R.id.ivHome:
                webView.loadUrl(currentUrl);
                break;
            case R.id.ivRefresh:
                webView.reload();
                break;
            case R.id.ivShare:
                showShareIntentApps();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // getLocationOnScreen fills the array with x at index 0 and y at index 1.
        int[] location = new int[2];
        shareButton.getLocationOnScreen(location);
        screenLocation = new Point(location[0], location[1]);
    }

    @SuppressLint("NewApi")
    private void showShareOptions() {
        // Builds a full-screen focusable popup with two actions. Both act on currentUrl and close
        // the popup, and tapping the main container just dismisses it.
        LinearLayout popupContainer = findViewById(R.id.layoutMenuPopupContainer);
        LayoutInflater popupInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = popupInflater.inflate(R.layout.webbrowser_shareoption, popupContainer);

        RelativeLayout popupView = customView.findViewById(R.id.layoutMenuPopupMainContainer);
        LinearLayout layoutCopyLink = customView.findViewById(R.id.layoutCopyLinkContainer);
        LinearLayout layoutOpenSafari = customView.findViewById(R.id.layoutOpenSafariContainer);

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(customView);
        popupWindow.setWidth(-1);
        popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // The popup is focusable, so it takes key input, including back, while shown.
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAsDropDown(customView, 0, 0, 5);

        popupView.setOnClickListener(v -> dismissPopup(popupWindow, v));

        layoutCopyLink.setOnClickListener(v -> copyLinkToClipboard(popupWindow, v));

        layoutOpenSafari.setOnClickListener(v -> openInBrowser(popupWindow, v));
    }

    /**
     * Does nothing when the popup is null or already hidden. The view parameter exists only to fit
     * the click-listener lambda.
     */
    public static void dismissPopup(PopupWindow popupWindow, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void copyLinkToClipboard(PopupWindow popupWindow, View view) {
        // Copies the start URL, not the page now displayed, as plain text. The label string is the
        // clip description.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("app clip label", currentUrl));
        UIUtils.CollaboToast.makeText(this, getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void openInBrowser(PopupWindow popupWindow, View view) {
        // Hands the start URL to any app that handles ACTION_VIEW for it. If none does,
        // startActivity throws ActivityNotFoundException and the popup stays open.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * With history, the back-link button shows and the text container gets no left margin. Without
     * history, the button is hidden and a 17dp margin takes its place, converted by density and
     * truncated by the int cast, so 17 × 2.75 = 46.75 becomes 46 px.
     */
    public final void updateNavigationMargin() {
        int visibility;
        int marginDp;
        if (webView.canGoBack()) {
            visibility = View.VISIBLE;
            marginDp = 0;
        } else {
            visibility = View.GONE;
            marginDp = 17;
        }
        float scale = getResources().getDisplayMetrics().density;
        int marginPx = (int)(marginDp * scale);

        backLinkButton.setVisibility(visibility);

        // The cast needs webTextContainer's parent to be a LinearLayout. Any other parent gives a
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)webTextContainer.getLayoutParams();
        layoutParams.setMargins(marginPx, 0, 0, 0);
        webTextContainer.setLayoutParams(layoutParams);
    }

    public final boolean handleInviteUrl(final WebView webView, String url) {
        if (isTour && url.indexOf("/Invite/") > -1) {
            url = url.substring(url.indexOf("/Invite/") + 8);
            final Intent intent = new Intent(this, InvitationActivity.class);
            final Extra_Invite extra = new Extra_Invite(this);
            extra.Param.setInviteKey(url);
            extra.Param.setIS_TOUR("Y");
            intent.putExtras(extra.getBundle());
            startActivity(intent);
            // Returning true tells shouldOverrideUrlLoading callers to cancel the WebView load.
            // onPageStarted ignores this value.
            return true;
        }
        return false;
    }

    public static Intent parseBrowsableIntent(String uri) throws URISyntaxException {
        // Parses an "intent:" URI and adds the browsable category. Clearing the component and
        // selector means the URI cannot name a specific target class, so the intent resolves only
        // to activities that accept browsable intents. A malformed URI throws URISyntaxException.
        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    /**
     * Storage rationale callback: it only logs, and the download stays pending in the download*
     * fields. It returns null where the Kotlin function type expects Unit.
     */
    public static Unit onStoragePermissionRationale(List<String> listPermission) {
        PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale " + listPermission);
        return null;
    }

    /** Same as onStoragePermissionRationale, for WebBrowserListFunction. */
    public static Unit handleRationaleRequest(List<String> listPermission) {
        return onStoragePermissionRationale(listPermission);
    }

    /**
     * Storage permission was permanently denied, so the app's system settings page is opened for
     * the user to grant it by hand.
     */
    public final Unit handleNeverAskAgain(List<String> listPermission) {
        PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + listPermission);
        ContextExtensionsKt.moveToAppDetailSetting(this);
        return null;
    }

    public final Unit downloadPendingFile() {
        // Uses the fields from the most recent onDownloadRequested. A second request before
        // permission is granted overwrites them, so only the latest file is fetched.
        startDownload(downloadUrl, downloadUserAgent, downloadFileName, downloadMimeType);
        return null;
    }

    /**
     * GetContent result: a null Uri means the user backed out and is reported as a cancel.
     * Otherwise the single chosen Uri is wrapped in a one-element array.
     */
    public final void onFileChosen(Uri result) {
        if (filePathCallback != null) {
            if (result == null) {
                filePathCallback.onReceiveValue(null);
            } else {
                filePathCallback.onReceiveValue(new Uri[]{ result });
            }
        }
    }

    public final void onCameraCaptureResult(ActivityResult result) {
        try {
            // Any non-OK result, or a null result, cancels the pending chooser.
            if (result == null || result.getResultCode() != RESULT_OK) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                return;
            }
            // Reports a file Uri built from filePath, which createCameraCaptureUri set before the
            // camera launched. This is not the Uri handed to the camera.
            File file = new File(filePath);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(new Uri[]{ Uri.fromFile(file) });
            }
        } catch (Exception e) {
            // Any exception while reporting shows an error toast instead.
            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="안드로이드 백 키 call back method">
    @Override
    public void onBackPress() {
        super.onBackPress();
        PrintLog.printSingleLog("sjh", "WebBrowser >> onBackPress()");

        // Conf.IS_MIRAE_ASSET closes at once, with no history walk and no result.
        if(Conf.IS_MIRAE_ASSET){
            this.finish();
            return;
        }

        // With "BACK_OFF" the back key only runs the page's fnc function, leaving navigation and
        // closing to the page.
        if(getIntent().hasExtra("BACK_OFF")) {
            webView.loadUrl("javascript:fnc()");
            return;
        }

        if (webView.canGoBack()) {
            // The flag lets the next shouldOverrideUrlLoading finish the activity if going back
            // leaves no more history.
            navigatingBack = true;
            webView.goBack();
            return;
        }

        // Under Conf.IS_KYOWON the result carries IS_BACKPRESSED=true, so a parent WebBrowser's
        // onCameraResult stays open rather than closing as well.
        if(Conf.IS_KYOWON) {
            Intent intent = new Intent();
            intent.putExtra(backPressedExtraKey, true);
            setResult(RESULT_OK, intent);

        }
        else {
            setResult(RESULT_OK);
        }

        // In mail mode the result is already OK, but only the positive button finishes. The
        // negative button has no callback, so the screen stays open.
        if(getIntent().getBooleanExtra(KEY_IS_EBASENET_MAIL, false)){
            new MaterialDialog.Builder(WebBrowser.this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.FLOW_MAIL_A_000)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            WebBrowser.this.finish();
                        }
                    }).show();
        }
        else{
            this.finish();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="타이틀바 클릭 이벤트 method">
    @Override
    public void onClick(View v) {
        // Both exit ids set RESULT_OK before finishing. btnBackLink goes through the back
        // dispatcher like the hardware key.
        switch(v.getId()){
            case R.id.btn_Close:
            case R.id.bt_inner_exit:
                setResult(RESULT_OK);
                this.finish();
                break;
            case R.id.btnShare:
                showShareOptions();
                break;
            case R.id.btnBackLink:
                getOnBackPressedDispatcher().onBackPressed();
                break;
        };
    }
    // </editor-fold>

    public FileViewerViewModel fileViewerViewModel;


    /**
     * Opens popup windows, such as sign-in windows, inside a Dialog that holds a new WebView
     * configured much like the main one. The new view is handed back through resultMsg. The dialog
     * is dismissed when page script closes the window, and dismissing the dialog destroys the
     * WebView.
     */
    public class GoogleLoginWebChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            PrintLog.printSingleLog("LCM", "onCreateWindow called:::");
            final WebView newWebView = new WebView(WebBrowser.this);

            newWebView.clearHistory();
            newWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            newWebView.getSettings().setJavaScriptEnabled(true);
            newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            newWebView.getSettings().setAllowContentAccess(true);
            newWebView.getSettings().setAllowFileAccess(true);
            // Copies the main WebView's user agent through the same stripping. In the invite
            // branch that agent is already stripped, so the regexes change nothing the second
            // time.
            newWebView.getSettings().setUserAgentString(
                    new Regex("Version/.+? ").replace(
                            new Regex(" Build/.+; wv").replace(
                                    webView.getSettings().getUserAgentString(), ""
                            ), ""
                    )
            );
            newWebView.getSettings().setDomStorageEnabled(true);
            newWebView.getSettings().setBuiltInZoomControls(false);
            newWebView.getSettings().setDisplayZoomControls(false);

            final Dialog newDialog = new Dialog(WebBrowser.this);

            newDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The popup WebView is torn down when the dialog goes away, however it was
                    // dismissed.
                    newWebView.clearHistory();
                    newWebView.removeAllViews();
                    newWebView.removeAllViewsInLayout();
                    newWebView.destroy();
                }
            });

            newWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    newDialog.dismiss();
                }
            });

            newWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false keeps every navigation inside the popup WebView instead of
                    // passing it to the main client.
                    return false;
                }
            });

            newDialog.setContentView(newWebView);
            newDialog.show();

            // The WebView supplies a WebViewTransport in resultMsg.obj. The new view must be set
            // on it before sendToTarget, or the popup has no view to load into.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hides the page-load progress once any page reports completion.
            if (newProgress >= 100) {
                progress1.setVisibility(View.GONE);
            }
        }
    }

    public class CustomTourWebChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning false refuses every new-window request, so links that target a new window
            // open nothing in tour mode.
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The tour bar shows the exact percentage and is hidden at 100.
            progressBar.setProgress(newProgress);
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    public class CustomWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Catches invite URLs reached by the first load or by redirects that never pass
            // through shouldOverrideUrlLoading. The return value is not used here.
            handleInviteUrl(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Records where the page ended up, after redirects, for the back check in
            // shouldOverrideUrlLoading.
            lastUrl = url;

            // In mail mode both buttons stay enabled whatever the history state.
            if(getIntent().getBooleanExtra(KEY_IS_EBASENET_MAIL, false)){
                ivPrev.setEnabled(true);
                ivPrev.getDrawable().setAlpha(255);  // 255: 활성화, 77: 비활성화

                ivNext.setEnabled(true);
                ivNext.getDrawable().setAlpha(255);  // 255: 활성화, 77: 비활성화
            }
            else{
                ivPrev.setEnabled(webView.canGoBack());
                ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 255 : 77);  // 255: 활성화, 77: 비활성화

                ivNext.setEnabled(webView.canGoForward());
                ivNext.getDrawable().setAlpha(webView.canGoForward() ? 255 : 77);  // 255: 활성화, 77: 비활성화
            }


            // The inner exit button appears only once the first page has finished.
            if (showInnerExit) {
                iv_inner_exit.setVisibility(View.VISIBLE);
            }
        }



        /**
         * Legacy String overload, used by WebViews before API 24. It follows the same routing as
         * the request overload but checks the back state before invite links and has no branch for
         * other non-http schemes.
         */
        @SuppressWarnings("deprecation") @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try{

                // A back step that leaves no history finishes the activity, but the URL is still
                // routed below.
                if(navigatingBack){
                    if(!view.canGoBack()){
                        WebBrowser.this.finish();
                    }

                }


                if (handleInviteUrl(view, url)) return true;

                // This one launch-intent prefix is handed to DeepLinkUtils and then falls through
                // to the end of the method.
                if(url != null && url.startsWith("intent://www.dropbox.com/sm/launch_intent_or_fallback_page")){
                    DeepLinkUtils.INSTANCE.getDropboxLinkOpen(WebBrowser.this, url);
                }
                else if (url != null && url.startsWith("intent://")) {
                    if(url.startsWith("intent://launch")){

                        Intent intent = parseBrowsableIntent(url);

                        PackageManager packageManager = view.getContext().getPackageManager();
                        Intent shouldOpenIntent = packageManager.getLaunchIntentForPackage(intent.getPackage());
                        PrintLog.printSingleLog("jsh", " intent.getPackage() >>>"+intent.getPackage());

                        if (shouldOpenIntent == null) {
                            String marketURL = "market://details?id=" + intent.getPackage();

                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketURL));
                            startActivity(intent);
                        }
                        else{
                            view.getContext().startActivity(intent);
                        }
                        return true;
                    }
                    else{
                        // Under Conf.IS_KRX other intent URIs are started directly and the browser
                        // closes. If starting fails, it stays open and the load is still
                        // cancelled.
                        if(Conf.IS_KRX){
                            try {
                                Intent intent = parseBrowsableIntent(url);
                                view.getContext().startActivity(intent);
                            } catch (Exception e) {
                                PrintLog.printException(e);
                                return true;
                            }

                            WebBrowser.this.finish();
                            return true;
                        }

                        // DeepLinkUtils maps the intent URI to a URL. A null result lets the
                        // WebView handle the original URL, a market link goes out as a browsable
                        // intent, and anything else is loaded here.
                        String urlScheme = DeepLinkUtils.INSTANCE.getIntentScheme(WebBrowser.this, url);

                        if (urlScheme ==null) return false;

                        if (urlScheme.startsWith("market://")) {
                            try {
                                Intent intent = parseBrowsableIntent(urlScheme);
                                view.getContext().startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                        }
                        else {
                            view.loadUrl(urlScheme);
                            lastUrl = urlScheme;
                        }
                    }
                }
                else if (url != null && url.startsWith("market://")) {
                    try {
                        Intent intent = parseBrowsableIntent(url);
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
                else{
                    // Ordinary URLs are loaded explicitly and remembered as lastUrl.
                    if (url == null) return false;
                    view.loadUrl(url);
                    lastUrl = url;
                }

                // Only reached when no branch returned early, so early returns leave
                // navigatingBack as it was.
                navigatingBack = false;
            }catch (Exception e) {
                // Any exception, including a failed parse, is logged and the method returns false.
                PrintLog.printException(e);
            }
            return false;
        }


        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();


                // This overload checks invite links first, so a tour invite is caught even during
                // a back step.
                if (handleInviteUrl(view, request.getUrl().toString()))
                {
                    return true;
                }

                if(navigatingBack){
                    if(!view.canGoBack()){
                        WebBrowser.this.finish();
                    }

                }


                // A back step that asks to load the last finished URL again closes the browser.
                // The routing below still runs.
                if(navigatingBack && lastUrl.equals(url)){
                    WebBrowser.this.finish();
                }

                if (url.startsWith("intent://www.dropbox.com/sm/launch_intent_or_fallback_page")) {
                    // Handed to DeepLinkUtils, then falls through to return false.
                    DeepLinkUtils.INSTANCE.getDropboxLinkOpen(WebBrowser.this, url);
                } else if (url.startsWith("intent://")) {
                    // Same launch handling as the legacy overload: start the parsed intent if the
                    // package is installed, otherwise open its store page.
                    if(url.startsWith("intent://launch")){

                        Intent intent = parseBrowsableIntent(url);

                        PackageManager packageManager = view.getContext().getPackageManager();
                        Intent shouldOpenIntent = packageManager.getLaunchIntentForPackage(intent.getPackage());
                        PrintLog.printSingleLog("jsh", " intent.getPackage() >>>" + intent.getPackage());

                        if (shouldOpenIntent == null) {
                            String marketURL = "market://details?id=" + intent.getPackage();

                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketURL));
                            startActivity(intent);
                        } else {
                            view.getContext().startActivity(intent);
                        }
                        return true;
                    } else {
                        if(Conf.IS_KRX){
                            try {
                                Intent intent = parseBrowsableIntent(url);
                                view.getContext().startActivity(intent);
                            } catch (Exception e) {
                                PrintLog.printException(e);
                                return true;
                            }

                            WebBrowser.this.finish();
                            return true;
                        }

                        String urlScheme = DeepLinkUtils.INSTANCE.getIntentScheme(WebBrowser.this, url);

                        if (urlScheme ==null) return false;

                        // A store link from DeepLinkUtils cancels the load whether or not starting
                        // it succeeded.
                        if (urlScheme.startsWith("market://")) {
                            try {
                                Intent intent = parseBrowsableIntent(urlScheme);
                                view.getContext().startActivity(intent);
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                            return true;
                        }

                        // Any other mapped URL is loaded in place and remembered.
                        view.loadUrl(urlScheme);
                        lastUrl = urlScheme;
                    }
                }
                else if (url.startsWith("market://")) {
                    // Store links always cancel the WebView load, and a failed start is only
                    // logged.
                    try {
                        Intent intent = parseBrowsableIntent(url);
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                    return true;
                } else if (!url.startsWith("http://") && !url.startsWith("https://") || (Conf.IS_KSFC && url.startsWith("polaris-ksf://")) || EnterConfig.Krx.INSTANCE.isEnabledPolaris() && url.startsWith("polaris-krx://")) {
                    try {
                        Intent intent = parseBrowsableIntent(url);

                        view.getContext().startActivity(intent);

                        // Only the enabled polaris schemes close the browser after handing off.
                        // Other schemes leave it open, and the load is cancelled either way.
                        if ((Conf.IS_KSFC && url.startsWith("polaris-ksf://")) || EnterConfig.Krx.INSTANCE.isEnabledPolaris() && url.startsWith("polaris-krx://")) {
                            finish();
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                    return true;
                } else {
                    // http and https URLs are loaded explicitly and remembered.
                    view.loadUrl(url);
                    lastUrl = url;
                }
                navigatingBack = false;
            } catch (Exception e) {
                PrintLog.printException(e);

            }
            return false;
        }
    }



    /**
     *  웹뷰 화면에서 새창으로 띄우기 위한 처리를 합니다.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        /**
         * fullscreenHolder and customView are non-null only while a fullscreen custom view, such
         * as video, is showing. onHideCustomView clears both.
         */
        public FullscreenHolder fullscreenHolder;
        public CustomViewCallback customViewCallback;
        public View customView;
        public int originalOrientation;
        public ComponentActivity activity;
        /**
         * Registered when this client is built in onCreate, before the activity starts. It
         * launches the child WebBrowser for popup windows, and the child's result goes to
         * onCameraResult.
         */
        public final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult
        );

        /**
         * On grant it takes a photo. On rationale or permanent denial it cancels the pending file
         * request.
         */
        public final ActivityPermissionRequestDelegator cameraPermissionDelegator;

        public CustomWebChromeClient(ComponentActivity activity) {
            this.activity = activity;
            cameraPermissionDelegator = new ActivityPermissionRequestDelegator(
                    new WeakReference<>(this.activity),
                    "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
                    this::takeCameraPhoto,
                    this::onCameraPermissionRationale,
                    this::onCameraPermissionNeverAskAgain
            ) {};
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored on the activity, so the chooser, camera and permission paths
            // can all answer it.
            WebBrowser.this.filePathCallback = filePathCallback;
            // Capture-enabled requests go to the camera once permission is granted. Others open a
            // content picker for any MIME type that returns a single Uri.
            if (fileChooserParams.isCaptureEnabled()) {
                if (cameraPermissionDelegator != null) {
                    cameraPermissionDelegator.requestPermissionLauncher();
                }
            } else {
                getContentLauncher.launch("*/*");
            }
            // Returning true tells the WebView that filePathCallback will be answered later.
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Every new-window request gets a fresh WebView handed back through the transport.
            final WebView newWebView = new WebView(WebBrowser.this);

            // Under Conf.IS_KYOWON, the first page start in the popup opens that URL in a new
            // WebBrowser launched for a result, with the transition animation turned off.
            if(Conf.IS_KYOWON){

                newWebView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        Intent intent = new Intent(WebBrowser.this, WebBrowser.class);
                        intent.putExtra(KEY_URL, url);
                        fileChooserLauncher.launch(intent);
                        overridePendingTransition(0,0);
                    }

                } );

            }

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        public final Unit takeCameraPhoto () {
            try {
                // The capture result goes to startActivityLauncher and so to
                // onCameraCaptureResult. Any failure shows an error dialog for this activity.
                PictureUtil.doTakePhotoAction(startActivityLauncher, createCameraCaptureUri());
            } catch (Exception e) {
                ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
            }
            return null;
        }

        public final Uri createCameraCaptureUri() {
            // filePath is set before the Uri is built, because onCameraCaptureResult later
            // rebuilds the File from this same path.
            filePath = CommonUtil.getTempImageFileUrl(WebBrowser.this);
            return CommonUtil.getCameraCaptureUri(WebBrowser.this, filePath);
        }

        public final void onCameraResult(ActivityResult result) {
            // Only an OK child result matters. If the child reports it closed by back press, this
            // browser stays. Otherwise it passes RESULT_OK on and closes too.
            if (result.getResultCode() == RESULT_OK) {
                if(result.getData() != null && result.getData().hasExtra(backPressedExtraKey) && result.getData().getBooleanExtra(backPressedExtraKey, false))
                    return;
                setResult(RESULT_OK);
                finish();
            }
        }

        public final Unit onCameraPermissionRationale(List<String> listPermission) {
            PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale " + listPermission);
            // No rationale UI is shown. The chooser is cancelled so the page is not left waiting.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            return null;
        }

        public final Unit onCameraPermissionNeverAskAgain(List<String> listPermission) {
            PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + listPermission);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            // Besides cancelling the chooser, this opens the app's system settings so camera
            // permission can be granted by hand.
            ContextExtensionsKt.moveToAppDetailSetting(activity);
            return null;
        }

        public class FullscreenHolder extends FrameLayout {
            public FullscreenHolder(Context ctx) {
                super(ctx);
                // A black backdrop fills the screen behind the fullscreen content.
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                // Consumes every touch the child view does not take, so touches never reach the
                // page under the overlay.
                return true;
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress >= 100) {
                // progress1 is hidden only at the first page's completion. After that showProgress
                // stays false, so later loads never show it again.
                if (showProgress) {
                    progress1.setVisibility(View.GONE);
                }
                showProgress = false;
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The page title replaces the bar text only when the KRX title bar is on.
            if(Conf.IS_KRX && showTitle) {
                tv_title.setText(title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                // Only one custom view is allowed at a time. A second one is rejected at once by
                // telling its callback it was hidden.
                callback.onCustomViewHidden();
                return;
            }

            originalOrientation = activity.getRequestedOrientation();
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            fullscreenHolder = new FullscreenHolder(activity);
            fullscreenHolder.addView(view, ViewGroup.LayoutParams.MATCH_PARENT);
            // The holder is added on top of the decor view, so it covers the whole window,
            // including the app's own bars.
            decor.addView(fullscreenHolder, ViewGroup.LayoutParams.MATCH_PARENT);
            customView = view;
            customViewCallback = callback;
            activity.setRequestedOrientation(originalOrientation);
        }

        @Override
        public void onHideCustomView() {
            // Ignores hide requests when nothing is showing, so customViewCallback is never used
            // while null.
            if (customView == null)
                return;
// Remove the custom view from its container.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.removeView(fullscreenHolder);
            fullscreenHolder = null;
            customView = null;
            // State is cleared before the WebView is notified, so a following onShowCustomView is
            // accepted.
            customViewCallback.onCustomViewHidden();
// Restore the original orientation.
            activity.setRequestedOrientation(originalOrientation);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Every page alert is confirmed at once, so script continues without waiting for the
            // user.
            result.confirm();
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);

            // Only a page started at the partner host closes the browser when it closes its
            // window. For other start URLs this only logs through super.
            if (WebBrowser.this.currentUrl.contains("partner-broker.example")) {
                WebBrowser.this.finish();
            }
        }
    }

    /**
     *  브라우저 인터페이스
     */
    public class BrowserBridge {

        /**
         * The activity that owns the dialogs and UI-thread posts. onCreate passes the WebBrowser
         * itself.
         */
        public Activity activity;

        public BrowserBridge(Activity a) {
            activity = a;
        }

        @JavascriptInterface public void closeWebView() {
            try {
                Intent result = new Intent();
                // Tells the caller the page asked to close, through the CLOSE_WEBVIEW extra.
                result.putExtra("CLOSE_WEBVIEW", true);
                setResult(RESULT_OK, result);
                finish();
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        @JavascriptInterface public void popup(final String message) {
            // Bridge calls arrive off the UI thread, so the dialog is built on it. The dialog
            // cannot be cancelled, and only its button closes it.
            activity.runOnUiThread(() -> {
            try {
                new MaterialDialog.Builder(activity)
                        .title(R.string.ANOT_A_000)
                        .content(message)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .cancelable(false)
                        .show();
            } catch (Exception e) {
                PrintLog.printException(e);
            }
            });
        }







        /**
         * Grproup 사내초대 팝업창 위임
         *
         * @param message - inviteKey 포함된 url
         */
        @JavascriptInterface
        public void inviteURL(final String message) {
            // Passes the invite URL from the page to ShareChooser with a fixed title.
            new ShareChooser(activity, activity.getString(R.string.POSTDETAIL_A_031), message).run();
        }


        /**
         * 업무 화면 팝업창 위임
         */
        @JavascriptInterface public void setPbBusiness(final String jsonObject) {
            // All six keys are required. If any is missing, getString throws, the error is logged,
            // and no result is set, so the activity stays open.
            try {
                PrintLog.printSingleLog("jsh" , "jsonObject >>> " + jsonObject);
                JSONObject data = new JSONObject(jsonObject);
                Intent result = new Intent();
                result.putExtra("_SCHEDULE_GB", data.getString("_SCHEDULE_GB"));
                result.putExtra("_CUSTOMER_ID", data.getString("_CUSTOMER_ID"));
                result.putExtra("_CUSTOMER_TYPE", data.getString("_CUSTOMER_TYPE"));
                result.putExtra("_CUSTOMER_INFO", data.getString("_CUSTOMER_INFO"));
                result.putExtra("_ACTIVITY_CONTENT", data.getString("_ACTIVITY_CONTENT"));
                result.putExtra("_COMPLETE_YN", data.getString("_COMPLETE_YN"));
                setResult(RESULT_OK, result);
                finish();
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }

        @JavascriptInterface
        public void openDocViewOnTablet(final String jsonObject) {  // 태블릿 버전 뷰어 호출
            try {
                PrintLog.printSingleLog("SG2" , "jsonObject >>> " + jsonObject);

                final JSONObject data = new JSONObject(jsonObject);
                AttachFileItem item = new AttachFileItem();
                // Missing keys become empty strings here instead of throwing.
                item.setATCH_SRNO((data.has("ATCH_SRNO")?data.getString("ATCH_SRNO"):""));
                item.setRAND_KEY((data.has("RAND_KEY")?data.getString("RAND_KEY"):""));
                item.setFILE_IDNT_ID((data.has("FILE_IDNT_ID")?data.getString("FILE_IDNT_ID"):""));
                item.setFILE_NAME(data.has("FILE_NM")?data.getString("FILE_NM"):"");
                item.setFILE_SIZE(data.has("FILE_SIZE")?data.getString("FILE_SIZE"):"");
                item.setUSE_INTT_ID((data.has("USE_INTT_ID")?data.getString("USE_INTT_ID"):""));
                item.setFILE_DOWNLOAD_URL((data.has("FILE_DOWN_URL")?data.getString("FILE_DOWN_URL"):""));
                // Only the exact string "Y" marks a cloud file. Any other value or a missing key
                // gives false.
                item.setWECLOUD_YN(data.has("CLOUD_YN") && data.getString("CLOUD_YN").equals("Y"));

                final String colaboSrno  = (data.has("COLABO_SRNO")?data.getString("COLABO_SRNO"):"");
                final String commSrno  = data.has("COLABO_COMMT_SRNO")?data.getString("COLABO_COMMT_SRNO"):"";
                final String dataCode  = (data.has("DATA_CODE")?data.getString("DATA_CODE"):"");
                final String regDttm  = (data.has("RGSN_DTTM")?data.getString("RGSN_DTTM"):"");

                Intent i = new Intent(WebBrowser.this, BizBrowser.class);
                i.putExtra("URL", item.getFILE_DOWNLOAD_URL());
                i.putExtra("FID", item.getATCH_SRNO());
                i.putExtra("FILE_ITEM", (Parcelable) item);
                i.putExtra("TITLE", item.getFILE_NAME());
                // The file opens only if it is a viewer type and the deploy flags allow its
                // extension. Both failures show the same toast.
                if(CommonUtil.isFileViewerType(item.getFILE_NAME(), item.getATCH_SRNO(), WebBrowser.this)) {
                    boolean isOpenable = FileExtensionFilter.INSTANCE.isOpenableFile(item.getFILE_NAME(), fileViewerViewModel.getFuncDeployList());
                    if (!isOpenable) {    // 뷰어로 열 수 없는 파일 처리
                        showToastMessage(getString(R.string.FILES_A_013));
                        return;
                    }
                    startActivity(i);
                } else {
                    showToastMessage(getString(R.string.FILES_A_013));
                }
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * The page's "TTL" value is returned under "TITLE". All five keys are required, and a
         * missing one leaves the activity open with nothing returned.
         */
        @JavascriptInterface public void setVideoInfo(final String jsonObject) {
            try {
                JSONObject data = new JSONObject(jsonObject);
                Intent result = new Intent();
                result.putExtra("ID", data.getString("ID"));
                result.putExtra("TITLE", data.getString("TTL"));
                result.putExtra("LINK", data.getString("LINK"));
                result.putExtra("STTG_DTTM", data.getString("STTG_DTTM"));
                result.putExtra("LAST_DTTM", data.getString("LAST_DTTM"));
                setResult(RESULT_OK, result);
                finish();
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * zoom 라이센스 요청
         */
        @JavascriptInterface public void setZoomRequestInfo(final String jsonObject) {
            try {
                PrintLog.printSingleLog("jsh" , "jsonObject >>> " + jsonObject);
                // JSON is parsed on the bridge thread, and the load is posted to the WebView's
                // thread because WebView methods must run on the UI thread. A missing zoomCode
                // throws inside the Runnable and is only logged.
                final JSONObject data = new JSONObject(jsonObject);
                webView.post(new Runnable() {
                    @Override public void run() {
                        try {
                            webView.loadUrl("https://dev.workspace.example/mobile_zoom_token.act?ZOOM_CODE="+data.getString("zoomCode")+"&USER_ID="+ BizPref.Config.INSTANCE.getUserId(activity)); // zoom 라이센스 요청
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }
    }


    public void showShareIntentApps() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Shares the page currently displayed from getUrl, unlike copy and open-in-browser, which
        // use the start URL.
        shareIntent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Written by onDownloadRequested and read by downloadPendingFile once storage permission is
     * granted.
     */
    public String downloadUrl;
    public String downloadUserAgent;
    public String downloadFileName;
    public String downloadMimeType;

    public final void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try{
            this.downloadUrl = url;
            this.downloadUserAgent = userAgent;
            // guessFileName uses the Content-Disposition header, the URL and the MIME type. For
            // example ".../files/report.pdf" with no header and "application/pdf" gives
            // "report.pdf".
            this.downloadFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            this.downloadMimeType = mimetype;
            // The download itself starts from the delegator's granted callback.
            storagePermissionDelegator.requestPermissionLauncher();
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    public final void startDownload(String url, String userAgent, String fileName, String mimetype) {
        try {
            PrintLog.printSingleLog("sds","downloadWebViewFile // url >> " + url);
            PrintLog.printSingleLog("sds","downloadWebViewFile // userAgent >> " + userAgent);
            PrintLog.printSingleLog("sds","downloadWebViewFile // fileName >> " + fileName);
            PrintLog.printSingleLog("sds","downloadWebViewFile // mimeType >> " + mimetype);
            // The toast appears only if downloadStart returns without throwing. Failures are only
            // logged.
            downloadStart(url, fileName, userAgent, mimetype);
            Toast.makeText(getApplicationContext(),"Downloading " + fileName, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

}
