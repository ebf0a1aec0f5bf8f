/*
 * Routes errors to the log, an alert dialog and Crashlytics. Crashlytics is only used when
 * Conf.DEBUG is false. The methods differ in which custom keys they set before recording.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilalin.bizplay.collabo.comm.ui.DlgAlert;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;

import java.io.IOException;

import okhttp3.Response;

public class ErrorUtils {

    public static void DlgAlert(@Nullable Activity activity, String errorMessage, Exception e){

        // A null or finishing activity returns before anything is logged, shown or reported, so
        // that error is dropped entirely.
        if(activity == null || activity.isFinishing()) return;
        PrintLog.printException(e);

        DlgAlert.Error(activity, errorMessage, e);


        if(!Conf.DEBUG)
        {
            FirebaseCrashlytics.getInstance().setCustomKey("DlgAlert Error Message", errorMessage);
            FirebaseCrashlytics.getInstance().recordException(e); // 액티비티 예외처리 사용시 Crash 대신 Non-fatal로 구분됨
        }
    }

    public static void SendErrorMsg(String errorMessage) {

        if(!Conf.DEBUG) {
            // Only sets a custom key and records no exception, so the value is attached to
            // whatever report Crashlytics sends next.
            FirebaseCrashlytics.getInstance().setCustomKey("SendException Message", errorMessage);  // 오류번호 또는 메시지 보낼때 사용
        }
    }

    public static void SendException(Exception e){
        PrintLog.printException(e);

        if(!Conf.DEBUG) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void SendTimeException(IOException e) {
        PrintLog.printException(e);

        if(!Conf.DEBUG) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reports an unsuccessful HTTP response as a non-fatal. The status code, message, headers and
     * transaction code go in as custom keys, and an exception with a fixed message is recorded.
     */
    public static void tranFailureSendException(String Trancd, Response response){

        if(!Conf.DEBUG) {
            FirebaseCrashlytics.getInstance().setCustomKey("Result Code", response.code());
            FirebaseCrashlytics.getInstance().setCustomKey("Response Message", response.message());
            FirebaseCrashlytics.getInstance().setCustomKey("Response Header", response.headers().toString());
            FirebaseCrashlytics.getInstance().setCustomKey("TranCd", Trancd);
            FirebaseCrashlytics.getInstance().recordException(new Exception("ComTran Request not successful"));
        }
    }

    public static void SendException(Exception e, String errorMsz){
        PrintLog.printException(e);

        if(!Conf.DEBUG) {
            // Uses the same key as SendErrorMsg, so whichever call runs later overwrites the
            // other's message.
            FirebaseCrashlytics.getInstance().setCustomKey("SendException Message", errorMsz);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
