/*
 * Serves as the start screen before sign-in. onCreate binds the layout, creates the
 * function-deploy and region view models, and clears chatting deep links. It then shows a dialog
 * for any LOGOUT_TYPE extra, routes through the permission screen, sets the language and resumes a
 * pending project invitation. OnSignUp opens the sign-up web view directly when
 * Conf.IS_MORNING_MATE is set; otherwise it asks funcDeployViewModel, whose result reaches
 * handleSignUpRoute through the observer. The invitation key in TemporaryDataHolder is shared by
 * handleInvitation, onNewIntent and onWindowFocusChanged, which can set it from a copied invite
 * code.
 */
package com.brilalin.bizplay.collabo;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ui.screen.routine.DialogUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.LayoutConnectedServerBinding;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsBinding;
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.sign.SignUpWebViewActivity;
import com.brilalin.bizplay.collabo.status.FuncDeployViewModel;
import com.brilalin.bizplay.collabo.status.RegionViewModel;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.DeepLink;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class Walkthroughs extends Hilt_Walkthroughs {
	 
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
	 * the first press always shows the toast.
	 */
	public long lastBackPressTime = 0;
	/**
	 * Kept so a second back press can cancel the toast it showed; onBackPress sets it before the
	 * branch that cancels it can run.
	 */
	public Toast toast;
	public WalkthroughsBinding binding;
	public LayoutConnectedServerBinding connectedServerBinding;
	public RegionViewModel regionViewModel;
	/**
	 * Compared against requestCode in onActivityResult.
	 */
	public final int loginRequestCode = 1000;

	public FuncDeployViewModel funcDeployViewModel;

	@Inject
	public ClipboardManager clipboardManager;

	@Override
	public boolean getIsWaterMarkVisibility() {
		return false;
	}

	/**
	 * Returns without showing anything when there is no LOGOUT_TYPE extra; codes the switch does
	 * not list also show nothing. The two time-out codes share one message. The
	 * MIRAE_ASSET_TIME_OUT message is formatted with the literal "12".
	 */
	private void showLogoutDialog() throws Exception {
		if (!getIntent().hasExtra("LOGOUT_TYPE")) return;

		MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		String tranCode = getIntent().getStringExtra("LOGOUT_TYPE");

		switch (tranCode) {
			case "KRX_TIME_OUT":
			case "HEC_TIME_OUT":
				DialogUtil.showMessageDialog(builder, R.string.LOGIN_A_067, R.string.ANOT_A_001);
				break;
			case "MIRAE_ASSET_TIME_OUT":
				builder.content(String.format(getString(R.string.LOGIN_A_077), "12"))
					.positiveText(R.string.ANOT_A_001).show();
				break;
			case "OTHER_DEVICE_LOGOUT":
				DialogUtil.showMessageDialog(builder, R.string.LOGIN_A_050, R.string.ANOT_A_001);
				break;
			case "FORCED_LOGOUT":
				DialogUtil.showMessageDialog(builder, R.string.WALK_A_001, R.string.ANOT_A_001);
				break;
			case "IS_LEAVE":
				DialogUtil.showMessageDialog(builder, R.string.WALK_A_002, R.string.ANOT_A_001);
				break;
			case "LOGIN_SECURITY_LIMIT_MOBILE":
				DialogUtil.showMessageDialog(builder, R.string.forbidden_notAllowAccessLogin, R.string.ANOT_A_001);
				break;
		}
	}

	/**
	 * Both observers use this activity as lifecycle owner, so they deliver only while it is
	 * active. Function-deploy results go to handleSignUpRoute, and region events go to
	 * onRegionEvent.
	 */
	private void observeViewModels() {

		funcDeployViewModel.getActiveFuncDeploy().observe(this, this::handleSignUpRoute);

		regionViewModel.getRegionEventFlow().observe(this, this::onRegionEvent);
	}

	/**
	 * For non-Korean languages, bolds the text between "It" and " Organized" in the logo comment.
	 * For "Keep It Organized", the indices passed are 5 and 7.
	 */
	private void initView() throws Exception {

		if (!LanguageUtil.INSTANCE.isFlowLanguageKorea(this)) {
			String originText = binding.tvLogoComment2.getText().toString();
			if (originText.contains("It") && originText.contains(" Organized")) {
				UIUtils.changeTextViewBold(binding.tvLogoComment2, originText.indexOf("It"), originText.indexOf(" Organized"));
			}
		}
	}

	/**
	 * The server agent is told the app language before the first sign-in request: the one the user
	 * chose (FLOW_LANGUAGE_SETTING_YN "Y"), else the device language limited to the deployed ones.
	 */
	private void initLanguageSetting() {
		updateLanguage("Y".equals(BizPref.Config.INSTANCE.getFLOW_LANGUAGE_SETTING_YN(this))
				? BizPref.Config.INSTANCE.getFLOW_LANGUAGE(this)
				: LanguageUtil.INSTANCE.getLanguageFilterByFuncDeploy(this, Locale.getDefault().getLanguage(),
						getCollaboApp().getGetFuncDeployListUseCase().invoke(true)));
	}

	/**
	 * When the permission screen is due, routing waits for onPermissionResult. Otherwise, a
	 * non-empty domain extra opens SelectSignTypeActivity immediately.
	 */
	public final void checkPermissionAndRoute() throws Exception {
		if (BizPref.Config.INSTANCE.isPermissionShow(this)){
			permissionLauncher.launch(
				new Intent(this, PermissionActivity.class)
			);
		} else {
			if(!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
				Intent intent = new Intent(this, SelectSignTypeActivity.class);
				intent.putExtra("domain", getIntent().getStringExtra("domain"));
				startActivity(intent);
			}
		}
	}

	/**
	 * A pending invitation key starts sign-up at once.
	 */
	public final void handleInvitation() {
		if (!TextUtils.isEmpty(TemporaryDataHolder.INSTANCE.getInvitationKeyOfProject())) {
			OnSignUp(binding.getRoot());
		}
	}

	/**
	 * A non-empty RENEWAL_SIGN_UP_MOBILE value chooses the sign-up web view; an empty one chooses
	 * the regular sign-up flow.
	 */
	public final void handleSignUpRoute(FUNC_DEPLOY_LIST list) {
		if (!TextUtils.isEmpty(list.getRENEWAL_SIGN_UP_MOBILE())) {
			openSignUpWebView();
		} else {
			startSignUpFlow();
		}
	}

	/**
	 * Acts only when Conf.IS_MORNING_MATE is set and the flag is non-empty. It appends the flag to
	 * the short server name from the stored URL, stores the result and shows it in the
	 * connected-server view. The binding is inflated once and reused, and errors are only logged.
	 */
	public final void onRegionEvent(String regionFlag) {

		String serverEnv = ServiceUtil.Server.INSTANCE.convertToShortServerName(BizPref.Config.INSTANCE.getBizUrl(this));
		if (!TextUtils.isEmpty(regionFlag) && Conf.IS_MORNING_MATE) {
			serverEnv += regionFlag;
			BizPref.Device.INSTANCE.putConnectedSpecificServer(this, serverEnv);
			try {
				if (connectedServerBinding == null) connectedServerBinding = LayoutConnectedServerBinding.inflate(getLayoutInflater());
				ViewExtensionsKt.changeConnectedServerView((ViewGroup) getWindow().getDecorView().getRootView(), connectedServerBinding, serverEnv);
			} catch (Exception ex) {
				PrintLog.printSingleLog("SG2", "regionViewModel.regionEventFlow Error : " + ex.getMessage());
			}
		}
	}

	/**
	 * Registered during field initialisation, which places it before the activity is started, as
	 * registerForActivityResult requires.
	 */
	public final ActivityResultLauncher<Intent> permissionLauncher =
		registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPermissionResult);

	/**
	 * Cancelling the permission screen closes this screen. Any other result applies the same
	 * domain routing as checkPermissionAndRoute.
	 */
	public final void onPermissionResult(ActivityResult result) {
		if (result.getResultCode() == RESULT_CANCELED) {
			finish();
		} else {
			if(!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
				Intent intent = new Intent(this, SelectSignTypeActivity.class);
				intent.putExtra("domain", getIntent().getStringExtra("domain"));
				startActivity(intent);
			}
		}
	}

	public final void startSignUpFlow() {
		Intent intent = new Intent(this, SelectSignTypeActivity.class);
		intent.putExtra("IS_START_SIGN_UP", true);
		startActivity(intent);
	}

	public final void openSignUpWebView() {
		Intent intent = new Intent(this, SignUpWebViewActivity.class);
		startActivity(intent);
	}

	/**
	 * Any exception skips the remaining steps and is passed to ErrorUtils.SendException.
	 * observeViewModels runs before handleInvitation, so a function-deploy result requested by
	 * OnSignUp has an observer to reach.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			binding = DataBindingUtil.setContentView(this, R.layout.walkthroughs);
			binding.setWalkthroughs(this);

			funcDeployViewModel = new ViewModelProvider(this).get(FuncDeployViewModel.class);
			funcDeployViewModel.setFuncDeploy("");

			regionViewModel = new ViewModelProvider(this).get(RegionViewModel.class);
			regionViewModel.getCurrentRegion();

			TemporaryDataHolder.INSTANCE.clearDeepLinks(DeepLink.Chatting.INSTANCE);

			initView();
			observeViewModels();


			showLogoutDialog();
			checkPermissionAndRoute();
			initLanguageSetting();

			handleInvitation();

			getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

		} catch (Exception e) {
			ErrorUtils.SendException(e);
		}
	}

	/**
	 * Only an intent with IS_INVITE_PROCESS set re-runs handleInvitation, which reads the key from
	 * TemporaryDataHolder rather than from this intent. getIntent() still returns the original
	 * intent because setIntent is not called here.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getBooleanExtra("IS_INVITE_PROCESS", false)) {
			PrintLog.printSingleLog("dev", "onNewIntent :: Walkthroughs >> invite process");
			handleInvitation();
		}
	}

	/**
	 * Handles only loginRequestCode, with the same cancel-or-route rule as onPermissionResult.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == loginRequestCode) {
			if (resultCode == RESULT_CANCELED) {
				finish();
			} else {
				if(!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
					Intent intent = new Intent(this, SelectSignTypeActivity.class);
					intent.putExtra("domain", getIntent().getStringExtra("domain"));
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * A second press within 2000 ms closes the screen. With a press at 10000 ms, one at 11500
	 * finishes the screen, while one at 12500 shows the toast again.
	 */
	@Override
	public void onBackPress() {
		super.onBackPress();
		if (System.currentTimeMillis() > lastBackPressTime + 2000) {
			lastBackPressTime = System.currentTimeMillis();
			toast = UIUtils.CollaboToast.makeText(Walkthroughs.this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT);
			toast.show();
		} else {
			toast.cancel();
			finish();
		}
	}

	public void OnLoginByAll(View v) {
		Intent intent = new Intent(this, SelectSignTypeActivity.class);
		intent.putExtra("IS_START_LOGIN", true);
		startActivity(intent);
	}

	/**
	 * When Conf.IS_MORNING_MATE is set, the web view opens directly. Otherwise the choice arrives
	 * later in handleSignUpRoute.
	 */
	public void OnSignUp(View v) {

		if (Conf.IS_MORNING_MATE) {
			openSignUpWebView();
		} else {
			funcDeployViewModel.getFuncDeploy();
		}
	}

	/**
	 * Reads the clipboard only after focus is gained, because from Android 10 only the focused app
	 * may read it. It is skipped when an invitation is already pending. Plain text that differs
	 * from the last saved key, is non-empty, passes isInviteCode and runs on cloud is saved, set
	 * as the pending invitation and starts sign-up. Saving the key stops the same text being
	 * handled again on the next focus change.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {

			try {
				TemporaryDataHolder temporaryDataHolder = TemporaryDataHolder.INSTANCE;
				if (!TextUtils.isEmpty(temporaryDataHolder.getInvitationKeyOfProject())) return;

				if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0 && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
					ClipboardManager clipboard = clipboardManager;
					ClipData.Item clip = clipboard.getPrimaryClip().getItemAt(0);
					String clipboardText = clip.getText().toString();
					String savedText = BizPref.Tutorial.INSTANCE.getClipboardInviteKey(this);

					PrintLog.printSingleLog("dev", "onWindowFocusChanged :: Walkthroughs >> " + clipboardText + " / " + savedText);

					if (!clipboardText.equals(savedText) && !TextUtils.isEmpty(clipboardText) && ServiceUtil.INSTANCE.isInviteCode(clipboardText) && Conf.isCloud()) {
						BizPref.Tutorial.INSTANCE.putClipboardInviteKey(this, clipboardText);
						temporaryDataHolder.setInvitationKeyOfProject(clipboardText);
						OnSignUp(binding.getRoot());
					}
				}

			} catch (Exception e) {
				PrintLog.printException(e);
			}
		}
	}
}
