/*
 * Sets up the application process and holds app-wide state: companion flags for device type,
 * background state and lock screen, a static Context, and the global RxJava error hook. onCreate
 * runs in a fixed order. It may return early for some build flags and processes. Otherwise it
 * stores the instance, detects tablet or phone, registers lifecycle callbacks, builds
 * Conf.USER_AGENT, starts the SDKs, and sets up the security modules last. Background and
 * foreground changes come from onTrimMemory, activity resume and a screen-off broadcast; each
 * flips the shared background flag and notifies the security receiver. Push notifications are
 * tracked both in in-memory maps keyed by "TYPE|srno" and in comma-separated id lists in
 * BizPref.Push, and the clear methods update both and then call clearSummaryNotification.
 */
package com.brilalin.bizplay.collabo

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.talrero.security.screen.app.CollaboSecurityActionReceiver
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.wrapper.FlowContextWrapper
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.crypto.KeyStore
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.pref.LibConf
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.conscrypt.Conscrypt

/**
 * Hilt_Collabo performs member injection inside super.onCreate(), so getFuncDeployListUseCase is
 * only usable after that call.
 */
@HiltAndroidApp
class Collabo : Hilt_Collabo(), LifecycleObserver {

    companion object {
        @JvmField
        public var isPopUpBack = false

        /**
         * Volatile so the Context written in onCreate is visible to other threads. Being lateinit,
         * reading context before onCreate assigns it throws UninitializedPropertyAccessException,
         * and so does reading it in a process where onCreate returned early.
         */
        @Volatile
        private lateinit var instance: Context

        @JvmStatic
        public val context: Context
            get() = instance

        /**
         * Starts true, so isBackground reports background until an activity resume or a screen-off
         * broadcast sets it to false.
         */
        private var background: Boolean = true
        /**
         * setFinishAppSet sets this to true and setStartApp resets it to false; the instance
         * property isStartApp reads it.
         */
        private var startApp: Boolean = false
        /**
         * Set by setLockScreenAfterLogout, reset by initLockScreenAfterLogout and read through
         * isLockScreenAfterLogout.
         */
        private var lockScreenAfterLogout = false

        /**
         * Filled by detectTablet in onCreate and changed afterwards only through setTablet, which
         * leaves phone untouched.
         */
        private var tablet: Boolean = false

        /**
         * Changes only through setFoldTabletView. buildUserAgent reads it for nma-device-type, so
         * the value present when the agent is built decides between TABLET and PHONE.
         */
        private var foldTabletView: Boolean = false

        private var phone: Boolean = true

        /**
         * Loads the native library behind the external initCheck when the companion is first
         * initialized. initSecurityModules calls initCheck only under the same flag; calling it
         * without the library loaded would fail with UnsatisfiedLinkError.
         */
        init {
            if (Conf.IS_WELCOME) {
                System.loadLibrary("anti-debug")
            }
        }

        public val isLockScreenAfterLogout: Boolean
            get() = lockScreenAfterLogout

        public fun initLockScreenAfterLogout() {
            lockScreenAfterLogout = false
        }

        public fun setLockScreenAfterLogout() {
            lockScreenAfterLogout = true
        }

        /**
         * The property getter compiles to isTablet(), so the function below takes the JVM name
         * isTabletDevice to avoid a signature clash; both read the same field.
         */
        @JvmStatic
        public val isTablet: Boolean
            get() = tablet

        /** Same as [isTablet], for callers that ask with a call. */
        @JvmStatic
        @JvmName("isTabletDevice")
        public fun isTablet(): Boolean = tablet

        public fun isBackground(): Boolean = background

        public fun setBackground(background: Boolean) {
            this.background = background
        }

        @JvmStatic
        public fun setFinishAppSet() {
            startApp = true
        }

        public fun setStartApp() {
            startApp = false
        }

        @JvmStatic
        public fun setIsPopUpBack(isPopUpBack: Boolean) {
            this.isPopUpBack = isPopUpBack
        }

        /**
         * Runs the getprop shell command, reads at most 1024 bytes in a single read, and returns
         * true when the lowercased text contains "tablet". For example, output "nosdcard,tablet"
         * gives true and "default" gives false. Unfilled buffer bytes decode to NUL characters,
         * which do not affect contains. Any Throwable, including a failed exec, yields false.
         */
        fun detectTablet(): Boolean {
            var result: String
            try {
                val param = "getprop ro.build.characteristics"
                val p = Runtime.getRuntime().exec(param)
                val ins = p.inputStream
                val re = ByteArray(1024)
                ins.read(re)
                result = String(re, Charsets.UTF_8)
                ins.close()
                return result.lowercase(Locale.getDefault()).contains("tablet")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        public fun setTablet(tablet: Boolean) {
            Companion.tablet = tablet
        }

        @JvmStatic
        public val isFoldTabletView: Boolean
            get() = foldTabletView

        @JvmStatic
        public fun setFoldTabletView(foldTabletView: Boolean) {
            Companion.foldTabletView = foldTabletView
        }

        /**
         * Like isTablet, the getter compiles to isPhone(), so the function below is renamed
         * isPhoneDevice.
         */
        @JvmStatic
        public val isPhone: Boolean
            get() = phone

        /** Same as [isPhone], for callers that ask with a call. */
        @JvmStatic
        @JvmName("isPhoneDevice")
        public fun isPhone(): Boolean = phone

        /** The RxJava error handler as a function object (CollaboThrowableHandler). */
        @JvmStatic
        public fun onRxError(e: Throwable): Unit? {
            // Always returns a non-null Unit, after handleRxException has finished.
            handleRxException(e)
            return Unit
        }

        /** The file path behind a content or file URI, or null when there is none. */
        @JvmStatic
        public fun convertUriToFilePath(context: Context, uri: Uri): String? = FilePathUtil.getRealPath(context, uri)

        @JvmStatic
        public fun setPhone(phone: Boolean) {
            Companion.phone = phone
        }

        // RxJava 전역 에러 핸들러. 종류 판별은 감싸진 예외가 아닌 전달된 예외 기준이다.
        private fun handleRxException(e: Throwable) {
            // The unwrapped throwable is used only for the log and report message. An
            // UndeliverableException without a cause makes the !! throw NullPointerException
            // inside the handler.
            val throwable = if (e is UndeliverableException) e.cause!! else e

            // I/O and socket errors are dropped without logging or reporting.
            if (e is IOException || e is SocketException) {
                return
            }
            if (e is InterruptedException) {
                return
            }
            // Passed to the current thread's uncaught exception handler, so these are treated like
            // an uncaught crash instead of being swallowed.
            if (e is NullPointerException || e is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return
            }
            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return
            }

            // Every remaining kind is logged and sent through ErrorUtils with the unwrapped
            // message.
            PrintLog.printErrorLog("RxJava_HOOK", "Undeliverable exception received, not sure what to do >> ${throwable.message}")
            ErrorUtils.SendErrorMsg("Undeliverable exception received, not sure what to do >> ${throwable.message}")
        }
    }

    /**
     * Values are set by AllActivityLifecycleCallbacks from the count of started activities.
     */
    enum class AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    /**
     * Stays FOREGROUND until the first onActivityStarted changes it.
     */
    private var appStatus = AppStatus.FOREGROUND

    /**
     * Injected during super.onCreate(); buildUserAgent and changeFlowLang call it, so they must
     * run after that point.
     */
    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    /**
     * Lazy, so the receiver and the system services are created on first use. securityReceiver can
     * first be touched in attachBaseContext, which runs before onCreate.
     */
    private val securityReceiverLazy: Lazy<CollaboSecurityActionReceiver> =
        lazy { CollaboSecurityActionReceiver(this) }
    private val telephonyManagerLazy: Lazy<TelephonyManager> =
        lazy { getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    private val notificationManagerLazy: Lazy<NotificationManager> =
        lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Maps a key made of the first two '|' fields, such as "POST_DTL|15" or "COLABO_DTL|15", to
     * the full parameter string. The note and chat maps follow the same idea for LETTER_DTL and
     * CHAT_DTL. These maps live only in memory, while the id lists in BizPref.Push persist across
     * process restarts.
     */
    private val pushFlowParameters = HashMap<String, String>()
    private val pushNoteParameters = HashMap<String, String>()
    private val pushChatParameters = HashMap<String, String>()

    private val telephonyManager: TelephonyManager
        get() = telephonyManagerLazy.value

    val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    /**
     * Instance view of the shared companion flag; isForeGround is simply its negation.
     */
    val isBackground: Boolean
        get() = background

    val isForeGround: Boolean
        get() = background.not()

    /**
     * True from the first onActivityStarted after the count was zero until another activity
     * starts.
     */
    val isReturnedForground: Boolean
        get() = appStatus == AppStatus.RETURNED_TO_FOREGROUND
    val isStartApp: Boolean
        get() = startApp

    val securityReceiver: CollaboSecurityActionReceiver
        get() = securityReceiverLazy.value

    /**
     * Every cancel call uses this single tag with a numeric id taken from an srno, so a
     * notification is removed only if it was posted with the same tag and id.
     */
    val notificationTag: String
        get() = getString(R.string.TAG_NOTI_ID)

    external fun initCheck(): String

    /**
     * Conscrypt is inserted at position 1, making it the highest-priority JCA provider for all
     * later algorithm lookups. The two init checks only log their results; neither result changes
     * control flow.
     */
    private fun initSecurityModules() {
        securityReceiver.initEnterpriseModule(
            false,
            "morningmate"
        )

        if (Conf.IS_WELCOME) {
            Security.insertProviderAt(Conscrypt.newProvider(), 1)
        }

        val keyStoreInit = KeyStore.initCheck()
        PrintLog.printSingleLog("SG2", "key_store-lib jni load : $keyStoreInit")
        if (Conf.IS_WELCOME) {
            PrintLog.printSingleLog("SG2", "anti-debug jni load : ${initCheck()}")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Under these build flags, when the receiver reports an isolated service process, onCreate
        // stops right after super. That process skips all the setup below, including assigning
        // instance.
        if ((Conf.IS_KSFC || Conf.IS_KRX) && securityReceiver.checkMvcIsolService(applicationContext)) {
            return
        }

        // Under this flag Firebase is initialized by hand in the main process only. Any other
        // process returns here with nothing else set up.
        if (Conf.IS_WOORI_CAP) {
            if (SystemUtil.isMainProcess(this)) {
                FirebaseApp.initializeApp(this)
                PrintLog.printSingleLog("SG2", "FirebaseApp.initializeApp")
            } else {
                PrintLog.printSingleLog("SG2", "FirebaseApp.initializeApp not")
                return
            }
        }


        // Facebook auto-initialization is enabled only for cloud builds that are not debug builds.
        FacebookSdk.setAutoInitEnabled(
            Conf.isCloud() && !Conf.DEBUG)

        instance = this
        LibConf.setRelease(Conf.DEBUG.not())

        // tablet is detected first and phone is set as its negation. buildUserAgent below reads
        // phone, so this order must stay.
        Companion.tablet = detectTablet()
        phone = !tablet


        // Counts started activities to derive appStatus, and flips background back to false on the
        // first resume after going to background.
        registerActivityLifecycleCallbacks(AllActivityLifecycleCallbacks())

        addLifecycleCallbackForFirebaseLogging()

        // Needs both the injected use case and the detected phone value, so it must stay after
        // super.onCreate() and detectTablet.
        buildUserAgent()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        setCrashlyticsUser()

        KakaoSdk.init(this, getString(R.string.kakao_app_key))

        // A screen-off broadcast received while marked background sets background to false and
        // calls onEnterForeground. In any other state the broadcast does nothing.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isBackground) {
                    setBackground(false)
                    onEnterForeground()
                }
            }
        }, IntentFilter(Intent.ACTION_SCREEN_OFF))

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Replaces RxJava's default, which prints undeliverable errors and hands them to the
        // thread's uncaught exception handler, with the filtering in handleRxException.
        RxJavaPlugins.setErrorHandler { e -> handleRxException(e) }

        initSecurityModules()
    }

    /**
     * Receiver errors are logged so that super.onTerminate() still runs. The invitation key is
     * cleared afterwards.
     */
    override fun onTerminate() {
        try {
            securityReceiver.onTerminate()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        super.onTerminate()
        TemporaryDataHolder.invitationKeyOfProject = ""
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden. Both BaseActivity and
        // the companion are marked background before the security receiver is told.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            BaseActivity.setBackground(true)
            setBackground(true)
            onEnterBackground()
        }
    }

    /**
     * Records the last use time as a 12-digit yyyyMMddHHmm string, but only when a user id is
     * stored. Under the second group of flags it also requires that the lock screen is not
     * showing. Other builds only notify the security receiver.
     */
    fun onEnterBackground() {
        PrintLog.printSingleLog("SG2", "JJJJJ lifecycle notifyBackground")
        securityReceiver.notifyBackground(Companion.context)

        if (Conf.IS_DBFINANCE) {
            if (!TextUtils.isEmpty(BizPref.Config.getUserId(this))) {
                val date = Date(System.currentTimeMillis())
                BizPref.Config.putLastLoginDate(
                    this,
                    SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(date)
                )

                PrintLog.printSingleLog(
                    "jsh",
                    "collabo >> Last App use Time  >> " + BizPref.Config.getLastLoginDate(this)
                )
            }
        } else if (Conf.IS_MIRAE_ASSET || Conf.IS_WOORI_CAP) {
            if (!TextUtils.isEmpty(BizPref.Config.getUserId(this))
                && !BizPref.Config.isShowingLockScreen(this)) {
                val date = Date(System.currentTimeMillis())
                BizPref.Config.putLastLoginDate(
                    this,
                    SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(date)
                )

                PrintLog.printSingleLog(
                    "jsh",
                    "collabo >> Last App use Time  >> " + BizPref.Config.getLastLoginDate(this)
                )
            }
        }
    }

    fun onEnterForeground() {
        PrintLog.printSingleLog("SG2", "JJJJJ lifecycle notifyForeground")
        securityReceiver.notifyForeground(Companion.context)
    }

    /**
     * Checks each of the three kinds in turn. If the stored id list is empty or the in-memory map
     * is empty, both are reset to empty; for example, a flow map with one entry but a stored flow
     * list of "" ends with the map cleared. Once all three maps are empty, cancelAll removes every
     * notification the app posted. Exceptions are logged and swallowed.
     */
    fun clearSummaryNotification() {
        try {
            val flowParameter = BizPref.Push.getPushFlowIdList(this)
            val chatParameter = BizPref.Push.getPushNotificationChatIdList(this)
            if (TextUtils.isEmpty(flowParameter) || pushFlowParameters.size == 0) {
                BizPref.Push.putPushFlowIdList(this, "")
                pushFlowParameters.clear()
            }

            if (TextUtils.isEmpty(chatParameter) || pushChatParameters.size == 0) {
                BizPref.Push.putPushNotificationChatIdList(this, "")
                pushChatParameters.clear()
            }

            val noteParameter = BizPref.Push.getPushNotificationNoteIdList(this)

            if (TextUtils.isEmpty(noteParameter) || pushNoteParameters.size == 0) {
                BizPref.Push.putPushNotificationNoteIdList(this, "")
                pushNoteParameters.clear()
            }

            if (pushFlowParameters.size == 0 && pushChatParameters.size == 0 && pushNoteParameters.size == 0) {
                notificationManager.cancelAll()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Clears the notification when any POST_DTL entry exists for this colabo, whatever the post
     * number. A non-numeric srno makes toInt throw NumberFormatException before anything is
     * removed, so the map and the list stay as they were.
     */
    fun clearPushNotificationPostAllRead(colaboSrno: String) {
        try {
            val postId = "POST_DTL|" + colaboSrno
            if (pushFlowParameters.containsKey(postId)) {
                notificationManager.cancel(
                    notificationTag,
                    colaboSrno.toInt()
                )
                removePushFlowIdList(colaboSrno)
                pushFlowParameters.remove(postId)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Clears only when the stored value is exactly "COLABO_DTL|<srno>|1". For "15", a stored
     * "COLABO_DTL|15|1" is cleared but "COLABO_DTL|15|2" is not.
     */
    fun clearPushNotificationColabo(colaboSrno: String) {
        try {
            val colaboId = "COLABO_DTL|" + colaboSrno
            val pushMsg = "COLABO_DTL|" + colaboSrno + "|1"
            if (pushFlowParameters.containsKey(colaboId) && (pushFlowParameters[colaboId] == pushMsg)) {
                notificationManager.cancel(
                    notificationTag,
                    colaboSrno.toInt()
                )
                removePushFlowIdList(colaboSrno)
                pushFlowParameters.remove(colaboId)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Matches only when the stored value names this exact post. A stored "POST_DTL|15|3" is
     * cleared for colaboSrno "15" and postSrno "3"; an empty postSrno never clears anything.
     */
    fun clearPushNotificationPost(colaboSrno: String, postSrno: String) {
        try {
            val postId = "POST_DTL|" + colaboSrno
            val pushMsg = postId + "|" + postSrno
            if (!TextUtils.isEmpty(postSrno) && pushFlowParameters.containsKey(postId) && (pushFlowParameters[postId] == pushMsg)) {
                notificationManager.cancel(
                    notificationTag,
                    colaboSrno.toInt()
                )
                removePushFlowIdList(colaboSrno)
                pushFlowParameters.remove(postId)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Drops the last '|' field to get the map key, then takes the text after the first '|' as the
     * room number. For example, "CHAT_DTL|42|7" gives temp "CHAT_DTL|42" and roomSrno "42". A code
     * without '|' makes substring throw, and the exception is caught and logged.
     */
    fun clearPushNotificationChatting(controlCode: String) {
        try {
            var temp = controlCode.substring(0, controlCode.lastIndexOf("|"))
            val roomSrno = temp.substring(temp.indexOf("|") + 1)
            if (pushChatParameters.containsKey(temp)) {
                notificationManager.cancel(
                    notificationTag,
                    roomSrno.toInt()
                )
                pushChatParameters.remove(temp)
                removePushNotificationChatIdList(roomSrno)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The note number serves both as the notification id and as the suffix of the "LETTER_DTL|"
     * key.
     */
    fun clearPushNotificationNote(noteSrno: String) {
        try {
            val noteId = "LETTER_DTL|" + noteSrno
            if (pushNoteParameters.containsKey(noteId)) {
                notificationManager.cancel(
                    notificationTag,
                    noteSrno.toInt()
                )
                removePushNotificationNoteIdList(noteSrno)
                pushNoteParameters.remove(noteId)
                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Cancels every stored chat id by number. Because the preference is emptied before
     * clearSummaryNotification runs, that call also clears the in-memory chat map. A non-numeric
     * id ends the loop in the catch block, leaving the preference unchanged.
     */
    fun clearPushNotificationChatAllRead() {
        try {
            val chatParameter = BizPref.Push.getPushNotificationChatIdList(this)
            val chatIds = chatParameter.split(",")
            for (i in chatIds.indices) {
                if (!TextUtils.isEmpty(chatIds[i])) {
                    notificationManager.cancel(
                        notificationTag,
                        chatIds[i].toInt()
                    )
                    pushChatParameters.remove(chatIds[i])
                }
            }

            // Preferences cleared
            BizPref.Push.putPushNotificationChatIdList(this, "")

            clearSummaryNotification()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Follows the same pattern as the chat version, applied to the note id list and note map.
     */
    fun clearPushNotificationNoteAllRead() {
        try {
            val noteParameter = BizPref.Push.getPushNotificationNoteIdList(this)
            val noteIds = noteParameter.split(",")
            for (i in noteIds.indices) {
                if (!TextUtils.isEmpty(noteIds[i])) {
                    notificationManager.cancel(
                        notificationTag,
                        noteIds[i].toInt()
                    )
                    pushNoteParameters.remove(noteIds[i])
                }
            }

            // Preferences cleared
            BizPref.Push.putPushNotificationNoteIdList(this, "")

            clearSummaryNotification()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Follows the same pattern, applied to the flow id list and flow map.
     */
    fun clearPushNotificationAlarmAllRead() {
        try {
            val flowParameter = BizPref.Push.getPushFlowIdList(this)
            val flowIds = flowParameter.split(",")
            for (i in flowIds.indices) {
                if (!TextUtils.isEmpty(flowIds[i])) {
                    notificationManager.cancel(
                        notificationTag,
                        flowIds[i].toInt()
                    )
                    pushFlowParameters.remove(flowIds[i])
                }
            }

            // Preferences cleared
            BizPref.Push.putPushFlowIdList(this, "")

            clearSummaryNotification()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Splits on '|' and keys the map by the first two fields; "COLABO_DTL|15|1" is stored under
     * "COLABO_DTL|15". A newer parameter for the same key replaces the older one. Input with fewer
     * than two fields throws an index error, which is caught, and nothing is stored.
     */
    fun setPushNotificationParameter(pushNotificationParameter: String) {
        try {
            val temp = pushNotificationParameter.split("|")
            val pushId = temp[0] + "|" + temp[1]
            pushFlowParameters[pushId] = pushNotificationParameter
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The key is everything before the last '|'. For three fields this matches the flow setter:
     * "CHAT_DTL|42|7" gives "CHAT_DTL|42". With four fields it differs: "CHAT_DTL|42|7|9" gives
     * "CHAT_DTL|42|7".
     */
    fun setPushNotificationChatParameter(pushNotificationChatParameter: String) {
        try {
            val pushId =
                pushNotificationChatParameter.substring(0, pushNotificationChatParameter.lastIndexOf("|"))
            pushChatParameters[pushId] = pushNotificationChatParameter
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Uses the same last-'|' rule as the chat setter, so "LETTER_DTL|8|1" is stored under
     * "LETTER_DTL|8".
     */
    fun setPushNotificationNoteParameter(pushNotificationNoteParameter: String) {
        try {
            val pushId =
                pushNotificationNoteParameter.substring(0, pushNotificationNoteParameter.lastIndexOf("|"))
            pushNoteParameters[pushId] = pushNotificationNoteParameter
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Takes the room number directly instead of parsing a control code, then builds the
     * "CHAT_DTL|" key from it.
     */
    fun clearPushNotificationChattingRoom(roomSrno: String) {
        try {
            val roomId = "CHAT_DTL|" + roomSrno
            if (pushChatParameters.containsKey(roomId)) {
                notificationManager.cancel(
                    notificationTag,
                    roomSrno.toInt()
                )
                pushChatParameters.remove(roomId)
                removePushNotificationChatIdList(roomSrno)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Parses the control code the same way as clearPushNotificationChatting; "POST_DTL|15|3" gives
     * key "POST_DTL|15" and colaboSrno "15".
     */
    fun clearPushNotificationPost(controlCode: String) {
        try {
            var temp = controlCode.substring(0, controlCode.lastIndexOf("|"))
            val colaboSrno = temp.substring(temp.indexOf("|") + 1)
            if (pushFlowParameters.containsKey(temp)) {
                notificationManager.cancel(
                    notificationTag,
                    colaboSrno.toInt()
                )
                pushFlowParameters.remove(temp)
                removePushFlowIdList(colaboSrno)

                clearSummaryNotification()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Rebuilds the comma list, leaving out empty entries and every occurrence of noteSrno. For
     * example, "3,5,,3,8" with "3" removed is stored as "5,8". If nothing remains, an empty string
     * is stored.
     */
    fun removePushNotificationNoteIdList(noteSrno: String) {
        try {
            var replacedParameter = ""

            val noteIdParameter = BizPref.Push.getPushNotificationNoteIdList(this)
            val noteIds =
                noteIdParameter.split(",")

            for (i in noteIds.indices) {
                if (!TextUtils.isEmpty(noteIds[i])) {
                    if (noteSrno != noteIds[i]) {
                        if (TextUtils.isEmpty(replacedParameter)) {
                            replacedParameter = noteIds[i]
                        } else {
                            replacedParameter = replacedParameter + "," + noteIds[i]
                        }
                    }
                }
            }

            BizPref.Push.putPushNotificationNoteIdList(this, replacedParameter)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Uses the same rebuild rule as removePushNotificationNoteIdList, applied to the chat id list.
     */
    fun removePushNotificationChatIdList(roomSrno: String) {
        try {
            var replacedParameter = ""

            val chatIdParameter = BizPref.Push.getPushNotificationChatIdList(this)
            val chatIds = chatIdParameter.split(",")
            for (i in chatIds.indices) {
                if (!TextUtils.isEmpty(chatIds[i])) {
                    if (roomSrno != chatIds[i]) {
                        if (TextUtils.isEmpty(replacedParameter)) {
                            replacedParameter = chatIds[i]
                        } else {
                            replacedParameter = replacedParameter + "," + chatIds[i]
                        }
                    }
                }
            }

            BizPref.Push.putPushNotificationChatIdList(this, replacedParameter)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Uses the same rebuild rule, applied to the flow id list.
     */
    fun removePushFlowIdList(colaboSrno: String) {
        try {
            var replacedParameter = ""

            val colaboIdParameter = BizPref.Push.getPushFlowIdList(this)
            val colaboIds =
                colaboIdParameter.split(",")

            for (i in colaboIds.indices) {
                if (!TextUtils.isEmpty(colaboIds[i])) {
                    if (colaboSrno != colaboIds[i]) {
                        if (TextUtils.isEmpty(replacedParameter)) {
                            replacedParameter = colaboIds[i]
                        } else {
                            replacedParameter = replacedParameter + "," + colaboIds[i]
                        }
                    }
                }
            }

            BizPref.Push.putPushFlowIdList(this, replacedParameter)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Once the maps are emptied, clearSummaryNotification resets all three stored lists and calls
     * cancelAll.
     */
    fun removeNotification() {
        try {
            pushFlowParameters.clear()
            pushNoteParameters.clear()
            pushChatParameters.clear()
            clearSummaryNotification()
        } catch (e: java.lang.Exception) {
            PrintLog.printSingleLog("SG2", "clearSummaryNotification err :" + e.message)
        }
    }

    /**
     * Runs before onCreate, so only newBase can supply preferences. An isolated process under
     * these flags gets the configuration wrapper without the locale override.
     */
    override fun attachBaseContext(newBase: Context) {
        if ((Conf.IS_KSFC || Conf.IS_KRX) && securityReceiver.checkIsolateProcess(newBase)) {
            super.attachBaseContext(FlowContextWrapper.combineConfigContext(newBase))
        } else {
            super.attachBaseContext(applyLocaleContext(newBase))
        }
    }

    /**
     * When the language setting flag is not "Y", the wrapper's locale becomes the system's first
     * locale. Android N and later read it from the locale list; older versions use the single
     * locale field. Preferences are read from base because this object has no base context yet.
     */
    private fun applyLocaleContext(base: Context): Context {
        if ("Y" != BizPref.Config.getFLOW_LANGUAGE_SETTING_YN(base)) { //언어 설정을 안 쓰는 경우 디바이스 언어로 변경
            val locale: Locale = if (OsVersions.isGreaterThanOrEqualsN()) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
            FlowContextWrapper.setLocale(locale)
        }

        return FlowContextWrapper.combineConfigContext(base)
    }

    /**
     * Rewrites two segments of the agent that buildUserAgent produced. Each segment runs from its
     * marker to the next ';', so "…;FLOW_LANG=[old];FLOW_TIMEZONE=[+0900];" becomes
     * "…;FLOW_LANG=[new];…". If a marker is missing, indexOf returns -1, substring throws, and the
     * exception is logged with the agent left unchanged from that step on.
     */
    fun changeFlowLang(language: String?) {
        if (language == null) return
        try {
            val betaLangEnUs = getFuncDeployListUseCase().getBETA_LANG_EN_US().isNotNullOrBlank()
            val flowServerLanguage = LanguageUtil.getFlowServerLanguage(betaLangEnUs, language)
            Conf.USER_AGENT = Conf.USER_AGENT.replace(Conf.USER_AGENT.substring(Conf.USER_AGENT.indexOf("FLOW_LANG=")).substring(0, Conf.USER_AGENT.substring(
                Conf.USER_AGENT.indexOf("FLOW_LANG=")
            ).indexOf(";")), java.lang.String.format("FLOW_LANG=[%s]", flowServerLanguage))
            // The "Z" pattern formats the current zone offset, for example "+0900".
            val sdf = SimpleDateFormat("Z", CommonUtil.getResourceLocale())
            val gmtTime = sdf.format(Date())
            Conf.USER_AGENT = Conf.USER_AGENT.replace(Conf.USER_AGENT.substring(Conf.USER_AGENT.indexOf("FLOW_TIMEZONE=")).substring(0, Conf.USER_AGENT.substring(
                Conf.USER_AGENT.indexOf("FLOW_TIMEZONE=")
            ).indexOf(";")), java.lang.String.format("FLOW_TIMEZONE=[%s]", gmtTime))
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Printable ASCII is returned unchanged. Any other text is Base64-encoded from its UTF-8 bytes
     * with NO_WRAP, so the header value stays a single ASCII line. An empty string fails
     * isPrintableAscii and encodes to "". Any exception yields "".
     */
    fun encodeHeaderValue(value: String): String {
        var encodedValue = value
        try {
            if (!isPrintableAscii(value)) {
                val bytes: ByteArray = value.toByteArray()
                encodedValue = android.util.Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            encodedValue = ""
        }
        return encodedValue
    }

    fun isPrintableAscii(value: String?): Boolean {
        // 제어 문자(0~31)와 DEL(127) 이상은 출력 가능한 문자로 보지 않는다
        if (value == null) return false
        val asciiFirst = 32
        val asciiLast = 126 // included

        // For example, "Carrier 1" passes, while "", a string containing a tab, and "é" all fail.
        if (value.isEmpty()) return false
        return value.all { c -> c.code in asciiFirst..asciiLast }
    }

    /**
     * Registers the callbacks only in non-debug builds. Fragment callbacks are registered
     * recursively so child fragments are logged too, and they are unregistered on destroy so each
     * activity's FragmentManager stops holding them.
     */
    private fun addLifecycleCallbackForFirebaseLogging() {
        if (!Conf.DEBUG) {
            val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    FirebaseCrashlytics.getInstance().log("Fragment Created : ${f.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    super.onFragmentPaused(fm, f)
                    FirebaseCrashlytics.getInstance().log("Fragment Paused : ${f.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    FirebaseCrashlytics.getInstance().log("Fragment Resumed : ${f.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
                    super.onFragmentSaveInstanceState(fm, f, outState)
                    FirebaseCrashlytics.getInstance().log("Fragment saveInstanceState : ${f.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }
            }
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (activity is FragmentActivity) {
                        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
                    }
                    FirebaseCrashlytics.getInstance().log("Activity Created : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (activity is FragmentActivity) {
                        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
                    }
                    FirebaseCrashlytics.getInstance().log("Activity Destroyed : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivityPaused(activity: Activity) {
                    FirebaseCrashlytics.getInstance().log("Activity Paused : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivityResumed(activity: Activity) {
                    FirebaseCrashlytics.getInstance().log("Activity Resumed : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    FirebaseCrashlytics.getInstance().log("Activity SaveInstanceState : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivityStarted(activity: Activity) {
                    FirebaseCrashlytics.getInstance().log("Activity Started : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }

                override fun onActivityStopped(activity: Activity) {
                    FirebaseCrashlytics.getInstance().log("Activity Stopped : ${activity.javaClass.simpleName} \n UserAgent : ${Conf.USER_AGENT} \n Lang : ${BizPref.Config.getFLOW_LANGUAGE(this@Collabo)}")
                }
            })
        }
    }

    /**
     * Builds Conf.USER_AGENT from the WebView default agent followed by ';'-terminated fields.
     * Each field ends in ';', which changeFlowLang relies on to find segment ends. The whole value
     * is overwritten on each call, then FLOW_DUID is appended when a device id is stored. On
     * failure the exception goes to ErrorUtils and the previous agent remains.
     */
    fun buildUserAgent() {
        try {
            val preAgent = WebView(applicationContext).settings.userAgentString
            val appVersion = "1.4.7".trim()

            val betaLangEnUs = getFuncDeployListUseCase(false).getBETA_LANG_EN_US().isNotNullOrBlank()
            val flowLang = LanguageUtil.getFlowServerLanguage(betaLangEnUs, BizPref.Config.getFLOW_LANGUAGE(this))
            val sdf = SimpleDateFormat("Z", CommonUtil.getResourceLocale())
            val gmtTime = sdf.format(Date())
            val currentVersion = Build.VERSION.SDK_INT
            val appId = packageName
            // The operator name passes through encodeHeaderValue. An empty name therefore becomes
            // "", and a name outside printable ASCII becomes Base64.
            val networkNm = telephonyManager.networkOperatorName
            val appAgent = (";nma-plf=[ADR];nma-plf-ver=["
                    + currentVersion + "];nma-app-id=["
                    + appId + "];nma-netnm=["
                    + encodeHeaderValue(networkNm) + "];nma-model=["
                    + Build.MODEL + "];nma-app-version=["
                    + appVersion + "];nma-app-code=["
                    + 131 + "];nma-os-version=["
                    + Build.VERSION.RELEASE + "];nma-phone-brand=["
                    + Build.BRAND + "];nma-device-type=["
                    + (if (foldTabletView) "TABLET" else "PHONE") + "];nma-real-device=["
                    + (if (phone) "P" else "T") + "];FLOW_LANG=["
                    + flowLang + "];FLOW_TIMEZONE=["
                    + gmtTime + "];")
            Conf.USER_AGENT = preAgent + appAgent
            if (!TextUtils.isEmpty(BizPref.Device.getDEVICE_ID(this))) {
                addUserAgent()
            }
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    /**
     * Appends on every call, so two calls after one build leave two FLOW_DUID segments; only
     * buildUserAgent resets the value first.
     */
    public fun addUserAgent() {
        try {
            val deviceId: String = "FLOW_DUID=[" + BizPref.Device.getDEVICE_ID(this) + "];"
            Conf.USER_AGENT += deviceId
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Crashlytics gets the stored user id only in non-debug builds. The id is read once, during
     * onCreate.
     */
    private fun setCrashlyticsUser() {
        if (!Conf.DEBUG) {
            FirebaseCrashlytics.getInstance().setUserId(BizPref.Config.getUserId(this))
        }
    }

    /**
     * Trace of activityStartCount: launching activity A gives count 1 and RETURNED_TO_FOREGROUND.
     * A then opening B gives count 2 and FOREGROUND. A stopping gives count 1, with no change. B
     * stopping brings the count to 0 and BACKGROUND.
     */
    inner class AllActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        var activityStartCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (++activityStartCount == 1) {
                appStatus = AppStatus.RETURNED_TO_FOREGROUND
            } else if (activityStartCount > 1) {
                appStatus = AppStatus.FOREGROUND
            }
            PrintLog.printSingleLog("sjk", "onActivityStarted: " + activity.localClassName)
        }

        /**
         * The first resume after the app was marked background flips the flag and notifies the
         * security receiver. Later resumes do nothing.
         */
        override fun onActivityResumed(activity: Activity) {
            if (isBackground) {
                setBackground(false)
                onEnterForeground()
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            if (--activityStartCount == 0) {
                appStatus = AppStatus.BACKGROUND
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
