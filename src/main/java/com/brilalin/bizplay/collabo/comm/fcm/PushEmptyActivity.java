/*
 * Routes an intent delivered to this activity and then closes itself. onCreate reads the first
 * entry of the running task list. If that task's base activity has "push" in its name, it may log
 * out on a DBF or HEC session timeout, or else it restarts FlowIntroduce with the original extras.
 * Otherwise it does one of three things: it opens FlowIntroduce in a new task when no login type
 * is stored, posts an AI-search widget event on MainRxEventBus, or opens a chat room or detail
 * view through PushUtils. isSessionExpired and the two logout methods are called here only from
 * the first branch.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.FlowIntroduce;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class PushEmptyActivity extends Hilt_PushEmptyActivity {

    @Inject
    public ActivityManager activityManager;
    @Inject
    public LogoutService logoutService;
    @Inject
    public GetFuncDeployListUseCase getFuncDeployListUseCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.setCheckCurrentRegion(false);
        super.setServerCheck(false);
        try {
            // Only the first task is read. If the list is empty, get(0) throws and control jumps
            // to the catch block, so an error dialog is shown and finish() is skipped.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(5);
            ComponentName baseActivity = list.get(0).baseActivity;
            PrintLog.printSingleLog("PUSH", "list.get(0).baseActivity : " + list.get(0).baseActivity);
            PrintLog.printSingleLog("PUSH", "list.get(0).topActivity : " + list.get(0).topActivity);
            PrintLog.printSingleLog("PUSH", "list.get(0).numActivities : " + list.get(0).numActivities);
            // The match is case-insensitive on the short class name, so a base activity such as
            // this one, whose name contains "Push", selects the first branch.
            if (baseActivity.getShortClassName().toLowerCase().contains("push")) {
                PrintLog.printSingleLog("PUSH", "PushEmptyActivity (0) : " + list.get(0).baseActivity);
                FUNC_DEPLOY_LIST deployList = getFuncDeployListUseCase.invoke(true);
                // The DBF check takes priority. When Conf.IS_DBFINANCE is set and the session has
                // expired, neither the HEC test nor the FlowIntroduce launch is reached.
                if (Conf.IS_DBFINANCE && isSessionExpired(SESSION_TIME_OUT_COMPANY.DBF) == true) {
                    logoutOnDbfSessionTimeout();
                } else if (!TextUtils.isEmpty(deployList.getHEC_MOBILE_SESSIONOUT())
                                && TextUtils.isEmpty(deployList.getHEC_MOBILE_SESSIONOUT_EXCEPT())
                                && isSessionExpired(SESSION_TIME_OUT_COMPANY.HEC) == true) {
                    logoutOnHecSessionTimeout();
                } else {
                    Intent intent = new Intent(this, FlowIntroduce.class);
                    intent.putExtras(getIntent());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            } else {
                // An empty stored login type sends the user to FlowIntroduce in a fresh task
                // (NEW_TASK | CLEAR_TASK), which discards the existing stack. Any non-empty value
                // falls through to in-app routing.
                if (BizPref.Config.INSTANCE.getLogintype(PushEmptyActivity.this).equals("")) {
                    PrintLog.printSingleLog("PUSH", "PushEmptyActivity (1) : " + list.get(0).baseActivity);
                    Intent intent = new Intent(this, FlowIntroduce.class);
                    intent.putExtras(getIntent());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    if (getIntent().getBooleanExtra("TASK_AI_SEARCH_WIDGET_CLICKED", false)) {
                        MainRxEventBus.INSTANCE.sendMoveTaskAiFilterView(getIntent());
                    }else {
                        PrintLog.printSingleLog("PUSH", "PushEmptyActivity (2) : " + list.get(0).baseActivity);
                        PrintLog.printSingleLog("PUSH", "is room srno ? " + getIntent().hasExtra("_room_srno"));
                        // The chat route needs _room_srno to be both present and non-empty. An
                        // extra set to an empty string goes to the detail view instead.
                        if (getIntent().hasExtra("_room_srno") && !TextUtils.isEmpty(getIntent().getStringExtra("_room_srno"))) {
                            PrintLog.printSingleLog("PUSH", "chatting noti !!!");
                            new PushUtils().moveChatRoomProvidedBYPush(this, getIntent());
                        } else {
                            PrintLog.printSingleLog("PUSH", "post noti !!!");
                            new PushUtils().moveDetailViewProvidedBYPush(this, getIntent());
                        }
                    }
                }
            }
            // Reached after every branch of the try, including both logout paths. It is skipped
            // only when an exception is thrown.
            finish();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 마지막 로그인 시각 기준으로 회사별 세션 아웃 여부를 판단
     */
    public final boolean isSessionExpired(BaseActivity.SESSION_TIME_OUT_COMPANY type) {

        // The result stays false unless a timeout is actually detected. An empty user ID, an empty
        // last-login date, or a type other than DBF or HEC all return false.
        boolean isSessionOut = false;

        if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getUserId(this))) {
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLastLoginDate(this))) {
                isSessionOut = false;
            } else {

                String loginDate = BizPref.Config.INSTANCE.getLastLoginDate(this);

                if (SESSION_TIME_OUT_COMPANY.DBF == type) {
                    /**
                     * 72시간 세션 아웃
                     */
                    isSessionOut = FormatUtil.isAfter72Hours(loginDate);

                } else if (SESSION_TIME_OUT_COMPANY.HEC == type) {

                    /**
                     * 8시간 세션 아웃
                     */
                    isSessionOut = FormatUtil.isAfter8Hours(loginDate);
                }
            }
        }

        return isSessionOut;
    }

    public final void logoutOnDbfSessionTimeout() {

        // Both logout methods run the same two steps in this order. They differ only in the tag
        // string passed to sessionTimeout.
        Collabo.setFinishAppSet();

        logoutService.sessionTimeout(this, "DBFI_LOGOUT");
    }

    public final void logoutOnHecSessionTimeout() {
        Collabo.setFinishAppSet();

        logoutService.sessionTimeout(this, "HEC_TIME_OUT");
    }
}
