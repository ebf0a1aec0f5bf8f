/*
 * Logs the user out by wiping local Room/SQLite data, removing the device's push token on the
 * server, calling the logout API and then clearing cookies and preferences. The public entry
 * points differ by caller: Activity-based, Context-based, push-triggered, session timeout and KRX.
 * Each one funnels into logoutActivity or logoutContext. The network steps are chained through
 * callbacks (push delete, then logout, then preference cleanup, then listener or finishAffinity),
 * while most entry points open the login screen at once without waiting for that chain. IDs and
 * URLs are read from preferences before they are wiped, so the server calls can still use them.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.core.app.ActivityCompat

import com.data.local.dao.PostCntnDao
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.LoginByAll
import com.brilalin.bizplay.collabo.Walkthroughs
import com.brilalin.bizplay.collabo.chatting.room.ChattingDao
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.project.ProjectDao
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FCM_PUSH_D001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_LOGOUT_R001
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.data.pref.BizPref
import core.data.retrofit.httpclients.OkHttpClientUtils
import core.data.utils.FlowApiUtils
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.usecase.ClearCacheUseCase
import core.domain.usecase.ClearDevSettingUseCase
import core.domain.usecase.DeleteDatabaseUseCase
import core.domain.usecase.SetFuncDeployListUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every cleanup step is wrapped in its own try/catch, so a failing step is logged and the later
 * steps still run.
 */
class LogoutService @Inject constructor(
    private val postCntnDao: PostCntnDao,
    private val projectDao: ProjectDao,
    private val chattingDao: ChattingDao,
    private val clearDevSettingUseCase: ClearDevSettingUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val okHttpClientUtils: OkHttpClientUtils,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    private val deleteDatabaseUseCase: DeleteDatabaseUseCase,
    @Dispatcher(FlowDispatcher.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) {
    /**
     * LOGOUT_TYPE is the extra key read by the login screens, and most other constants are values
     * for it; OTHER_DEVICE_LOGOUT and KRX_TIME_OUT are also used as boolean extra keys in
     * startLoginForKrx.
     */
    companion object {
        const val LOGOUT_TYPE = "LOGOUT_TYPE"

        const val IS_LEAVE = "IS_LEAVE"
        const val FORCED_LOGOUT = "FORCED_LOGOUT"
        const val OTHER_DEVICE_LOGOUT = "OTHER_DEVICE_LOGOUT"
        const val LOGIN_SECURITY_LIMIT_MOBILE = "LOGIN_SECURITY_LIMIT_MOBILE"

        const val HEC_TIME_OUT = "HEC_TIME_OUT"
        const val MIRAE_ASSET_TIME_OUT = "MIRAE_ASSET_TIME_OUT"
        const val KRX_TIME_OUT = "KRX_TIME_OUT"
        const val GKT_TIME_OUT = "GKT_TIME_OUT"
        const val POSCO_LOGOUT = "POSCO_LOGOUT"
        const val DBFI_LOGOUT = "DBFI_LOGOUT"
    }
    /**
     * Called only from requestLogout's callbacks: true when the logout API succeeded, false when
     * it failed. If building a request throws first, it is never called.
     */
    fun interface LogoutFinishListener {
        fun completeLogout(isSuccess: Boolean)
    }

    /**
     * The login screen is started right after logoutActivity returns, while its network calls are
     * still pending. With no listener, those calls later finish the activity's task affinity.
     */
    @JvmOverloads
    fun logout(activity: Activity, logoutGb: String = "") {
        logoutActivity(activity)
        startLoginByLogoutGb(logoutGb)
    }

    /**
     * activity logout
     */
    private fun logoutActivity(activity: Activity, listener: LogoutFinishListener? = null) {
        // Without a listener, the activity itself is finished once the logout API answers. With a
        // listener, the caller decides what happens next.
        try {
            clearDatabase()

            // PUSH 제거
            val userId = BizPref.Config.getUserId(context)
            // These values are read before any preference is cleared; clearPrefDataKeepUrls runs
            // only later, inside requestLogout's callbacks.
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

            val pushToken = BizPref.Config.getFcmToken(context)

            // 기능리스트 초기화
            setFuncDeployListUseCase.invoke("")

            // FCM 토큰 삭제
            requestDeleteFcmPush(userId, rgsnDttm, pushToken) {
                // The server logout starts only after push deletion reports back, whether it
                // succeeded or failed.
                requestLogout(userId, rgsnDttm, activity, listener)
            }

            // Runs immediately and does not wait for the network chain started above.
            Collabo.setLockScreenAfterLogout()

            (activity as? BaseActivity)?.apply {
                // The notification removal and enterprise policy apply only when the activity is a
                // BaseActivity.
                collaboApp?.removeNotification()
                applyEnterpriseLogoutPolicy()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        // 웹뷰 쿠키 삭제
        if (Conf.IS_MIRAE_ASSET) {
            // This sits outside the main try, so WebView cookies and storage are wiped on Mirae
            // builds even if an earlier step threw.
            try {
                CookieManager.getInstance().removeAllCookies(null)
                WebStorage.getInstance().deleteAllData()
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    /**
     * context logout
     */
    fun logoutContext(context: Context, listener: LogoutFinishListener? = null) {
        // The parameter context shadows the injected one here, so preferences are read through the
        // caller's context. clearDatabase and requestLogout still use the injected application
        // context. No activity is passed on, so without a listener nothing is finished.
        try {
            clearDatabase()

            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

            val pushToken = BizPref.Config.getFcmToken(context)

            // 기능리스트 초기화
            setFuncDeployListUseCase.invoke("")

            requestDeleteFcmPush(userId, rgsnDttm, pushToken) {
                requestLogout(userId, rgsnDttm, null, listener)
            }

            Collabo.setLockScreenAfterLogout()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun logoutByPush(logoutType: String) {
        // The login screen opens only after the logout API answers, and it opens whether the
        // result was success or failure.
        logoutContext(context) {
            startLoginWithLogoutType(logoutType)
        }
    }

    fun logoutFinishCallback(activity: Activity, listener: LogoutFinishListener?) {
        // No login screen is started here; the listener receives the result and decides what to
        // do.
        logoutActivity(activity, listener)
    }

    /**
     * 로그아웃 서비스 호출
     */
    private fun requestLogout(userId: String, rgsnDttm: String, activity: Activity?, listener: LogoutFinishListener?) {
        // 로그아웃 API 호출
        try {
            // Built from the user ID and registration time captured before preferences were wiped.
            val request = REQUEST_COLABO2_LOGOUT_R001(userId, rgsnDttm)
            FlowApiUtils.getRepository(context, request).subscribeWith(FlowDisposableSingleObserverCallback(object: FlowDisposableSingleObserverListener {
                override fun onFailure(message: String) {
                    // Success and failure run the same cleanup; only the boolean passed to the
                    // listener differs.
                    okHttpClientUtils.clearCookie()
                    clearPrefDataKeepUrls()

                    if (listener != null) {
                        listener.completeLogout(false)
                    } else {
                        activity?.let {
                            // Finishes this activity and every activity below it in the task that
                            // shares its affinity.
                            ActivityCompat.finishAffinity(it)
                        }
                    }
                }

                override fun onSuccess(response: String) {
                    okHttpClientUtils.clearCookie()
                    clearPrefDataKeepUrls()
                    // finish all activities
                    if (listener != null) {
                        listener.completeLogout(true)
                    } else {
                        activity?.let {
                            ActivityCompat.finishAffinity(it)
                        }
                    }
                }
            }, null))
        } catch (e: Exception) {
            // On this path the cookies and preferences are still cleared, but neither the listener
            // nor finishAffinity runs.
            okHttpClientUtils.clearCookie()
            clearPrefDataKeepUrls()
            PrintLog.printException(e)
        }
    }

    /**
     * 세션 타임아웃 처리
     * companyCode 를 후속화면에 LOGOUT_TYPE 으로 전달
     *
     * @param companyCode
     */
    fun sessionTimeout(activity: Activity, companyCode: String) {
        // companyCode is passed through unchanged as the LOGOUT_TYPE value, for example
        // HEC_TIME_OUT. Exceptions from starting the login screen are caught here, because
        // startLoginWithCompanyCode has no catch of its own.
        try {
            logoutActivity(activity)
            startLoginWithCompanyCode(companyCode)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun logoutKRX(activity: Activity, isTimeOut: Boolean = true) {
        // The KRX login screen is opened with the application context right away, before the
        // network chain finishes.
        logoutActivity(activity)
        startLoginForKrx(activity.applicationContext, isTimeOut)
    }

    /**
     * reset database
     */
    private fun clearDatabase() {
        // Room/ SQLite DB Clear
        try {
            // The project DB is cleared synchronously on the caller's thread. The three use cases
            // then run in a new IO scope that is neither stored nor awaited, so they may finish
            // after the login screen appears. SupervisorJob keeps a failure in that scope from
            // reaching any parent.
            projectDao.clearDataBase()

            CoroutineScope(ioDispatcher + SupervisorJob()).launch {
                clearDevSettingUseCase.invoke()
                clearCacheUseCase.invoke()
                deleteDatabaseUseCase.invoke()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        //게시물 Data Clear
        try {
            // Separate try blocks ensure that a failure clearing posts does not skip clearing
            // chats.
            postCntnDao.deletePostAllData()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        //대화 Data Clear
        try {
            chattingDao.clearDataBase()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * clear prefdata
     * preserve urls(bizurl, chattingurl)
     */
    private fun clearPrefDataKeepUrls() {
        try {
            // Both URLs are captured before clearPrefData wipes them. Only cloud builds write them
            // back; other builds lose them along with the rest of the preferences.
            val bizUrl = BizPref.Config.getBizUrl(context)
            val chattingUrl = BizPref.Config.getChattingUrl(context)

            // The launcher badge is reset to "0" before the preferences are wiped.
            UIUtils.setBadge(context, "0")
            clearPrefData()

            if (Conf.isCloud()) {
                BizPref.Config.putBizUrl(context, bizUrl)
                // The stored server short name is derived again from the restored biz URL, so it
                // matches that URL.
                BizPref.Device.putConnectedSpecificServer(context, ServiceUtil.Server.convertToShortServerName(bizUrl))

                BizPref.Config.putChattingUrl(context, chattingUrl)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * clear prefdata
     */
    private fun clearPrefData() {
        // Both channel IDs are read before BizPref.logout. DB Finance builds keep the channel
        // group and write the IDs back; all other builds delete the channel group instead.
        val channelIdProject = BizPref.Config.getCHANNEL_ID_PROJECT(context)
        val channelIdChatting = BizPref.Config.getCHANNEL_ID_CHATTING(context)
        BizPref.logout(context)

        if (!Conf.IS_DBFINANCE) {
            FlowNotificationManager.deleteChannelGroup(context)
        } else {
            BizPref.Config.apply {
                putCHANNEL_ID_PROJECT(context, channelIdProject)
                putCHANNEL_ID_CHATTING(context, channelIdChatting)
            }
        }
    }

    private fun requestDeleteFcmPush(userId: String, rgsnDttm: String, pushId: String?, deletePushListener: (() -> Unit)? = null) {
        try {
            // A null or empty token skips the server call and invokes the callback directly, so
            // the logout request is still sent. Both API outcomes also invoke it, so a failed push
            // delete never blocks logout.
            if (pushId != null && pushId.length > 0) {
                val registerPushId = REQUEST_COLABO2_FCM_PUSH_D001(userId, rgsnDttm, pushId)

                FlowApiUtils.getRepository(context, registerPushId).subscribeWith(FlowDisposableSingleObserverCallback(object: FlowDisposableSingleObserverListener {
                    override fun onFailure(message: String) {
                        deletePushListener?.invoke()
                    }

                    override fun onSuccess(response: String) {
                        deletePushListener?.invoke()
                    }
                }, null))
            } else {
                deletePushListener?.invoke()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 다른 기기에서 로그인 및 로그아웃 성공 시 로그인 창으로 이동
     */
    private fun startLoginByLogoutGb(logoutGb: String) {
        try {
            // Cloud builds open Walkthroughs and other builds open LoginByAll. logoutGb "M" maps
            // to OTHER_DEVICE_LOGOUT and "S" to LOGIN_SECURITY_LIMIT_MOBILE; any other non-empty
            // value, such as "X", maps to FORCED_LOGOUT, and an empty value adds no extra.
            // NEW_TASK is required because the activity is started from the application context,
            // and CLEAR_TASK drops the old back stack.
            if (Conf.isCloud()) {
                val intent = Intent(context, Walkthroughs::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                if (logoutGb.isNotEmpty()) {
                    intent.putExtra(LOGOUT_TYPE,
                        if (logoutGb == "M") OTHER_DEVICE_LOGOUT
                        else if (logoutGb == "S") LOGIN_SECURITY_LIMIT_MOBILE
                        else FORCED_LOGOUT
                    )
                }
                context.startActivity(intent)
            } else {
                val intent = Intent(context, LoginByAll::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                if (logoutGb.isNotEmpty()) {
                    intent.putExtra(LOGOUT_TYPE,
                        if (logoutGb == "M") OTHER_DEVICE_LOGOUT
                        else if (logoutGb == "S") LOGIN_SECURITY_LIMIT_MOBILE
                        else FORCED_LOGOUT
                    )
                }

                context.startActivity(intent)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun startLoginWithCompanyCode(companyCode: String) {
        // The screen is chosen by Conf.IS_FLOW, unlike the other starters, which check
        // Conf.isCloud.
        val intent = if (!Conf.IS_FLOW) {
            Intent(context, LoginByAll::class.java)
        } else {
            Intent(context, Walkthroughs::class.java)
        }.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(LOGOUT_TYPE, companyCode)
        }
        context.startActivity(intent)
    }

    private fun startLoginActivity() {
        // Always opens LoginByAll with GKT_TIME_OUT as the logout type, whatever the build
        // configuration.
        PrintLog.printSingleLog("sds","LogoutUtils // startLoginActivity // ")
        try {
            val intent = Intent(context, LoginByAll::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(LOGOUT_TYPE, GKT_TIME_OUT)
            context.startActivity(intent)
        } catch (e: Exception) {
            PrintLog.printException(LogoutService::class.java.canonicalName, e)
        }
    }

    fun startLoginForKrx(context: Context, isTimeOut: Boolean) {
        try {
            // Uses the context passed in and adds the flags to any existing ones rather than
            // replacing them. The extras are booleans, not a LOGOUT_TYPE string.
            val intent = Intent(context, LoginByAll::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("ISLEAVE", false)
                putExtra(OTHER_DEVICE_LOGOUT, false)
                putExtra(KRX_TIME_OUT, isTimeOut)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            PrintLog.printException(LogoutService::class.java.canonicalName, e)
        }
    }

    private fun startLoginWithLogoutType(logoutType: String) {
        try {
            val intent = if (Conf.isCloud()) {
                Intent(context, Walkthroughs::class.java)
            } else {
                Intent(context, LoginByAll::class.java)
            }.apply {
                // Besides the type, this adds "LOGOUT" set to "Y", which no other starter in this
                // class sends.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("LOGOUT", "Y")
                putExtra(LOGOUT_TYPE, logoutType)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
