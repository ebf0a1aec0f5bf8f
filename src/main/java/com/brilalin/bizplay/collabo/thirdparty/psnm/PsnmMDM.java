/*
 * Wraps the SSMLib security library in one shared object that decides whether an Activity may
 * continue, based on whether the security app is installed, bound and validated. check()
 * initializes the library, branches on the install, remote and bind states, and reports each
 * outcome through a DialogCallback. While remote validation fails, check() shows a progress dialog
 * and pushes to retrySubject, whose delayed observer raises retryCount and calls check() again on
 * the main thread. Library listener callbacks either validate again (onSSMConnected) or forward
 * state strings through UIHandler. Failure dialogs from showMessageDialog either start the
 * installer download or call release(), which clears all shared state including the singleton.
 */
package com.brilalin.bizplay.collabo.thirdparty.psnm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.weldano.ssm.lib.SSMLib;
import com.weldano.ssm.lib.SSMLibListener;
import com.weldano.ssm.lib.constants.SSMProtocolParam;
import com.weldano.ssm.lib.util.SystemUtil;
import com.weldano.ssm.remoteprotocols.DeviceInfoResponse;
import com.weldano.ssm.remoteprotocols.ResultCode;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.debug.PrintLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class PsnmMDM implements SSMLibListener, SSMProtocolParam, ResultCode {
    /**
     * Shared instance; release() sets it back to null, so the next getInstance call builds a new
     * object with a new retry pipeline.
     */
    public static PsnmMDM instance = null;

    public SSMLib mSSMLib;

    public final String logTag = "SSMLib";

    public final String appName = "SSM";
    public final String v3Name = "V3";

    /**
     * Given to the library in two places: onSSMConnected sets it when the library has no server
     * URL, and the DOWNLOAD dialog button uses it to request the installer URL.
     */
    public String serverUrl = "https://mdm.example:52444";

    public GetDownloadHandler downloadHandler;

    /**
     * Replaced on every getInstance call that passes a non-null Activity, so dialogs and toasts
     * use the Activity supplied most recently; release() sets it to null.
     */
    public Activity activity;
    public AlertDialog messageDialog;

    public boolean isInitializing = false;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Pushing true schedules exactly one delayed check(); dismissProgressDialog rebuilds the
     * subject and release() sets it to null.
     */
    public PublishSubject<Boolean> retrySubject = null;
    /**
     * Reset to 0 whenever check() succeeds; the retry observer's comment explains the threshold.
     */
    public int retryCount = 0;

    /**
     * Kept between attempts because the retry observer calls check(callback) with this stored
     * value; check() only overwrites it with a non-null argument.
     */
    public DialogCallback callback = null;

    public static PsnmMDM getInstance(Activity activity) {
        if (instance == null) {
            synchronized (PsnmMDM.class) {
                instance = new PsnmMDM();
            }
        }
        if (activity != null)
            instance.activity = activity;
        return instance;
    }

    public PsnmMDM() {
        // Subscribes the retry pipeline at once, so retrySubject is non-null from construction
        // until release().
        setupRetrySubject();
    }

    /**
     * Each call runs initSSM again. A not-installed app gives the download dialog; a binding in
     * progress that is not remote gives the finish dialog; a remote link validates with retries;
     * any other state validates once and maps the code to an action. The callback receives true
     * only on a zero validation result.
     */
    public void check(@NotNull DialogCallback _dialogCallback) {
        if (_dialogCallback != null) {
            callback = _dialogCallback;
        }

        PrintLog.printErrorLog(logTag, "check");

        initSSM();

        if (mSSMLib.isInstalledSSM()) {
            if (mSSMLib.isRemote() || mSSMLib.doingBind()) {
                if (mSSMLib.isRemote()) {
                    // In remote mode any nonzero code is treated as something to retry, not as a
                    // specific error.
                    int result = mSSMLib.checkSSMValidation();

                    if (result != 0) {
                        if (retryCount > 5) {
                            dismissProgressDialog();
                            // 프로세스 종료
                            showMessageDialog("모바일보안앱이 정상적으로 연결되지 않았습니다. 잠시 후 다시 실행해 주시기 바랍니다." + result, DIALOG_TYPE.FINISH);
                        } else {
                            // Built once per run of retries; later retries reuse it until
                            // dismissProgressDialog sets it to null.
                            if (progressDialog == null) {
                                progressDialog = new AlertDialog.Builder(activity)
                                        .setTitle("")
                                        .setMessage("모바일보안앱과 통신중입니다.")
                                        .setCancelable(false)
                                        .create();
                                LayoutInflater inflater = activity.getLayoutInflater();
                                progressDialog.setView(inflater.inflate(R.layout.layout_progress_dialog, null));
                                progressDialog.show();
                            }
                            // Queues check() 1000 ms later on the main thread; the false reported
                            // just below still reaches the caller now, so one initial check can
                            // call the callback several times.
                            retrySubject.onNext(true);
                        }
                        callback.onFinish(false);
                        return;
                    }
                } else {
                    // 프로세스 종료
                    dismissProgressDialog();
                    // Reached when a binding is in progress but isRemote() is false; this ends the
                    // process through the FINISH dialog and does not retry.
                    showMessageDialog("모바일보안앱이 연결되지 않았습니다. 잠시 후 다시 실행해 주시기 바랍니다.", DIALOG_TYPE.FINISH);
                    callback.onFinish(false);
                    return;
                }
            } else {
                PrintLog.printSingleLog(logTag, "MDM check #1");
                // Same code set as getErrorMessage: -4 and -6 stop the process at once, -5 and -1
                // show a finish dialog, 0 succeeds, and any other code is only logged before false
                // is reported.
                int result = mSSMLib.checkSSMValidation();
                if (result == -5) {
                    showMessageDialog("모바일보안앱이 인증되지 않았습니다. 인증 후 다시 시도 하여 주시기 바랍니다.", DIALOG_TYPE.FINISH);
                } else if (result == -4) {
                    release();
                    SystemUtil.selfStop();
                } else if (result == -6) {
                    release();
                    SystemUtil.selfStop();
                } else if (result == -1) {
                    showMessageDialog("알수없는 오류입니다. 잠시 후 다시 실행해 주시기 바랍니다.", DIALOG_TYPE.FINISH);
                } else if (result == 0) {
                    // Success closes any failure dialog still showing and resets the retry counter
                    // before reporting true.
                    dismissMessageDialog();
                    retryCount = 0;
                    callback.onFinish(true);
                    return;
                } else {
                    PrintLog.printErrorLog(logTag, "onSSMConnected :: checkSSMValidation error result = " + result);
                }
                dismissProgressDialog();
                callback.onFinish(false);
                return;
            }
        } else {
            // 모바일보안앱 다운로드
            dismissProgressDialog();
            PrintLog.printSingleLog(logTag, "MDM check 미설치");
            // DOWNLOAD makes the dialog button request the installer URL instead of stopping the
            // process.
            showMessageDialog("모바일보안앱이 미설치 되어있습니다. 모바일보안앱이 설치 되어 있어야 해당 앱을 사용 할 수 있습니다.", DIALOG_TYPE.DOWNLOAD);
            callback.onFinish(false);
            return;
        }

        // Reached only when isRemote() held and validation returned 0; dismissProgressDialog also
        // cancels any retry still pending.
        dismissProgressDialog();
        retryCount = 0;
        callback.onFinish(true);
    }

    public AlertDialog progressDialog = null;
    /**
     * Disposing the composite cancels the retry subscription, so a new composite and subject are
     * needed for later retries. setupRetrySubject builds only when retrySubject is null, which is
     * why it is set to null first. After release() sets disposables to null, this block is
     * skipped.
     */
    public void dismissProgressDialog() {
        try {
            if (disposables != null) {
                disposables.dispose();
                disposables = new CompositeDisposable();

                retrySubject = null;
                setupRetrySubject();
            }
        } catch (Exception e) {
        }

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        } catch (Exception e) {
        }
    }

    public String currentMessage = "";
    /**
     * Clearing currentMessage lets showMessageDialog show the same text again later, because its
     * duplicate check compares against this field.
     */
    public final void dismissMessageDialog() {
        try {
            currentMessage = "";

            if (messageDialog != null && messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public void initSSM() {
        if (mSSMLib == null)
            mSSMLib = SSMLib.getInstance(activity);

        // check() calls this on every attempt, so the listener is removed and then added again
        // each time.
        mSSMLib.unRegisterSSMListener(this);
        mSSMLib.registerSSMListener(this);

        // A nonzero initialize result asks for the validation code and shows its text as a toast.
        // Codes that getErrorMessage does not map, such as -4, give an empty string, so no toast
        // is shown.
        int ok = mSSMLib.initialize();
        if (ok != 0) {
            PrintLog.printSingleLog(logTag, "SSMLib.initialize FAIL");

            int error = mSSMLib.checkSSMValidation();
            String errorMessage = getErrorMessage(error, PsnmMDM.this.appName);
            if (!errorMessage.isEmpty()) {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            PrintLog.printSingleLog(logTag, "SSMLib.initialize OK");
        }
    }

    /**
     * Only shows that the library object exists, not that initialize() returned 0.
     */
    public boolean isInitialized() {
        return mSSMLib != null;
    }

    /**
     * For -5, -6 and 1, pn is put into %1$s; for example -5 with appName "SSM" gives "SSM 미인증".
     * Any code not listed returns an empty string.
     */
    public final String getErrorMessage(int error, String pn) {
        String message = "";

        switch (error) {
            case 0:
                message = "성공";
                break;
            case -2:
                message = "실패";
                break;
            case -3:
                message = "에러";
                break;
            case -5:
                message = String.format("%1$s 미인증", pn);
                break;
            case -6:
                message = String.format("%1$s 이전버전 설치됨", pn);
                break;
            case -7:
                message = "앱이 권한을 가지고 있지 않습니다.";
                break;
            case -10:
                message = "지원하지 않는 SSM앱 버전입니다.";
                break;
            case -1:
                message = "바인딩 실패";
                break;
            case 1:
                message = String.format("타앱에서 %1$s 제어를 이미 사용하고 있습니다.", pn);
                break;
            default:
                message = "";
                break;
        }

        return message;
    }

    @SuppressLint("HardwareIds")
    public final String getAndroidId(Context context) {
        // The result is upper-cased; onSSMConnected compares it with the library's stored id
        // ignoring case.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID).toUpperCase();
    }

    @Override
    public void onSSMConnected() {
        // Runs when the library connects. A result of 0 does nothing here, because success is
        // reported through check().
        int result = mSSMLib.checkSSMValidation();
        PrintLog.printErrorLog(logTag, "onSSMConnected result : " + result);

        if (result == -6 || result == -4) {
            release();
            SystemUtil.selfStop();
        } else if (result == -5) {
            // SSM앱이 인증이 필요한 경우
            if (TextUtils.isEmpty(mSSMLib.getServerUrl())) {
                // Set only when the library has no server URL yet, so a URL that is already stored
                // is kept.
                PrintLog.printErrorLog(logTag, "setServerUrl result = " + mSSMLib.setServerUrl(serverUrl));
            }

            String ssmSsaid = mSSMLib.getSSMSsaid();
            String myAndroidId = getAndroidId(activity);
            // Writes this device's id to the library only when it differs from the stored one,
            // ignoring case.
            if (!myAndroidId.equalsIgnoreCase(ssmSsaid)) {
                PrintLog.printErrorLog(logTag, "setSsmSsaid result = " + mSSMLib.setSsmSsaid(myAndroidId));
            }

            showMessageDialog("모바일보안앱이 인증되지 않았습니다. 인증 후 다시 시도 하여 주시기 바랍니다.", DIALOG_TYPE.FINISH);
        } else if (result == -1) {
            showMessageDialog("알수없는 오류입니다. 잠시 후 다시 실행해 주시기 바랍니다.", DIALOG_TYPE.FINISH);
        } else if (result != 0) {
            PrintLog.printErrorLog(logTag, "onSSMConnected :: checkSSMValidation error result = " + result);
        }
    }

    /**
     * Each step has its own try so one failure does not skip the rest. setLogin(false) must run
     * before mSSMLib is set to null. Because disposables is still non-null when
     * dismissProgressDialog runs here, that call builds a new composite and subject, which the
     * later dispose block then cancels and clears.
     */
    public void release() {
        // 해제
        try {
            if (isInitialized()) {
                setLogin(false);
                mSSMLib.unRegisterSSMListener(this);
                mSSMLib.release();
            }
        } catch (Exception e) {
        }
        try {
            dismissProgressDialog();
            progressDialog = null;
        } catch (Exception e) {
        }
        try {
            dismissMessageDialog();
            messageDialog = null;
        } catch (Exception e) {
        }
        try {
            disposables.dispose();
            disposables = null;
        } catch (Exception e) {
        }

        retrySubject = null;
        callback = null;

        activity = null;
        downloadHandler = null;
        mSSMLib = null;
        instance = null;
    }

    public void setInitializing(boolean _isInitializing) {
        isInitializing = _isInitializing;
    }

    /**
     * true maps to status 0 and false to 1; does nothing before initSSM or after release().
     */
    public void setLogin(boolean login) {
        try {
            if (isInitialized()) {
                if (login) {
                    mSSMLib.setLoginStatus(0);
                } else {
                    mSSMLib.setLoginStatus(1);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSSMInstalled() {
        // Only calls initialize() again once the security app is installed; it does not start
        // check() by itself.
        mSSMLib.initialize();
    }

    @Override
    public void onSSMRemoved() {
        PrintLog.printErrorLog(logTag, "REMOVED SSM");
    }

    @Override
    public void onSSMAccessPolicyStateChanged(int result) {
        // Maps 1 and 2 to labels and any other value to UNKNOWN, then posts the text to uiHandler
        // so it is handled on that handler's thread.
        PrintLog.printErrorLog(logTag, "onSSMAccessPolicyStateChanged : " + result);

        String msg = "";

        if (result == 1) {
            msg = "ACCESS IN";
        } else if (result == 2) {
            msg = "ACCESS OUT";
        } else {
            msg = "UNKNOWN";
        }

        msg = "AccessPolicyState : " + msg;

        Message message = uiHandler.obtainMessage(MSG_ACCESS_POLICY_RESULT, msg);
        uiHandler.sendMessage(message);
    }

    @Override
    public void onSSMGateStateChanged(final int result) {
        PrintLog.printErrorLog(logTag, "onSSMGateStateChanged : " + result);

        String msg = "";

        // For example, result 2 becomes "GateStateChanged : GATE OUT" before it is posted.
        if (result == 1) {
            msg = "GATE IN";
        } else if (result == 2) {
            msg = "GATE OUT";
        } else {
            msg = "UNKNOWN";
        }

        msg = "GateStateChanged : " + msg;

        Message message = uiHandler.obtainMessage(MSG_GATE_RESULT, msg);
        uiHandler.sendMessage(message);
    }

    public void onGateMessage(String message) {
        PrintLog.printErrorLog(logTag, "onSSMGateStateChanged : handleMessage : message = " + message);
    }

    public void onAccessPolicyMessage(String message) {
        PrintLog.printErrorLog(logTag, "onSSMAccessPolicyStateChanged : handleMessage : message = " + message);
    }

    /**
     * Used as Message.what values so UIHandler can route the two state callbacks to their own log
     * methods.
     */
    public final int MSG_GATE_RESULT = 0;
    public final int MSG_ACCESS_POLICY_RESULT = 1;

    /**
     * Built with Handler's no-argument constructor during field setup, so it uses the Looper of
     * the thread that constructs this object.
     */
    public final UIHandler uiHandler = new UIHandler(this);

    /**
     * Holds the owner through a WeakReference, so queued messages do not keep it reachable.
     */
    public static class UIHandler extends Handler {
        public final WeakReference<PsnmMDM> psnmRef;

        public UIHandler(PsnmMDM psnnm) {
            psnmRef = new WeakReference<>(psnnm);
        }

        @Override
        public void handleMessage(Message msg) {
            // obj is the String built by onSSMGateStateChanged or onSSMAccessPolicyStateChanged.
            String message = (String) msg.obj;

            if (msg.what == psnmRef.get().MSG_GATE_RESULT) {
                psnmRef.get().onGateMessage(message);
            } else if (msg.what == psnmRef.get().MSG_ACCESS_POLICY_RESULT) {
                psnmRef.get().onAccessPolicyMessage(message);
            }
        }
    }

    /**
     * Gets the library's reply to requestDownloadSSMUrl, with the installer URL under "url" and a
     * status code under "result" in the message bundle.
     */
    public static class GetDownloadHandler extends Handler {
        public WeakReference<Activity> activityRef;
        public final WeakReference<PsnmMDM> mdmRef;

        public GetDownloadHandler(Activity activity, PsnmMDM psnm) {
            activityRef = new WeakReference<>(activity);
            mdmRef = new WeakReference<>(psnm);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            if (b == null) return;

            String downloadUrl = b.getString("url");
            int result = b.getInt("result");

            PrintLog.printErrorLog("SSMLibTest", "url = " + downloadUrl);

            // Reads mSSMLib when the message is handled, so after release() it is null and only a
            // log line is written.
            SSMLib ssmLib = mdmRef.get().mSSMLib;

            // SSM Installer API 호출
            if (ssmLib != null) {
                // The installer starts only when the result is 0 and the URL is non-empty; -1 and
                // -100 show their own toasts, and every other case shows a general toast.
                if (result == 0 && downloadUrl != null && downloadUrl.length() > 0) {
                    ssmLib.startSSMInstaller(activityRef.get(), downloadUrl, "Notice", "Please, wait for install SSM.", true);
                } else if (result == -1) {
                    Toast.makeText(activityRef.get(), "SSM 다운로드 URL 정보를 가져오지 못했습니다. \n 서버 주소 및 해당 조건 정보를 정확히 입력해 주십시오.", Toast.LENGTH_LONG).show();
                } else if (result == -100) {
                    Toast.makeText(activityRef.get(), "SSM 에이전트가 등록되지 않음", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activityRef.get(), "SSM 다운로드 URL 정보를 가져오지 못했습니다. \n 서버 주소를 정확히 입력해 주십시오.", Toast.LENGTH_LONG).show();
                }
            } else {
                PrintLog.printErrorLog("SSMLibTest", "ssmLib is null");
            }
        }
    }

    // 다운로드 조건값 설정
    public String downloadParam = "1000";

    @SuppressLint("SetTextI18n")
    public final void noOp() {
    }

    /**
     * The type of result depends on the method name: a Map for getDeviceInfo, hWControl and
     * setHWState, and an Integer for the rest. Names that are not listed do nothing.
     */
    @Override
    public void onSSMResult(String method, Object result) {
        switch (method) {
            case "getDeviceInfo": {
                // 디바이스 정보 가져오기 결과 처리
                @SuppressWarnings("unchecked")
                Map<String, DeviceInfoResponse> _result = (Map<String, DeviceInfoResponse>) result;

                for (String key : _result.keySet()) {
                    DeviceInfoResponse response = _result.get(key);

                    if (response != null) {
                        if (response.getResponseCode() == 0) {
                            response.getValue();
                        } else {
                            response.getResponseString();
                        }
                    }
                }
                break;
            }

            case "hWControl": {
                // 하드웨어 제어 결과 처리
                Integer _result;

                @SuppressWarnings("unchecked")
                Map<Integer, Integer> _result_obj = (Map<Integer, Integer>) result;
                if (_result_obj != null && _result_obj.size() > 0) {
                    for (Integer key : _result_obj.keySet()) {
                        _result = _result_obj.get(key);
                    }
                }
                break;
            }

            case "setHWState": {
                // 하드웨어 상태정보 설정 결과 처리
                Integer _hwResult;

                @SuppressWarnings("unchecked")
                Map<Integer, Integer> _result_obj = (Map<Integer, Integer>) result;
                if (_result_obj != null && _result_obj.size() > 0) {
                    for (Integer key : _result_obj.keySet()) {
                        _hwResult = _result_obj.get(key);
                    }
                }
                break;
            }

            case "setLoginStatus": {
                int _result = (Integer) result;
                break;
            }

            case "checkSSMValidation": {
                int _result = (Integer) result;
                break;
            }

            case "checkV3Validation": {
                int _result = (Integer) result;
                break;
            }

            case "forceAppInstall": {
                int _result = (Integer) result;
                break;
            }
        }
    }

    /**
     * Can be called more than once for a single check() when retries run: false after each failed
     * attempt, then true if a later one succeeds.
     */
    public interface DialogCallback {
        void onFinish(boolean _succeed);
    }

    /**
     * showMessageDialog gives FINISH and DOWNLOAD a button action; COMMON only closes the dialog.
     */
    public enum DIALOG_TYPE {COMMON, FINISH, DOWNLOAD}

    public final void setupRetrySubject() {
        if (retrySubject == null) {
            retrySubject = PublishSubject.create();
            // Each emission waits 1000 ms and is then handled on the main thread; the subscription
            // is added to the current disposables, so dismissProgressDialog can cancel it. An
            // emission of false is ignored.
            retrySubject.delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Boolean _retried) {
                            // The counter is increased before check() runs, so the first retry
                            // sees retryCount 1. Five failed retries leave it at 5, and the next
                            // retry sees 6, which triggers the finish dialog.
                            if (_retried) {
                                retryCount++;
                                check(callback);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public final void showMessageDialog(String _message, final DIALOG_TYPE _type) {
        // Does nothing when the same text is already showing; otherwise the old dialog is
        // replaced.
        if (messageDialog != null && messageDialog.isShowing() && currentMessage.equals(_message)) {
            return;
        }

        dismissMessageDialog();

        currentMessage = _message;

        // Cannot be cancelled, so only the button closes it and runs the action for its type.
        messageDialog = new AlertDialog.Builder(activity)
                .setTitle("알림")
                .setMessage(_message)
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissMessageDialog();

                        switch (_type) {
                            case DOWNLOAD:
                                // A new handler for each click, holding the current Activity and
                                // this object.
                                downloadHandler = new GetDownloadHandler(activity, PsnmMDM.this);
                                // The library delivers the download URL reply to
                                // GetDownloadHandler, which may then start the installer.
                                mSSMLib.requestDownloadSSMUrl(downloadHandler, serverUrl, 1, downloadParam);
                                break;

                            case FINISH:
                                // Clears all shared state and the singleton before stopping the
                                // process.
                                release();
                                SystemUtil.selfStop();
                                break;
                        }
                    }
                }).show();
    }
}
