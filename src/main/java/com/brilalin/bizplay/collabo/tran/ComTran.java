/*
 * Sends the app's API requests over OkHttp and routes each outcome back to a BizInterface
 * callback, showing progress and error dialogs on the main thread along the way. A caller passes a
 * request map to a msgTrSend overload. That map is wrapped into a JSON envelope by
 * buildRequestJson or buildContactJson, and sendRequest posts it as the form field JSONData.
 * ComResponseCallback receives the OkHttp result on a background thread and retries failed HTTP
 * statuses. It hands successful bodies to handleResponse or handleFlowResponse on the main looper,
 * and these read the result code and either notify success or open an error dialog that may log
 * out or navigate. Fields such as exception, errorResponse, errTranCd, httpClient and
 * progressDialog are shared by every call made through the same instance.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingSendMessageListener;
import com.brilalin.bizplay.collabo.comm.ui.browser.ServerCheckBrowser;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.JSONUtilKt;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.comm.util.LogoutServiceEntryPoint;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.sign.KakaoService;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tran.KBizInterface;
import com.brilalin.sws.comm.util.ComUtil;
import com.brilalin.sws.comm.util.NetworkUtils;
import com.brilalin.sws.comm.util.StringExtentionKt;

import core.conf.Conf;
import core.data.di.OkHttpClientUtilsEntryPoint;
import core.data.eventbus.NetworkFailEventBus;
import core.data.model.FlowResponseError;
import core.data.model.ResultCodeEnumKt;
import core.data.pref.BizPref;
import core.data.retrofit.httpclients.OkHttpClientUtils;
import core.data.utils.NetworkExtensionKt;
import core.domain.di.GetFuncDeployListEntryPoint;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.SecretKey;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the Hilt entry point interfaces so the instance can fetch its own dependencies
 * through EntryPointAccessors; the three getters near the end satisfy them, falling back to the
 * application context when no activity is set.
 */
public class ComTran implements
		LogoutServiceEntryPoint,
		OkHttpClientUtilsEntryPoint,
		GetFuncDeployListEntryPoint {
	
	/**
	 * Set by onFailure and cleared by the failed-status branch of onResponse; handleRequestFailure
	 * reads it only when errorResponse is null, to tell a timeout from a cancel from another IO
	 * failure.
	 */
	public IOException exception;
	/**
	 * Holds the non-2xx response once retries run out; handleRequestFailure takes its HTTP-status
	 * branch whenever this is non-null, so onFailure resets it to keep an older status from
	 * masking an IO error.
	 */
	public Response errorResponse;
	public final long longConnectTimeoutSec = 120;
	public final long longReadTimeoutSec = 120;
	public final long shortConnectTimeoutMs = 15000;
	public final long shortReadTimeoutMs = 15000;
	/**
	 * The last non-FLOW_MG tran code a ComResponseCallback was built for; handleFlowResponse
	 * reports a failed FLOW_MG check against this code rather than against FLOW_MG itself.
	 */
	public String errTranCd;
	public static final String KEY_RSLT_CD = "RSLT_CD";
	public static final String KEY_RSLT_MSG = "RSLT_MSG";
	public static final String KEY_RES_DATA = "RESP_DATA";
	public static final String KEY_REQ_DATA = "REQ_DATA";
	/**
	 * handleResponse calls notifyTranSuccess with the response data only for this code; every
	 * other result, including an empty one, goes to the error listener or an error dialog.
	 */
	public static final String SUCCESS_RSLT_CD = "0000";
	/**
	 * Compared against the code returned by ResultCodeEnumKt.getResultEnumType, not against the
	 * raw RSLT_CD, so any server code that maps to this value is dropped without a callback.
	 */
	public static final String UNNECESSARY_ERROR = "8001";	//불필요한 message 일때 8001을 한다.
	public int connectTimeout = 40000;
	public int readTimeout = 40000;
	/**
	 * msgTrSend sets this and isShortConnection as opposites of its argument; sendRequest logs
	 * isShortConnection when it starts.
	 */
	public boolean isLongConnection = false;
	public boolean isShortConnection = false;
	/**
	 * When non-empty and the tran code is COLABO2_LOGIN_R003, sendRequest and resend build a
	 * client that adds a DATE_TIME cookie with this value; the msgTrSendForLogin overloads set it.
	 */
	public String loginDate = "";

	/**
	 * Held weakly so a pending callback does not keep a closed chat fragment alive;
	 * notifyTranSuccess and onFailure check isAdded on it to choose between mBizInterface and
	 * chattingListener.
	 */
	public WeakReference<Fragment> fragmentRef;
	public String uuid;
	public ChattingSendMessageListener chattingListener;

	/**
	 * handleResponse uses it to decrypt a TOKEN field in the first response row, so it must be
	 * set, through msgTrSendForLogin or msgTrSendSetSecretKey, before a request whose reply
	 * carries a token.
	 */
	public SecretKey secretKey;
	/**
	 * Created by sendRequest when a dialog is requested; each result, failure and cancel path
	 * dismisses it and sets it back to null so the next request starts without a stale dialog.
	 */
	public CustomProgressDialog progressDialog = null;

	/**
	 * Reports a failed call as a cancel when the IOException message contains "close" or "cancel"
	 * in any case, and as an error otherwise; for example "Canceled" leads to msgTrCancel and
	 * "timeout" leads to msgTrError. It expects exception to be set, and any exception thrown here
	 * is logged rather than passed on.
	 */
	private void checkMsgErrorOrCancelCallback(String tran_cd) {
		try {
			ComUtil.printLog("sendData()","checkMsgErrorOrCancelCallback // tranCd >> " + tran_cd + " // useReceiveMsgErrorTranCd >> " + useReceiveMsgErrorTranCd);

			if (useReceiveMsgErrorTranCd) {	// 오류났을 때 callback(msgTrError || msgTrCancel)로 처리해 줄 것인지 여부.
				if (mBizInterface != null) {
					if(exception.getLocalizedMessage() != null && (exception.getLocalizedMessage().toLowerCase().contains("close") || exception.getLocalizedMessage().toLowerCase().contains("cancel"))){
						mBizInterface.msgTrCancel(tran_cd);
					}else{
						mBizInterface.msgTrError(tran_cd);
					}
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Lets a caller take over every non-success result: handleResponse passes the tran code,
	 * result code, message and the whole parsed response object here and then shows no dialog.
	 */
	public interface OnErrorMessageDirectlyReceivedListener {
		void OnErrorMessageDirectlyReceived(String tranCd, String resultCd, String resultMsg, Object jsonObject);
	}

	/**
	 * Only one error dialog is kept: each show method dismisses the current one before building a
	 * new one, so a later error replaces an earlier dialog instead of stacking.
	 */
	public MaterialDialog materialDialog = null;

	/** 예외가 발생시 보여줄 공통 Dialog 사용 여부. */
	public boolean useCommonExceptionDialog_ = true;

	/** 오류 시 msgTrError / msgTrCancel 콜백으로 처리할지 여부. */
	public boolean useReceiveMsgErrorTranCd = false;

	/**
	 * When set, handleResponse sends it every result whose code is not 0000 and skips its own
	 * dialogs and navigation for those results.
	 */
	public OnErrorMessageDirectlyReceivedListener errorListener_;

	/**
	 * Registers the listener that handleResponse checks before its own error handling; passing
	 * null restores the dialog handling.
	 */
	public void setErrrMessageDirectlyReceived(OnErrorMessageDirectlyReceivedListener errorListener) {
		errorListener_ = errorListener;
	}

	/**
	 * When false, handleRequestFailure shows no dialog and calls no callback for IO failures,
	 * unless useReceiveMsgErrorTranCd is set.
	 */
	public void setUseCommonExceptionDialog(boolean useCommonExceptionDialog) {
		this.useCommonExceptionDialog_ = useCommonExceptionDialog;
	}

	/**
	 * When true, an IO failure is reported only through msgTrError or msgTrCancel, and the common
	 * network dialog is skipped.
	 */
	public void setUseReceiveMsgErrorTranCd(boolean useReceiveMsgErrorTranCd) {
		this.useReceiveMsgErrorTranCd = useReceiveMsgErrorTranCd;
	}

	/**
	 * Used for strings, dialogs, navigation and the Hilt lookups; isActivityUnavailable guards the
	 * dialog paths against a null or finishing activity.
	 */
	public Activity activity;
	/**
	 * Replaced on every sendRequest and resend; post and execute create one only when it is still
	 * null, and cancelCallsByTag works on whichever client is current.
	 */
	public OkHttpClient httpClient;	// Client

	public BizInterface mBizInterface;	// 통신 결과는 이 Callback으로 전달한다.

	public ComTran() {
	}

	/**
	 * In non-debug builds, records the stored user id and name as Crashlytics custom keys so later
	 * crash reports carry them; any failure here is logged instead of thrown.
	 */
	public ComTran(Activity acti, BizInterface mParent) {
		activity = acti;
		mBizInterface = mParent;
		try {
			if(acti != null){
				if(!Conf.DEBUG){
					FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", BizPref.Config.INSTANCE.getUserId(acti));
					FirebaseCrashlytics.getInstance().setCustomKey("USER_NAME", BizPref.Config.INSTANCE.getUserNm(acti));
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Chat variant: keeps the sending fragment weakly and the message uuid, so a result arriving
	 * after the fragment is gone can still reach chattingListener with that uuid.
	 */
	public ComTran(Activity acti, BizInterface mParent, ChattingSendMessageListener pListener, String pUuid, Fragment pFragment) {
		this.activity = acti;
		this.mBizInterface  = mParent;

		this.chattingListener = pListener;
		this.uuid = pUuid;
		this.fragmentRef = new WeakReference<>(pFragment);
		try {
			if(acti != null){
				if(!Conf.DEBUG){
					FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", BizPref.Config.INSTANCE.getUserId(acti));
					FirebaseCrashlytics.getInstance().setCustomKey("USER_NAME", BizPref.Config.INSTANCE.getUserNm(acti));
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}
	//------------------------------------------------------------------------------------------
	// Common로 분류
	//------------------------------------------------------------------------------------------

	/**
	 * 로그아웃
	 */
	private void performLogout(){
		// The final step of each sign-out chain run from the S0002 dialog; it hands the activity
		// to the LogoutService obtained through Hilt.
		LogoutService logoutService = getLogoutService();
		logoutService.logout(activity);
	}

	private void revokeGoogleAccess(GoogleSignInClient mGoogleSignInClient) {
		// Logs out from the completion listener, which runs whether revocation succeeded or
		// failed; binding the listener to the activity drops it when that activity stops.
		mGoogleSignInClient.revokeAccess().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				performLogout();
			}
		});
	}

	private void signOutGoogle(GoogleSignInClient mGoogleSignInClient) {
		// First step of the legacy Google sign-out chain, giving the order signOut, then
		// revokeAccess, then performLogout; each step waits for the previous task to complete.
		mGoogleSignInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				revokeGoogleAccess(mGoogleSignInClient);
			}
		});
	}

	/**
	 * 네트워크 오류 처리
	 * @param errCode
	 */
	public final void showNetworkError(final String errCode) {
		// Every code shows the same generic network message; the code itself selects only between
		// the silent cancel path and a dialog.
		String err_message = activity.getString(R.string.TOAST_A_018);
		PrintLog.printSingleLog("sds", "errcd >> " + errCode + " // err_message >> " + err_message);

		// T로 시작하는 errcd와 HTTP503은 대화상자 없이 취소로 처리한다.
		if (errCode.substring(0, 1).equals("T") || "HTTP503".equals(errCode)) {
			// Broadcasts the message through NetworkFailEventBus so another part of the app can
			// show it, since this path shows nothing itself.
			NetworkFailEventBus.Companion.getInstance().sendData(err_message);
			if (progressDialog != null) {
				progressDialog.dismiss("");
				progressDialog = null;
			}
			try {
				if (mBizInterface != null) {
					mBizInterface.msgTrCancel(errCode);
				}
			} catch (Exception e) {
				PrintLog.printException(e);
			}
		} else {
			// Passes no tran code, so the dialog's button closes it without calling msgTrError.
			showErrorDialog(errCode, err_message, null);
		}
	}

	/**
	 * API 호출시 응답 코드가 정상(200)이 아닐 때 예외 처리
	 * @param errcd
	 * @param errmsg
	 * @param tran_cd
	 */
	public final void showErrorDialog(final String errcd, final String errmsg, @Nullable final String tran_cd) {

		// Returns before touching dialogs when the activity is null or finishing, since building a
		// dialog needs a live activity.
		if (isActivityUnavailable()) return;

		if (progressDialog != null) {
			progressDialog.dismiss("");
			progressDialog = null;
		}

		PrintLog.printSingleLog("sds", "comExceptionAlertDialog // errcd >> " + errcd + " // errmsg >> " + errmsg + " // tran_cd >> " + tran_cd);

		final String strErrCd = errcd;
		final String strMessage = errmsg;

		// HTTP503 is handed to showNetworkError, which handles it without calling back here, so
		// the two methods do not loop.
		if ("HTTP503".equals(errcd)) {
			showNetworkError(errcd);
			return;
		}

		// Callers may run on OkHttp threads, so the dialog is built on the main looper; the
		// activity is checked again inside because it may finish before the runnable runs.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable(){

			@Override
			public void run() {
				try {
					if (isActivityUnavailable()) return;

					PrintLog.printSingleLog("sjk", "ComTran error // comExceptionAlertDialog, before show dialog // errcd :" + errcd + " errmsg :" + strMessage);

					if (materialDialog != null) {
						materialDialog.dismiss();
						materialDialog = null;
					}

					// Titled with the error code and not cancelable, so only the neutral button
					// closes it; that button calls msgTrError only when a tran code was given.
					materialDialog = new MaterialDialog.Builder(activity)
							.title(strErrCd)
							.content(strMessage)
							.cancelable(false)
							.neutralText(R.string.ANOT_A_001)
							.onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog,
													@NonNull DialogAction which) {
									try {
										if(mBizInterface != null && tran_cd != null) {
											mBizInterface.msgTrError(tran_cd);
										}
									}
									catch (NullPointerException e) {
										PrintLog.printException(e);
									} catch (Exception e) {
										PrintLog.printException(e);
									}
								}
							})
							.show();

				} catch (NullPointerException e) {
					PrintLog.printException(e);
				} catch (Exception e) {
					PrintLog.printException(e);
				}
			}
		});
	}

	/**
	 * API 호출시 결과 코드에 따른 처리
	 * @param errcd
	 * @param errmsg
	 * @param tran_cd
	 * @param jarrayResData
	 */
	public final void showErrorDialogWithData(String errcd, String errmsg, final String tran_cd, @Nullable final Object jarrayResData) {
		try {
			// U400 skips the dialog and passes the server message, not the tran code, to
			// msgTrError.
			if (errcd.equals("U400")) {
				mBizInterface.msgTrError(errmsg);
				return;
			} else if (errcd.equals("S0002")) {
				if (isActivityUnavailable()) return;
				errmsg = activity.getString(R.string.LOGIN_A_053);
			}
			final String strErrCd = errcd;
			final String strMessage = errmsg;
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable(){

				@Override
				public void run() {
					try {
						if (isActivityUnavailable()) return;

						// Unlike showErrorDialog, this dialog uses a fixed notice title and shows
						// the code only in the log.
						String strTitle = activity.getString(R.string.NOTI_A_000);

						PrintLog.printSingleLog("sjk", "ComTran error // comExceptionAlertDialog, before show dialog // strErrCd :" + strErrCd + " strMessage :" + strMessage);

						// 포스트 상세 화면 예외처리
						if(  strErrCd.equals("JEXD3000000") && ComTran.this.mBizInterface instanceof  PostDetailFragment ) {
							return;
						}

						if (materialDialog != null) {
							materialDialog.dismiss();
							materialDialog = null;
						}

						materialDialog = new MaterialDialog.Builder(activity)
								.title(strTitle)
								.content(strMessage)
								.cancelable(false)
								.neutralText(R.string.ANOT_A_001)
								.onNeutral(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(@NonNull MaterialDialog dialog,
														@NonNull DialogAction which) {

										// The button's action depends on the code: WCB002 and 1004
										// return to the main menu, S0002 signs out, 9999 and
										// WCB010 report an error, and any other code reports an
										// error only when data was passed.
										if (errcd.equals("WCB002")) {

											try {
												final Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
												// SINGLE_TOP with CLEAR_TOP brings an existing main
												// menu activity to the front and closes the
												// activities above it, instead of starting a second
												// copy.
												intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
												activity.startActivity(intent);
											} catch (Exception e) {
												PrintLog.printException(e);
											}
										} else if (errcd.equals("S0002")) {
											// Login type 2 signs out of Kakao, 3 of Google, and 11
											// of Firebase; each then runs the app logout, and a
											// Kakao error still runs the app logout.
											if("2".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {
												KakaoService.INSTANCE.logout(
														() -> {
															performLogout();
															return null;
														},
														e -> {
															performLogout();
															return null;
														}
												);
											} else if ("3".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {
												// A non-empty GOOGLE_LOGIN_SDK_RENEWAL_AOS value
												// from the deploy list selects GoogleLoginManager;
												// an empty one selects the GoogleSignIn client chain
												// below.
												if (!TextUtils.isEmpty(getGetFuncDeployListUseCase().invoke(true).getGOOGLE_LOGIN_SDK_RENEWAL_AOS())) {
													// GoogleLoginManager needs a ComponentActivity; for
													// any other activity only the app logout runs.
													if (activity instanceof ComponentActivity) {
														GoogleLoginManager.INSTANCE.logout((ComponentActivity) activity, () -> {
															performLogout();
															return null;
														});
													} else {
														performLogout();
													}
												} else {
													// Configure sign-in to request the user's ID, email address, and basic
													// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
													GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
															.requestEmail()
															.build();
													// Build a GoogleSignInClient with the options specified by gso.
													GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
													// Starts the signOut, revokeAccess, performLogout
													// chain, so the app logout waits for both Google
													// tasks.
													signOutGoogle(mGoogleSignInClient);
												}
											} else if ("11".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {
												// The Firebase sign-out returns immediately, so the
												// app logout follows on the same call.
												FirebaseAuth.getInstance().signOut();
												performLogout();
											} else {
												performLogout();
											}
										} else if (errcd.equals("1004")) {
											final Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
											intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
											activity.startActivity(intent);
										} else if (errcd.equals("9999")) {
											// On the main menu itself, 9999 closes that activity;
											// on any other screen it reports an error through
											// notifyTranSuccess.
											if (activity.getClass().equals(MaterialSlideMenuActivity.class)) {
												activity.finish();
											}
											else {
												// With error set to true, notifyTranSuccess calls
												// msgTrError, or the chat listener's failure method
												// when the chat fragment is gone.
												notifyTranSuccess(tran_cd, jarrayResData, true);
											}
										} else if (errcd.equals("WCB010")) {
											// Passes the code along so a KBizInterface receiver
											// can tell WCB010 apart from other errors.
											notifyTranWithErrorCode(tran_cd, jarrayResData, true, errcd);
										} else {
											// handleResponse passes the raw response text when
											// RESP_DATA is missing, so this check fails only when
											// a caller passed null directly.
											if (jarrayResData != null) {
												notifyTranSuccess(tran_cd, jarrayResData, true);
											}
										}
									}
								})
								.show();
					} catch (NullPointerException e) {
						PrintLog.printException(e);
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});

		} catch (NullPointerException e) {
			PrintLog.printException(e);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Resolves a localized message from the international code through LanguageUtil. Closing the
	 * dialog in any way calls msgTrError with the international code rather than with the tran
	 * code.
	 */
	public final void showInternationalError(String errorInternationalCode, String errorInternationalMsg, String resultCd, String resultMsg) {
		try {
			if (isActivityUnavailable()) return;

			FlowResponseError flowResponseError = new FlowResponseError(resultCd, resultMsg, errorInternationalCode, errorInternationalMsg);
			// The message is resolved on the calling thread before posting, so only the dialog
			// work waits for the main looper.
			String errorMessage = LanguageUtil.INSTANCE.getStringFromCode(activity, flowResponseError);

			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(() -> {
				try {
					if (isActivityUnavailable()) return;

					if (materialDialog != null) {
						materialDialog.dismiss();
						materialDialog = null;
					}

					materialDialog = new MaterialDialog.Builder(activity)
							.content(errorMessage)
							.positiveText(R.string.ANOT_A_001)
							.dismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
									try {
										if (mBizInterface != null) {
											mBizInterface.msgTrError(errorInternationalCode);
										}
									}
									catch (NullPointerException e) {
										PrintLog.printException(e);
									} catch (Exception e) {
										PrintLog.printException(e);
									}
								}
							})
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
									dialog.dismiss();
								}
							})
							.show();
				} catch (NullPointerException e) {
					PrintLog.printException(e);
				} catch (Exception e) {
					PrintLog.printException(e);
				}
			});
		} catch (NullPointerException e) {
			PrintLog.printException(e);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Shared guard for the dialog paths: true when no activity is set or the activity is
	 * finishing.
	 */
	public final boolean isActivityUnavailable() {
		if (activity == null || activity.isFinishing()) {
			return true;
		}
		return false;
	}

	/**
	 * Send BizCommon Api Message
	 * @param tran_cd
	 * @param tran_req_data
	 * @return
	 */
	public final JSONObject buildRequestJson(String tran_cd,HashMap<String, Object> tran_req_data){

		// Builds the envelope {API_KEY: tran code, CNTS_CRTC_KEY, REQ_DATA: converted map}. A
		// failure shows T001, which cancels quietly, and returns the object as filled so far.
		JSONObject jsonmain = new JSONObject();

		try {
			// data입력
			JSONObject jsonreqdata = buildRequestData(tran_cd,tran_req_data);

			// 데이터입력
			jsonmain.put("API_KEY",tran_cd);
			jsonmain.put("CNTS_CRTC_KEY", Conf.CNTS_CRTC_KEY);
			jsonmain.put("REQ_DATA",jsonreqdata);

		} catch (Exception e) {
			showNetworkError("T001");
			PrintLog.printException(e);
		}

		return jsonmain;
	}

	/**
	 * Send Contact Api Message
	 * @param tran_cd
	 * @param tran_req_data
	 * @return
	 */
	public final JSONObject buildContactJson(String tran_cd,HashMap<String, Object> tran_req_data){

		// Builds the contact envelope with SVC_CD set to the tran code, PTL_STS set to "C", a
		// SECR_KEY and the converted REQ_DATA; a failure shows T001 and returns the object as
		// filled so far.
		JSONObject jsonmain = new JSONObject();

		try {
			// data입력
			JSONObject jsonReqData = buildRequestData(tran_cd,tran_req_data);

			jsonmain.put("SVC_CD",tran_cd);
			jsonmain.put("PTL_STS","C");
			jsonmain.put("SECR_KEY", "YOUR_SECR_KEY");
			jsonmain.put("REQ_DATA",jsonReqData);

		} catch (Exception e) {
			showNetworkError("T001");
			PrintLog.printException(e);
		}

		return jsonmain;
	}


	/**
	 * Converts the request map into a JSON object: a List must hold HashMaps with String keys and
	 * becomes an array of objects, a char[] becomes a String, and null becomes JSONObject.NULL so
	 * the key is still sent. For example {ID:"a", ITEMS:[{K:1}], PW:char[]{'x'}} gives
	 * {"ID":"a","ITEMS":[{"K":1}],"PW":"x"}.
	 */
	public final JSONObject buildRequestData(String tran_cd,HashMap<String, Object> tran_req_data){

		JSONObject jsonreqdata = new JSONObject();

		try {

			Iterator<String> iter = tran_req_data.keySet().iterator();
			while(iter.hasNext()){

				String key = iter.next();

				// A list element that is not a HashMap, or a key that is not a String, throws a
				// ClassCastException that the catch below turns into T001.
				if(tran_req_data.get(key) instanceof List<?>){
					JSONArray jarraytmp=new JSONArray();
					for(HashMap<?, ?> map : (List<HashMap<?, ?>>)tran_req_data.get(key)){
						JSONObject jsontmp = new JSONObject();
						for(Iterator<?> itMap = map.keySet().iterator(); itMap.hasNext();){
							String itemKey = (String)itMap.next();
							jsontmp.put(itemKey,map.get(itemKey));
						}
						jarraytmp.put(jsontmp);
					}
					jsonreqdata.put(key,jarraytmp);
				} else if(tran_req_data.get(key) instanceof char[]) {
					if(tran_req_data.get(key) == null) {
						jsonreqdata.put(key, JSONObject.NULL);
					} else {

						// char[] 값은 문자열로 넣는다.
						jsonreqdata.put(key, new String((char[]) tran_req_data.get(key)));
					}
				} else {
					// A null value reaches this branch because instanceof is false for null;
					// JSONObject.NULL keeps the key, whereas putting a plain null would remove it.
					if(tran_req_data.get(key) == null) {
						jsonreqdata.put(key, JSONObject.NULL);
					} else {
						jsonreqdata.put(key, tran_req_data.get(key));
					}
				}
			}

		} catch (Exception e) {
			showNetworkError("T001");
			PrintLog.printException(e);
		}

		return jsonreqdata;

	}



	/**
	 * Decodes a response body even when it holds a stray percent sign: "a%zz%41" first becomes
	 * "a%25zz%41" and then decodes to "a%zzA". URLDecoder also turns '+' into a space, and a
	 * failure returns the string as far as it got.
	 */
	private String decodeUrl(String PMalformedUrl){
		String returnUrl = PMalformedUrl;
		try{
			// 뒤에 16진수 두 자리가 없는 '%'는 "%25"로 바꾼 뒤 디코딩한다.
			returnUrl = returnUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
			returnUrl = URLDecoder.decode(returnUrl ,"UTF-8");
		}catch(Exception e){
			PrintLog.printException(e);
		}

		return returnUrl;
	}

	/**
	 * <Description><br>
	 * 응답 처리
	 * @param tranCd - Api tran_cd
	 * @param output - response data
	 */
	public final void handleResponse(final String tranCd, final String output) {

		try {
			// A body that does not contain the tran code and looks like a server inspection page
			// opens ServerCheckBrowser with that HTML, and normal result handling is skipped.
			if (!output.contains(tranCd)) {
				if (NetworkExtensionKt.isInspectionPage(output)) {
					Intent intent = new Intent(activity, ServerCheckBrowser.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);

					intent.putExtra("HTML_CONTENTS", output);
					activity.startActivity(intent);
					return;
				}
			}
		}catch (Exception e){
			PrintLog.printException(e);
		}

		try {
			String resultCd = "";
			String resultMsg = null;
			JSONArray data = null;

			// A body that is not JSON throws here, and the outer catch turns it into T004.
			JSONObject jobjectOutput = new JSONObject(output);

			// Without RSLT_CD, resultCd stays empty; an empty code is not 0000, so it goes to the
			// listener or to an error dialog.
			if(!jobjectOutput.isNull(KEY_RSLT_CD)) {
				resultCd = jobjectOutput.getString(KEY_RSLT_CD);
				resultMsg = jobjectOutput.getString(KEY_RSLT_MSG);
				// JEXD3000000 is shown as a localized processing error, and no callback other than
				// that dialog's dismiss callback follows.
				if ("JEXD3000000".equals(resultCd)) {
					showInternationalError("error.processing", "", resultCd, resultMsg);
					return;
				}
				if (ResultCodeEnumKt.getResultEnumType(resultCd).getCode().equals(UNNECESSARY_ERROR)) {
					//불필요한 메세지일떄는 패쓰함
					return;
				}
				// DEBUG must be a JSON string holding both ERROR_INTERNATIONAL_CODE and ERROR_MSG
				// to take effect; then code 413 shows the restriction screen and any other code
				// shows the international error. A DEBUG string that does not parse is logged, and
				// handling continues below.
				if (!jobjectOutput.isNull("DEBUG")) {
					ComUtil.printLog("sendData()","resultCd  >> " + resultCd);
					ComUtil.printLog("sendData()","resultMsg  >> " + resultMsg);
					ComUtil.printLog("sendData()","jobjectOutput  >> " + jobjectOutput);

					String DEBUG = jobjectOutput.getString("DEBUG");
					try {
						JSONObject debugJsonObject = new JSONObject(DEBUG);
						ComUtil.printLog("sendData()","error code is null 2 >> " + debugJsonObject.isNull("ERROR_INTERNATIONAL_CODE"));
						if (!debugJsonObject.isNull("ERROR_INTERNATIONAL_CODE") &&
								!debugJsonObject.isNull("ERROR_MSG")) {

							String errorInternationalCode = debugJsonObject.getString("ERROR_INTERNATIONAL_CODE");
							String errorMessage = debugJsonObject.getString("ERROR_MSG");
							ComUtil.printLog("sendData()","responseError  >> " + DEBUG);
							ComUtil.printLog("sendData()","errorInternationalCode  >> " + errorInternationalCode);
							ComUtil.printLog("sendData()","errorMessage  >> " + errorMessage);

							if ("413".equals(resultCd)) {
								showRestrictionView(resultCd);

							} else {
								showInternationalError(errorInternationalCode, errorMessage, resultCd, resultMsg);
							}
							return;
						}
					} catch (Exception e) {
						ComUtil.printLog("sendData()","JSONObject cast fail");
					}
				}
			}

			ComUtil.printLog("sendData()","resultCd  >> " + resultCd);
			ComUtil.printLog("sendData()","resultMsg  >> " + resultMsg);

			// The listener receives every code other than 0000, including an empty code, before
			// any RESP_DATA parsing.
			if (errorListener_ != null && !resultCd.equals(SUCCESS_RSLT_CD)) {
				// 리스너가 있으면 모든 에러를 직접 전달한다.
				errorListener_.OnErrorMessageDirectlyReceived(tranCd, resultCd, resultMsg, jobjectOutput);
				return;
			}

			// RESP_DATA has to be a JSON array; any other type throws and ends in T004.
			if(!jobjectOutput.isNull(KEY_RES_DATA)) {

				data = jobjectOutput.getJSONArray(KEY_RES_DATA);

				// TOKEN이 있으면 복호화한 값으로 응답 데이터를 바꾼다.
				if (data.getJSONObject(0).has("TOKEN")) {

					if(StringExtentionKt.isNotNullOrBlank(JSONUtilKt.getStringOrDefault(data.getJSONObject(0), "TOKEN", ""))) {
						String tokenString = AES256Util.aesDecode(data.getJSONObject(0).getString("TOKEN"), secretKey); //decode

						JSONObject jsonObject = new JSONObject(tokenString);
						data = new JSONArray();
						data.put(jsonObject);
					}
				}

				ComUtil.printLog("sendData()","resultCd >> " + resultCd);
				ComUtil.printLog("sendData()","data  >> " + data.toString());
				ComUtil.printLog("sendData()","output  >> " + output);
			}

			printResponseLog(output, tranCd);

			// 0000 delivers the data; 0001 sends the user to the login screen when a login type is
			// stored and shows a dialog otherwise; 6001 is only logged; WCB008 returns to the main
			// menu and finishes this activity; any other code opens the data dialog.
			if (resultCd.equals(SUCCESS_RSLT_CD)) {
				notifyTranSuccess(tranCd, (Object) data, false);
			}else if (resultCd.equals("0001")) {
				// 로그인 타입이 있으면 로그인 화면으로 이동한다.
				if(!"".equals(BizPref.Config.INSTANCE.getLogintype(activity))) {
					UIUtils.CollaboToast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();
					final Intent intent = new Intent(activity, LoginByAll.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					activity.finish();
				}else {
					showErrorDialogWithData(resultCd, resultMsg, tranCd, data);
				}
			} else if (resultCd.equals("6001")) {
				ComUtil.printLog("sendData()","JSONData 파라미터가 누락되었습니다.");
			}else if(resultCd.equals("WCB008")) {
				UIUtils.CollaboToast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();
				final Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();
			} else {
				if (data == null) {
					// Without RESP_DATA the raw response text is passed as the data, so the
					// default dialog button still reports an error.
					showErrorDialogWithData(resultCd, resultMsg, tranCd, output);
				} else {
					showErrorDialogWithData(resultCd, resultMsg, tranCd, data);
				}
			}
		}catch (Exception e) {
			// T004 starts with T, so a parse or handling failure posts to the event bus and calls
			// msgTrCancel instead of showing a dialog.
			showNetworkError("T004");
			PrintLog.printException(e);
		}
	}

	/**
	 * 응답 내용을 300자씩 나누어 로그로 출력한다.
	 * @param output
	 * @param tranCd
	 */
	public final void printResponseLog(String output, String tranCd) {
		// Logs the body in 300-character slices so long responses are not cut by the log line
		// limit. For a 650-character body the count is 650/300+1 = 3 slices: 0-300, 300-600 and
		// 600-650; a 600-character body also gives 3, with an empty last slice.
		try {
			int iDivideCount = 300;
			int iOutputLineCount = (output.length() / iDivideCount) + 1;

			PrintLog.printSingleLog("sendData()", "RESP >> [API_KEY : " + tranCd + "]");
			PrintLog.printSingleLog("sendData()", "RESP LENGTH >> " + output.length());
			PrintLog.printSingleLog("sendData()", "RESP MAX_LINE >> " + iOutputLineCount);
			for( int iLogCount = 0 ; iLogCount < iOutputLineCount ; iLogCount ++  )
			{
				int iStart = (iLogCount * iDivideCount);
				int iEnd = ((iLogCount + 1) * iDivideCount);
				if( (iLogCount + 1) == iOutputLineCount )
					iEnd = output.length();
				PrintLog.printSingleLog("sendData()", "RESP >> " + output.substring(iStart, iEnd));
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * <Description><br>
	 * FLOW_MG 응답 처리. STTS가 9이면 서버 메시지를 표시하고, 그 외에는 실패로 처리한다.
	 * @param output
	 */
	public final void handleFlowResponse(String output) {
		// COMMON_HEAD.STTS of "9" shows the server's MSG in a dialog that closes the app's
		// activities; any other status reports a failure for the last business tran code held in
		// errTranCd.
		try {
			JSONObject jobjectOutput = new JSONObject(output);
			JSONObject commonHead = jobjectOutput.getJSONObject("COMMON_HEAD");
			String errorCd = commonHead.getString("STTS");

			if(errorCd.equals("9")) {
				String msg = jobjectOutput.getString("MSG");
				showFlowServerError(msg);
				return;
			}
			handleRequestFailure(errTranCd);
		}catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * <Description> MGW를 통해 정상적으로 전달된 응답 객체 전달
	 * @param output
	 */
	public final void handleMgGatewayResponse(String output) {
		// The gateway reply names its own tran code in _tran_cd and carries its rows as a JSON
		// array string in _tran_res_data; both are passed on as a success, and a parse failure
		// shows T004.
		try {
			ComUtil.printLog("sendData()","::MgGatewayOutput::\n" + output);
			JSONObject jobjectOutput = new JSONObject(output);
			String _tran_cd = jobjectOutput.getString("_tran_cd");

			JSONArray jsonArray= new JSONArray(jobjectOutput.getString("_tran_res_data"));
			notifyTranSuccess(_tran_cd, (Object) jsonArray, false);
		} catch (Exception e) {
			PrintLog.printException(e);
			showNetworkError("T004");
		}
	}

	/**
	 * One callback per request: it keeps the built Request so resend can enqueue the same request
	 * again, and as an inner class it reads and writes the outer instance's shared fields.
	 */
	public class ComResponseCallback implements Callback {

		/**
		 * Starts at 1 and grows on each resend. The failed-status branch reports only when the
		 * count is above 2, so a call is tried at most three times: fail at 1, resend to 2, fail,
		 * resend to 3, fail and report.
		 */
		public int reSendCount = 1;
		public String requestUrl;
		public String tranCd;
		public Request request;
		public ComResponseCallback(String tran_cd, String url, Request request) {
			this.tranCd = tran_cd;
			this.requestUrl = url;
			this.request = request;

			// FLOW_MG is skipped so that errTranCd keeps the business call a later FLOW_MG failure
			// should be reported against.
			if (!tran_cd.equals("FLOW_MG")) {
				errTranCd = tran_cd;	// 에러가 발생 했을 때 에러가 뿌려지기 전 tran_cd를 이용해 에러처리 할 수 있도록 설정.
			}
		}

		public final void retry() {
			resend();
		}

		/**
		 * Checks connectivity first; without a network it shows T005, which cancels quietly and
		 * does not count as a retry. It then rebuilds the client, with the login cookie where
		 * needed, and enqueues the same request with this callback so reSendCount carries over.
		 */
		public void resend() {
			ComUtil.printLog("sendData()","reSendMsgTrSend // delay 1 second // reSendCount >> " + reSendCount);
			if(! NetworkUtils.Companion.isNetworkAvailable(activity)) {
				ComUtil.printLog("sendData()","reSendMsgTrSend // NetworkInfo fail");
				showNetworkError("T005");
				return;
			}
			try {
				if (tranCd.equals("COLABO2_LOGIN_R003") && !TextUtils.isEmpty(loginDate)) {
					httpClient = getOkHttpClientUtils().getOkHttpClientAddCookie("DATE_TIME", loginDate);
				}else {
					httpClient = getOkHttpClientUtils().getOkHttpClient();
				}
				httpClient.newCall(request)
						.enqueue(this);
				reSendCount++;

			} catch (Exception e) {
				if (progressDialog != null) {
					progressDialog.dismiss("");
					progressDialog = null;
				}

				ErrorUtils.SendException(e);
				ComUtil.printLog("sendData()","reSendMsgTrSend // Exception : "+e.getLocalizedMessage());
				// Passes the tran code, so the dialog's button reports msgTrError for this call.
				showErrorDialog("T999", activity.getString(R.string.TOAST_A_018),tranCd);
			}
		}

		@Override
		public void onFailure(final Call call, final IOException e) {

			ComUtil.printLog("sendData()","onFailure IOException -----------------> "+e.getLocalizedMessage()+" // tranCd >> " + tranCd + " // errTranCd >> " + errTranCd);
			PrintLog.printException(e);

			exception = e;
			errorResponse = null;
			if (tranCd.equals("FLOW_MG")) {
				ComUtil.printLog("sendData()","if >> showResponseOrFailure");
				handleRequestFailure("FLOW_MG");
			} else {
				ComUtil.printLog("sendData()","else >> msgTrSendAwsServer");
			}

			if (tranCd.equals("FLOW_MG_R001")) {

				Handler handler = new Handler(Looper.getMainLooper());
				// OkHttp calls onFailure on a background thread, so msgTrError is posted to the
				// main looper for this tran code.
				handler.post(new Runnable(){

					@Override
					public void run() {
						try {
							mBizInterface.msgTrError(tranCd);
						} catch (Exception exception) {
							PrintLog.printException(exception);
						}
					}
				});
			}else if( tranCd.equals("COLABO2_CHAT_MSG_C001") ) {

				// 채팅 전송 실패 처리
				try {

					// 화면이 살아 있는 경우.
					if( fragmentRef != null && fragmentRef.get() != null &&  fragmentRef.get().isAdded() ) {
						PrintLog.printSingleLog("SG2", "errorColabo2ChatMsgC001 pass view");
						mBizInterface.msgTrError(tranCd);

					} else {
						// 화면이 파괴 된 경우.
						if( chattingListener != null ) {
							PrintLog.printSingleLog("SG2", "errorColabo2ChatMsgC001 pass callback");
							chattingListener.onFailSendMessageDestroyedFragment(uuid);
						}
					}

				} catch (Exception e1) {
					PrintLog.printSingleLog("SG2", "errorColabo2ChatMsgC001 error : " + e1.getMessage());
				}

			}
		}

		@Override
		public void onResponse(Call call, final Response response) throws IOException {

			try {
				if (response.isSuccessful()) {

					// The body can be read only once; it is URL-decoded unless the request went to
					// the ApiGate gateway address.
					String responseMessage = response.body().string();
					if(response.request().url().toString().indexOf("https://gateway.example/gw/ApiGate") < 0) {
						responseMessage = decodeUrl(responseMessage);
					}

					try {
						Headers responseHeaders = response.headers();
						for (int i = 0, size = responseHeaders.size(); i < size; i++) {
							PrintLog.printSingleLog("sendData()", "    http header >> " + responseHeaders.name(i) + ": " + responseHeaders.value(i));
						}
					} catch (Exception e) {
						PrintLog.printException(e);
					}

					ComUtil.printLog("sendData()",responseMessage);
					ComUtil.printLog("sendData()","onResponse Successful:::::::::\n");

					// Create-type calls wait for the delay from ServiceUtil before handling; every
					// other call uses 0, which still defers handling to the main looper.
					long delay = 0;
					if("COLABO2_COMMT_C101".equals(tranCd) || "COLABO2_C102".equals(tranCd) || "COLABO2_PIN_C001".equals(tranCd) || "COLABO2_PIN_D001".equals(tranCd)) {
						delay = ServiceUtil.INSTANCE.getCreateDelay();
					}

					final String responseText = responseMessage;
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							try{

								// The progress dialog is dismissed on the main thread before
								// handling, since handling may open a different dialog.
								if (progressDialog != null) {
									progressDialog.dismiss("");
									progressDialog = null;
								}
								if (tranCd.equals("FLOW_MG")) {
									handleFlowResponse(responseText);
								} else {
									handleResponse(tranCd, responseText);
									ComUtil.printLog("sendData()","responseMessage else >> " + tranCd);
								}
							}catch (Exception e) {
								PrintLog.printException(e);
							}
						}
					}, delay);



				} else {
					String errorBody = response.body().string();
					ComUtil.printLog("sendData()","onResponse // fail // response tranCd >> " + tranCd);
					ComUtil.printLog("sendData()","onResponse // fail // response message >> " + response.message());
					ComUtil.printLog("sendData()","onResponse // fail // response code >> " + response.code());
					ComUtil.printLog("sendData()","onResponse // fail // response headers >> " + response.headers().toString());
					ComUtil.printLog("sendData()","onResponse // fail // response body >> " + errorBody);

					if(response.request().url().toString().indexOf("https://gateway.example/gw/ApiGate") < 0) {
						ComUtil.printLog("sendData()","onResponse // fail // responseStr body >> " + URLDecoder.decode(errorBody, "UTF-8"));
					}
					// 1초 후 자동 재시도, 재시도 횟수를 넘기면 실패 처리.
					exception = null;
					errorResponse = response;
					ComUtil.printLog("sendData()","onResponse // fail // reSendCount >> " + reSendCount);
					if (reSendCount > 2) {
						if (!tranCd.contains("FLOW_MG")) {
							handleRequestFailure(tranCd);
						}
						if (Conf.IS_FLOW) {
							// Under IS_FLOW a 503 on a FLOW_MG call is left without a dialog; any
							// code other than FLOW_MG is reported above once retries run out.
							if (503 != response.code() && tranCd.contains("FLOW_MG")) {
								handleRequestFailure("FLOW_MG");
							}
						} else {
							if (tranCd.contains("FLOW_MG")) {
								handleRequestFailure("FLOW_MG");
							}
						}
					} else {
						// Retries after 1000 ms from the main looper; resend then enqueues the
						// call, so the network work itself still runs off the main thread.
						new Handler(Looper.getMainLooper()).postDelayed(this::resend, 1000);
					}
				}
			} catch (Exception e) {
				// An exception while reading or handling the response shows T999, which starts
				// with T, so it cancels quietly instead of showing a dialog.
				ComUtil.printLog("sendData()","onResponse Exception ----> " + e.getLocalizedMessage());
				ErrorUtils.SendException(e,"onResponse Exception // requestUrl >> " + requestUrl);
				showNetworkError("T999");
			}finally {
				// Closes the response on every path, including the success path after its body was
				// read, so the connection is released.
				response.close();
			}
		}
	}

	/**
	 * Crashlytics에 요청 정보를 키로 기록한다.
	 */
	public final void setCrashlyticsKeys(String pTranCd, String pData) {
		if (!Conf.DEBUG) {
			FirebaseCrashlytics.getInstance().setCustomKey("API_KEY", pTranCd);
			FirebaseCrashlytics.getInstance().setCustomKey("REQ_DATA", pData);
			if (activity != null) {
				FirebaseCrashlytics.getInstance().setCustomKey("ClassName", activity.getClass().getName());
			}
		}
	}

	/**
	 * Shows the FLOW server message in a dialog that cannot be dismissed; its button closes this
	 * activity and those below it in the same task through finishAffinity.
	 */
	public final void showFlowServerError(final String errMsg) {
		if (isActivityUnavailable()) return;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable(){

			@Override
			public void run() {
				try {
					if (isActivityUnavailable()) return;

					PrintLog.printSingleLog("sjk", "ComTran error // showFlowServerErrDialog // errMsg :" + errMsg);

					if (materialDialog != null) {
						materialDialog.dismiss();
						materialDialog = null;
					}

					materialDialog = new MaterialDialog.Builder(activity)
							.title(R.string.ANOT_A_000)
							.content(errMsg)
							.cancelable(false)
							.positiveText(R.string.ANOT_A_001)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog,
													@NonNull DialogAction which) {

									ActivityCompat.finishAffinity(activity);
								}
							})
							.show();

				} catch (NullPointerException e) {
					PrintLog.printException(e);
				} catch (Exception e) {
					PrintLog.printException(e);
				}
			}
		});
	}



	/**
	 * NotifyTranSuccess
	 */
	public final void notifyTranSuccess(String tran_cd, Object objectResData, boolean error) {
		try {
			if(mBizInterface == null) {
				return;
			}
			// 채팅 화면이 사라진 경우 채팅 리스너로 결과를 전달한다.
			if( fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get().isAdded() && chattingListener != null ) {
				JSONObject jobject = ((JSONArray)objectResData).getJSONObject(0);
				String uuid = "";

				if( jobject.has("UUID") )
					uuid = jobject.get("UUID").toString();

				if (error)
					chattingListener.onFailSendMessageDestroyedFragment(uuid);
				else
					chattingListener.onCompleteSendMessageDestroyedFragment(uuid);
				return;
			}

			if (error)
				mBizInterface.msgTrError(tran_cd);
			else
				mBizInterface.msgTrRecv(tran_cd, objectResData);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Same routing as notifyTranSuccess, except that an error for a KBizInterface receiver also
	 * passes errorCd; a plain BizInterface gets only the tran code.
	 */
	public final void notifyTranWithErrorCode(String tran_cd, Object objectResData, boolean error, String errorCd) {
		try {
			if(mBizInterface == null) {
				return;
			}
			// 채팅 화면이 사라진 경우 채팅 리스너로 결과를 전달한다.
			if( fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get().isAdded() && chattingListener != null ) {
				JSONObject jobject = ((JSONArray)objectResData).getJSONObject(0);
				String uuid = "";

				if( jobject.has("UUID") )
					uuid = jobject.get("UUID").toString();

				if (error)
					chattingListener.onFailSendMessageDestroyedFragment(uuid);
				else
					chattingListener.onCompleteSendMessageDestroyedFragment(uuid);
				return;
			}

			if (error)
				if (mBizInterface instanceof KBizInterface) {
					((KBizInterface) mBizInterface).msgTrErrorWithCode(tran_cd, errorCd);
				} else {
					mBizInterface.msgTrError(tran_cd);
				}
			else
				mBizInterface.msgTrRecv(tran_cd, objectResData);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * <Description><br>
	 * 실제 송신 method
	 * @param gateUrl - Gateway url
	 * @param tran_cd - Api tran_cd
	 * @param inputParamString - request data
	 * @param showDialog - showDialog
	 * @param tag - tag
	 */
	public final void sendRequest(String gateUrl, final String tran_cd, String inputParamString, final boolean showDialog, final Object tag) {
		ComUtil.printLog("sendData()","START >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> IS_SHORT_CONNECTION >> " + isShortConnection + " // tran_cd >> " + tran_cd);

		ComUtil.printLog("sendData()","gateUrl // before >> " + gateUrl + " // tran_cd >> " + tran_cd);
		if(gateUrl.contains("/MobileGateway")) {
			gateUrl += "/AOS/"+tran_cd;
		}
		ComUtil.printLog("sendData()","gateUrl // after  >> " + gateUrl + " // tran_cd >> " + tran_cd);

		// Cancelling the progress dialog cancels calls tagged with the tran code and reports
		// msgTrCancel.
		if (showDialog) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progressDialog != null) {
						progressDialog.dismiss("");
						progressDialog = null;
					}

					// When the activity is already finishing, no dialog is shown and the calls are
					// cancelled at once.
					if (!activity.isFinishing()) {
						progressDialog = new CustomProgressDialog(activity);
						progressDialog.show("");
						progressDialog.setCancelable(true);
						progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {

								try {
									cancelCallsByTag(httpClient, tran_cd);
									if (mBizInterface != null) mBizInterface.msgTrCancel(tran_cd);
								} catch (Exception e) {
									ErrorUtils.SendException(e);
								}
							}
						});

					} else {
						cancelCallsByTag(httpClient, tran_cd);
						if (mBizInterface != null) mBizInterface.msgTrCancel(tran_cd);
					}
				}
			});
		}

		// 실제 통신 부분

		try {
			if(tran_cd.equals("COLABO2_LOGIN_R003") && !TextUtils.isEmpty(loginDate)) {
				httpClient = getOkHttpClientUtils().getOkHttpClientAddCookie("DATE_TIME",loginDate);
			}else {
				httpClient = getOkHttpClientUtils().getOkHttpClient();
			}

			ComUtil.printLog("sendData()","Conf.USER_AGENT::: " + Conf.USER_AGENT);
			ComUtil.printLog("sendData()","gateUrl:::" + gateUrl + "?JSONData=");
			ComUtil.printLog("sendData()","inputParamString::: requestBody >> " + inputParamString);

			// The JSON is URL-encoded into the JSONData field; FormBody encodes the value again
			// when it writes the body.
			FormBody requestBody = new FormBody.Builder()
					.add("JSONData", URLEncoder.encode(inputParamString, "UTF-8"))
					.build();

			Request request = new Request.Builder()
					.url(gateUrl)
					.header("User-Agent", Conf.USER_AGENT)
					.header("Content-Type", "multipart/form-data")
					.post(requestBody)
					.tag(tag)
					.build();

			// Each request gets its own callback, which also records errTranCd for this call as it
			// is built.
			httpClient.newCall(request).enqueue(new ComResponseCallback(tran_cd, gateUrl, request));

		} catch(Exception e) {
			if (progressDialog != null) {
				progressDialog.dismiss("");
				progressDialog = null;
			}

			ErrorUtils.SendException(e);
			ComUtil.printLog("sendData()","Exception : "+e.getLocalizedMessage());
			// A failure while building or enqueuing shows T999 with the tran code, so the dialog's
			// button reports msgTrError.
			showErrorDialog("T999", activity.getString(R.string.TOAST_A_018),tran_cd);
		}
		// 실제통신부분 끝
	}

	/**
	 * Cancels both queued and running calls whose request tag equals the given tag; a null client
	 * or tag does nothing, so untagged requests cannot be cancelled this way.
	 */
	public final void cancelCallsByTag(OkHttpClient client, Object tag) {
		if(client == null || tag == null)
			return;
		for (Call call : client.dispatcher().queuedCalls()) {

			if (tag.equals(call.request().tag())) {
				call.cancel();
			}

		}
		for (Call call : client.dispatcher().runningCalls()) {

			if (tag.equals(call.request().tag())) {
				call.cancel();
			}

		}
	}

	/**
	 * Stores the login date so a COLABO2_LOGIN_R003 call carries the DATE_TIME cookie; the request
	 * is sent untagged to the stored business URL.
	 */
	public void msgTrSendForLogin(String tran_cd, HashMap<String, Object> tran_req_data, Boolean isShowDialog, String strDate) {
		loginDate = strDate;
		msgTrSend(tran_cd,tran_req_data,isShowDialog, null, BizPref.Config.INSTANCE.getBizUrl(activity), true);
	}

	/**
	 * Also stores the key that handleResponse needs to decrypt a TOKEN in the login reply.
	 */
	public void msgTrSendForLogin(String tran_cd, HashMap<String, Object> tran_req_data, Boolean isShowDialog, String strDate, SecretKey secretKey) {
		loginDate = strDate;
		this.secretKey = secretKey;
		msgTrSend(tran_cd,tran_req_data, isShowDialog, null, BizPref.Config.INSTANCE.getBizUrl(activity), true);
	}

	public void msgTrSendSetSecretKey(String tran_cd, HashMap<String, Object> tran_req_data, Boolean isShowDialog, SecretKey secretKey) {
		this.secretKey = secretKey;
		msgTrSend(tran_cd,tran_req_data, isShowDialog, null, BizPref.Config.INSTANCE.getBizUrl(activity), true);
	}

	/**
	 * The first argument is passed on as the server URL, and the tran code serves as the tag, so
	 * requestCancel with the tran code can stop this call.
	 */
	public void msgTrSendContactServer(String contact_key, String tran_cd, HashMap<String, Object> tran_req_data, Boolean isShowDialog) {
		isLongConnection = true;
		isShortConnection = false;
		msgTrSendContactServer(contact_key, tran_cd, tran_req_data, isShowDialog, tran_cd);
	}

	/**
	 * <Description>
	 * Api 호출 - Gateway contact_key 선택
	 *
	 * @param serverUrl      - domain url
	 * @param tran_cd        - Api tran_cd
	 * @param tran_req_data  - request data
	 * @param showProgressBar- progress 표시 여부
	 * @param tag            - tag
	 */
	public void msgTrSendContactServer(String serverUrl, String tran_cd, HashMap<String, Object> tran_req_data, Boolean showProgressBar, Object tag) {
		try {
			JSONObject reqData = buildContactJson(tran_cd, tran_req_data);
			String inputParamString = reqData.toString();

			if (!Conf.DEBUG) {

				setCrashlyticsKeys(tran_cd, inputParamString);    // Firebase에 넣어줌.
			}
			sendRequest(serverUrl, tran_cd, inputParamString, showProgressBar, tag);

		} catch (Exception e) {
			showNetworkError("T001");
			PrintLog.printException(e);
		}
	}

	/**
	 * <Description>
	 * Api 호출
	 *
	 * @param tran_cd            - Api tran_cd
	 * @param tran_req_data      - request data
	 * @param showProgressBar    - progress 표시 여부
	 * @param isLongConnection   - isLongConnection
	 */
	public void msgTrSend(String tran_cd, HashMap<String, Object> tran_req_data, Boolean showProgressBar, Boolean isLongConnection) {
		// Tags the request with its tran code so requestCancel and cancelCallsByTag can find it.
		msgTrSend(tran_cd, tran_req_data, showProgressBar, tran_cd, BizPref.Config.INSTANCE.getBizUrl(activity), isLongConnection);
	}

	/**
	 * <Description>
	 * Api 호출
	 *
	 * @param tran_cd            - Api tran_cd
	 * @param tran_req_data      - request data
	 * @param showProgressBar    - progress 표시 여부
	 */
	public void msgTrSend(String tran_cd, HashMap<String, Object> tran_req_data, Boolean showProgressBar) {
		// Sends to the stored business URL with no tag and the long-connection flag set.
		msgTrSend(tran_cd, tran_req_data, showProgressBar, null, BizPref.Config.INSTANCE.getBizUrl(activity), true);
	}

	/**
	 * <Description>
	 * Api 호출 - Gateway domain 선택
	 *
	 * @param tran_cd            - Api tran_cd
	 * @param tran_req_data      - request data
	 * @param showProgressBar    - progress 표시 여부
	 * @param domain             - domain url
	 */
	public void msgTrSend(String tran_cd, HashMap<String, Object> tran_req_data, Boolean showProgressBar, String domain) {
		// Sends to the given domain, tagged with the tran code.
		msgTrSend(tran_cd, tran_req_data, showProgressBar, tran_cd, domain, true);
	}

	/**
	 * <Description>
	 * Api 호출
	 *
	 * @param tran_cd - Api tran_cd
	 * @param tran_req_data - request data
	 */
	public void msgTrSend(String tran_cd, HashMap<String, Object> tran_req_data) {
		// Shortest form: progress dialog on, stored business URL, no tag.
		msgTrSend(tran_cd, tran_req_data, true);
	}

	/**
	 *
	 * @param pContext
	 * @param pTranCd
	 * @param pReq
	 * @param callback <code>new okhttp3.Callback() {}</code>
	 */
	public void post(Context pContext, final String pTranCd, final HashMap<String, Object> pReq, final okhttp3.Callback callback) throws Exception {
		if(httpClient == null) {
			httpClient = getOkHttpClientUtils().getOkHttpClient();
		}

		Request request;
		okhttp3.RequestBody requestBody;

		String jsonData = buildRequestJson(pTranCd, pReq).toString();

		requestBody = new FormBody.Builder()
				.add("JSONData", URLEncoder.encode(jsonData, "UTF-8"))
				.build();

		request = new Request.Builder().url(BizPref.Config.INSTANCE.getBizUrl(pContext))
				.header("User-Agent", Conf.USER_AGENT)
				.post(requestBody)
				.tag(pTranCd)
				.build();

		httpClient.newCall(request).enqueue(callback);
	}

	/**
	 * Runs the call synchronously and blocks the calling thread, so it cannot run on the main
	 * thread; the caller receives the Response and has to close it.
	 */
	public Response execute(final String pUrl, final String pTranCd, final HashMap<String, Object> pReq) throws Exception {
		if(httpClient == null) {
			httpClient = getOkHttpClientUtils().getOkHttpClient();
		}

		Request request;
		okhttp3.RequestBody requestBody;

		String jsonData = buildRequestJson(pTranCd, pReq).toString();

		requestBody = new FormBody.Builder()
				.add("JSONData", URLEncoder.encode(jsonData, "UTF-8"))
				.build();

		request = new Request.Builder().url(pUrl)
				.header("User-Agent", Conf.USER_AGENT)
				.post(requestBody)
				.tag(pTranCd)
				.build();

		return httpClient.newCall(request).execute();
	}

	/**
	 * <Description>
	 * Api 호출 - Gateway domain 선택
	 *
	 * @param tran_cd        - Api tran_cd
	 * @param tran_req_data  - request data
	 * @param showProgressBar- progress 표시 여부
	 * @param tag            - tag
	 * @param domainUrl      - domain url
	 * @param isLongConnection- isLongConnection
	 */
	public void msgTrSend(String tran_cd, HashMap<String, Object> tran_req_data, Boolean showProgressBar, Object tag, String domainUrl, Boolean isLongConnection) {
		try {
			this.isLongConnection = isLongConnection;
			this.isShortConnection = !isLongConnection;
			JSONObject reqData = buildRequestJson(tran_cd, tran_req_data);
			String inputParamString = reqData.toString();

			if (!Conf.DEBUG) setCrashlyticsKeys(tran_cd, inputParamString);
			sendRequest(domainUrl, tran_cd, inputParamString, showProgressBar, tag);

		} catch (Exception e) {
			showNetworkError("T001");
			PrintLog.printException(e);
		}
	}

	/**
	 * <Description><br>
	 * 요청 취소 처리.
	 */
	public  void requestCancel(final Object pTag)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable(){

			@Override
			public void run() {
				try {
					if( httpClient != null ) {
						cancelCallsByTag(httpClient, pTag);
						if (mBizInterface != null && pTag instanceof String) {
							mBizInterface.msgTrCancel((String)pTag);
						}
					}
				}
				catch (Exception e) {
					PrintLog.printException(e);
				}
			}
		});
	}

	@Override
	@NonNull
	public GetFuncDeployListUseCase getGetFuncDeployListUseCase() {
		Context context = activity;
		if (context == null) {
			context = Collabo.getContext();
		}
		GetFuncDeployListEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context, GetFuncDeployListEntryPoint.class);
		return hiltEntryPoint.getGetFuncDeployListUseCase();
	}

	@Override
	@NonNull
	public OkHttpClientUtils getOkHttpClientUtils() {
		Context context = activity;
		if (context == null) {
			context = Collabo.getContext();
		}
		OkHttpClientUtilsEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context, OkHttpClientUtilsEntryPoint.class);
		return hiltEntryPoint.getOkHttpClientUtils();
	}

	public OkHttpClient getOkHttpClient() {
		return httpClient;
	}

	@NonNull
	@Override
	public LogoutService getLogoutService() {
		return EntryPointAccessors.fromApplication(activity, LogoutServiceEntryPoint.class).getLogoutService();
	}

	/**
	 * Dismisses the progress dialog, reports msgTrError with the result code, then opens the
	 * storage restriction screen built from the upgrade strings; it runs on the main looper after
	 * the activity check.
	 */
	public final void showRestrictionView(String resultCd) {
		if (isActivityUnavailable()) return;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> {
			if (progressDialog != null) {
				progressDialog.dismiss("");
				progressDialog = null;
			}
			try {
				mBizInterface.msgTrError(resultCd);
			} catch (Exception exception) {
				PrintLog.printException(exception);
			}
			//Restriction View Show
			UIUtils.showRestrictionView(activity, activity.getString(R.string.UPGRADE_A_101), activity.getString(R.string.UPGRADE_A_102), R.drawable.ic_basic_storage_limit);
		});
	}

	/**
	 * Turns a failed call into a dialog or a callback. With an HTTP response the code becomes
	 * "HTTP" plus the status, for example 404 gives HTTP404, and a dialog follows; 503 goes
	 * through showErrorDialog to the quiet cancel path. Without a response the stored IOException
	 * decides the outcome. An empty tran code returns at once.
	 */
	public final void handleRequestFailure(final String tranCd) {
		ComUtil.printLog("sendData()","showResponseOrFailure // call //  tranCd >> " + tranCd);

		if (TextUtils.isEmpty(tranCd)) {
			return;
		}
		ComUtil.printLog("sendData()","showResponseOrFailure // call //  tranCd >> " + tranCd + " // errResponse != null >> " + (errorResponse != null));

		String errcd;
		if (errorResponse != null) {
			switch (errorResponse.code()) {
				case 0:
					errcd = "HTTP000";
					break;
				case 400:
					errcd = "HTTP400";
					break;
				case 401:
					errcd = "HTTP401";
					break;
				case 403:
					errcd = "HTTP403";
					break;
				case 404:
					errcd = "HTTP404";
					break;
				case 500:
					errcd = "HTTP500";
					break;
				default:
					errcd = "HTTP" + errorResponse.code();
					break;
			}

			// The progress dialog is dismissed on the UI thread; showErrorDialog also dismisses
			// it, but on the calling thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (progressDialog != null) {
						progressDialog.dismiss("");
						progressDialog = null;
					}
				}
			});
			showErrorDialog(errcd, activity.getString(R.string.TOAST_A_018), tranCd);

			ComUtil.printLog("sendData()","onResponse Not Successful:::::: errcd >> " + errcd);

			Headers responseHeaders = errorResponse.headers();
			for (int i = 0, size = responseHeaders.size(); i < size; i++) {
				PrintLog.printSingleLog("sendData()", responseHeaders.name(i) + ": " + responseHeaders.value(i));
			}

			// In non-debug builds, a non-fatal exception is recorded with the status, message,
			// headers and tran code as keys, so failed statuses show up in Crashlytics.
			if (!Conf.DEBUG) {
				FirebaseCrashlytics.getInstance().setCustomKey("Result Code", errorResponse.code());
				FirebaseCrashlytics.getInstance().setCustomKey("Response Message", errorResponse.message());
				FirebaseCrashlytics.getInstance().setCustomKey("Response Header", errorResponse.headers().toString());
				FirebaseCrashlytics.getInstance().setCustomKey("TranCd", tranCd);
				FirebaseCrashlytics.getInstance().recordException(new Exception("ComTran Request not successful"));
			}
		}
		else {
			try {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {
					@Override
					public void run() {
						try
						{
							if (progressDialog != null) {
								progressDialog.dismiss("");
								progressDialog = null;
							}

							ComUtil.printLog("sendData()","showResponseOrFailure // useCommonExceptionDialog >> " + useCommonExceptionDialog_ + " // useReceiveMsgErrorTranCd >> " + useReceiveMsgErrorTranCd);

							// The caller's own error callbacks take precedence over both the
							// common dialog and the flag checked next.
							if (useReceiveMsgErrorTranCd) {
								checkMsgErrorOrCancelCallback(tranCd);	// callback(msgTrError || msgTrCancel)로 처리할 수 있는 처리 부분.
								return;
							}

							if (!useCommonExceptionDialog_) {
								return;
							}

							boolean isTimeOutException = false;
							boolean isCanceled = false;
							boolean isNetworkError = false;

							// A "timeout" message gives T002 and any message without "close" or
							// "cancel" gives T006; both start with T, so showNetworkError posts to
							// the event bus and calls msgTrCancel, and the block below then calls
							// msgTrError as well. A "close" or "cancel" message shows nothing and
							// reports only msgTrCancel.
							if(exception.getLocalizedMessage() != null) {
								isTimeOutException = exception.getLocalizedMessage().toLowerCase().contains("timeout");
								isCanceled = exception.getLocalizedMessage().toLowerCase().contains("close") || exception.getLocalizedMessage().toLowerCase().contains("cancel");
							}

							ComUtil.printLog("sendData()","showResponseOrFailure // errException >> " + exception.getLocalizedMessage());
							PrintLog.printSingleLog("sendData()", String.format("isTimeOutException: %s, isCanceled: %s ", isTimeOutException, isCanceled));

							if (isTimeOutException) {
								showNetworkError("T002");
								isNetworkError = true;
							} else if(!isCanceled){
								showNetworkError("T006");
								isNetworkError = true;
							}
							
							ComUtil.printLog("sendData()","showResponseOrFailure // isTimeOutException >> " + isTimeOutException + " // isNetworkError >> " + isNetworkError + " // mBizInterface != null >> " + (mBizInterface != null));

							if(mBizInterface != null){

								if(isCanceled){
									mBizInterface.msgTrCancel(tranCd);
								}else if(isNetworkError){
									mBizInterface.msgTrError(tranCd);
								}
							}
						}catch (Exception e) {
							PrintLog.printException(e);
						}
					}
				});

			}
			catch(Exception e) {
				PrintLog.printException(this.getClass().getCanonicalName(),e);
			}
		}
	}
}
