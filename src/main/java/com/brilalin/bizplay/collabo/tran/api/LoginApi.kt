/*
 * Sends the gateway login and handles its reply, acting itself as the ComTran callback. Each
 * request method records itself in lastLogin, so it can be repeated later, and then builds the
 * request through sendLogin. msgTrRecv ignores other transaction codes, stores the account from
 * the reply and calls onLoginSuccess. onLoginSuccess shows the join-waiting popup, or shows the
 * new team's address before entering, or enters straight away. Both popup flags are one-shot and
 * are cleared when used. Errors go to errorView when one was given, and to a dialog otherwise.
 */
package com.brilalin.bizplay.collabo.tran.api

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.login.LoginBranch
import com.brilalin.bizplay.collabo.login.LoginUtil
import com.brilalin.bizplay.collabo.sign.KakaoService
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_LOGIN_R103_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.device.DeviceUtil
import core.data.pref.BizPref
import org.json.JSONArray

/**
 * Login through the legacy gateway (COLABO2_LOGIN_R003): e-mail/password ("1") and the social
 * accounts (Kakao "2", Google "3", Apple "11"). A successful response is saved into the
 * preferences and LoginBranch takes the user on (extra authentication or the main screen).
 */
class LoginApi(private val activity: Activity) : BizInterfaceAdapter() {

    companion object {
        /**
         * msgTrRecv compares the reply code against TX_LOGIN, so replies to TX_LOGOUT are never
         * processed.
         */
        const val TX_LOGIN = "COLABO2_LOGIN_R003"
        const val TX_LOGOUT = "COLABO2_LOGOUT_R001"

        /**
         * Ends the session on the server and clears the stored login, without waiting for or
         * checking the reply.
         */
        @JvmStatic
        fun logoutNoCheck(api: LoginApi) {
            try {
                // Sent with the progress indicator off and with api as the callback; msgTrRecv
                // drops the logout reply because its code is not TX_LOGIN.
                ComTran(api.activity, api).msgTrSend(TX_LOGOUT, TX_COLABO2_LOGOUT_R001_REQ(api.activity, TX_LOGOUT).sendMessage, false)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            // This runs even when sending threw, so the stored login is always cleared.
            BizPref.Config.clearByLogout(api.activity)
        }
    }

    /** Opened over the screen LoginBranch leads to after a successful login, when set. */
    var whatTimeCallback: (() -> Unit)? = null

    /**
     * Passed to ComTran as the progress flag on every login send.
     */
    private var isVisibleProgressDialog = true
    private var isVisibleTeamJoinRequestPopup = false
    private var isVisibleBusinessUpgradePopup = false
    private var businessUpgradeUrl = ""
    private var progressDialog: CustomProgressDialog? = null
    private var errorView: TextView? = null
    /**
     * The idGubun of the latest send; saveLoginInfo stores it as the login type, which
     * requestLogout reads later to choose the sign-out path.
     */
    private var loginType = ""
    /**
     * Only the flow-account login sets this; enter passes its current value to AuthorizeCheck.
     */
    private var password = ""
    private var teamJoinPopup: MaterialDialog? = null
    /**
     * Repeats the last login call with the same arguments; refreshRequestTeamJoin invokes it.
     */
    private var lastLogin: (() -> Unit)? = null

    fun setVisibleProgressDialog(isVisible: Boolean) {
        isVisibleProgressDialog = isVisible
    }

    fun addProgressLoadingView() {
        // The dialog is created once, on first use, and reused after that.
        if (progressDialog == null) progressDialog = CustomProgressDialog(activity)
        progressDialog?.show("")
    }

    fun hideProgressLoadingView() {
        progressDialog?.dismiss("")
    }

    /** After the login, the team's join request is shown as waiting instead of entering. */
    fun setVisibleTeamJoinRequestPopupView(isVisible: Boolean) {
        isVisibleTeamJoinRequestPopup = isVisible
    }

    /** After the login, the new team's address is shown before entering. */
    fun setVisibleBusinessUpgradePopupView(isVisible: Boolean, teamUrl: String?, cfRegion: String?) {
        isVisibleBusinessUpgradePopup = isVisible
        businessUpgradeUrl = teamUrl ?: ""
    }

    /**
     * Shows that the join request to the team waits for the manager's approval.
     */
    fun addTeamJoinBusinessPopupView(subDomNm: String?) {
        hideProgressLoadingView()
        // Any earlier popup is dismissed first, so at most one waiting popup is tracked.
        teamJoinPopup?.dismiss()
        teamJoinPopup = MaterialDialog.Builder(activity)
            .content(activity.getString(R.string.login_team_join_waiting, subDomNm ?: ""))
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ -> requestLogout() }
            .cancelable(false)
            .show()
    }

    /**
     * While the join request waits, the last login is sent again so that an approval made
     * meanwhile lets the user in.
     */
    fun refreshRequestTeamJoin() {
        // Does nothing unless the waiting popup is showing. The join flag was already cleared in
        // onLoginSuccess, so a repeated successful login dismisses the popup and enters.
        if (teamJoinPopup?.isShowing == true) {
            lastLogin?.invoke()
        }
    }

    @JvmOverloads
    fun requestLoginR103WithFlowAccount(userid: String, password: String, subDomain: String?, errorView: TextView? = null) {
        this.errorView = errorView
        this.password = password
        // The captured lambda repeats exactly this call, including the same errorView.
        lastLogin = { requestLoginR103WithFlowAccount(userid, password, subDomain, errorView) }
        // Id type "1" fills only the user id and the password; name, profile and e-mail are sent
        // empty.
        sendLogin("1", userid, "", "", "", password, subDomain)
    }

    fun requestLoginR103(idGubun: String, userId: String, userName: String, userProfilePath: String, subDomain: String?) {
        lastLogin = { requestLoginR103(idGubun, userId, userName, userProfilePath, subDomain) }
        // This overload has no e-mail, so an empty one is sent.
        sendLogin(idGubun, userId, userName, userProfilePath, "", "", subDomain)
    }

    fun requestLoginR103(idGubun: String, userId: String, userEmail: String, userName: String, userProfilePath: String, subDomain: String?) {
        lastLogin = { requestLoginR103(idGubun, userId, userEmail, userName, userProfilePath, subDomain) }
        // The e-mail is passed in sendLogin's fifth position even though it is this overload's
        // third parameter.
        sendLogin(idGubun, userId, userName, userProfilePath, userEmail, "", subDomain)
    }

    fun requestLoginGoogleR103(idGubun: String, userId: String, userName: String, userProfilePath: String, subDomain: String?) {
        // Delegates to the five-argument overload, so the login is sent without an e-mail.
        requestLoginR103(idGubun, userId, userName, userProfilePath, subDomain)
    }

    /**
     * Signs out of the social account of the current login type first, then ends the session.
     */
    fun requestLogout() {
        teamJoinPopup?.dismiss()
        // Login type "2" signs out of that social service, then ends the session whether that
        // sign-out succeeded or failed. Type "3" signs out of Google and passes this api to the
        // completion listener. Every other type ends the session directly.
        when (BizPref.Config.getLogintype(activity)) {
            "2" -> KakaoService.logout({ logoutNoCheck(this) }, { logoutNoCheck(this) })
            "3" -> {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
                GoogleSignIn.getClient(activity, gso).signOut().addOnCompleteListener(LogoutCompleteListener(this))
            }
            else -> logoutNoCheck(this)
        }
    }

    private fun sendLogin(
        idGubun: String,
        userId: String,
        userName: String,
        userProfilePath: String,
        userEmail: String,
        password: String,
        subDomain: String?
    ) {
        try {
            // Recorded before the send, so saveLoginInfo stores the type of this request and not
            // an earlier one.
            loginType = idGubun
            // An error from the previous attempt is hidden when a new one starts.
            errorView?.visibility = View.GONE
            val req = TX_COLABO2_LOGIN_R003_REQ(activity, TX_LOGIN)
            req.setIDGB(idGubun)
            req.setUSERID(userId)
            req.setUSER_NM(userName)
            req.setPRFL_PHTG(userProfilePath)
            req.setUSER_EMAIL(userEmail)
            req.setPWD(password)
            if (!TextUtils.isEmpty(subDomain)) {
                req.setSUB_DOM(subDomain)
            }
            req.setDUID(BizPref.Device.getDEVICE_ID(activity))
            req.setDUID_NM(DeviceUtil.getDeviceName())
            ComTran(activity, this).msgTrSend(TX_LOGIN, req.sendMessage, isVisibleProgressDialog)
        } catch (e: Exception) {
            // Exceptions while building or sending hide the progress indicator and show the
            // generic error dialog.
            hideProgressLoadingView()
            ErrorUtils.DlgAlert(activity, activity.getString(R.string.DEMSG_A_000), e)
        }
    }

    override fun msgTrRecv(tranCd: String, obj: Any?) {
        // This adapter also receives the logout reply, so every code other than the login code is
        // ignored.
        if (tranCd != TX_LOGIN) return
        try {
            val res = TX_COLABO2_LOGIN_R003_RES(activity, obj, TX_LOGIN)
            // On a failed reply, nothing is stored and the server's ERR_MSG is shown through
            // showError.
            if (!res.isSuccess) {
                hideProgressLoadingView()
                showError(res.getERR_MSG())
                return
            }
            // Storing comes first because onLoginSuccess and LoginBranch read the new values from
            // preferences, for example the team domain name.
            saveLoginInfo(res, obj)
            onLoginSuccess(res)
        } catch (e: Exception) {
            // Exceptions while parsing or storing are only logged; the progress indicator is
            // hidden and no message is shown.
            hideProgressLoadingView()
            PrintLog.printException(e)
        }
    }

    override fun msgTrError(tranCd: String) {
        hideProgressLoadingView()
    }

    override fun msgTrCancel(tranCd: String) {
        hideProgressLoadingView()
    }

    /**
     * The account of the reply becomes the stored login.
     */
    private fun saveLoginInfo(res: TX_COLABO2_LOGIN_R003_RES, obj: Any?) {
        val config = BizPref.Config
        // USER_ID and RGSN_DTTM are stored encrypted with the per-install key (cleared on logout).
        if (config.getCUR_TIME(activity).isNullOrEmpty()) config.putCUR_TIME(activity)
        config.putUserId(activity, res.getUSERID())
        config.putUserNm(activity, res.getUSERNM())
        config.putRGSN_DTTM(activity, res.getRGSN_DTTM())
        config.putUseInttId(activity, res.getUSEINTTID())
        config.putBsnnNm(activity, res.getBSNNNM())
        config.putPtlId(activity, res.getPTLID())
        config.putChannelId(activity, res.getCHNLID())
        config.putClphNo(activity, res.getCLPHNO())
        config.putEmail(activity, res.getEML())
        config.putDVSN_NM(activity, res.getDVSN_NM())
        config.putPRFL_PHTG(activity, res.getPRFL_PHTG())
        config.putListViewType(activity, res.getLIST_VIEW_CD())
        // Auto-login is switched on after every successful login.
        config.putAutoLoginTF(activity, true)
        // ENT_FIRST_INIT_YN is read only when the raw reply is a JSONArray; otherwise the stored
        // value is left unchanged.
        if (obj is JSONArray) {
            config.putFirstInitYN(activity, COLABO2_LOGIN_R103_RES(obj).getENT_FIRST_INIT_YN())
        }
        config.putLoginType(activity, loginType)
    }

    private fun onLoginSuccess(res: TX_COLABO2_LOGIN_R003_RES) {
        hideProgressLoadingView()
        // The join popup takes precedence over the upgrade popup, and the flag is cleared so that
        // the next success enters instead.
        if (isVisibleTeamJoinRequestPopup) {
            isVisibleTeamJoinRequestPopup = false
            addTeamJoinBusinessPopupView(BizPref.Config.getTeamDomainName(activity))
            return
        }
        // A success without the join flag closes any waiting popup left open.
        teamJoinPopup?.dismiss()
        if (isVisibleBusinessUpgradePopup) {
            isVisibleBusinessUpgradePopup = false
            // Entry is delayed until the address dialog is confirmed; the dialog cannot be
            // cancelled.
            MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.login_team_created, businessUpgradeUrl))
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _, _ -> enter(res) }
                .cancelable(false)
                .show()
            return
        }
        enter(res)
    }

    /**
     * Extra authentication (AUTH_TYPE) runs on the stored login type held aside; LoginBranch
     * restores it once the user is through.
     */
    private fun enter(res: TX_COLABO2_LOGIN_R003_RES) {
        // Missing AUTH_TYPE, AUTH_TIME_MM and OTP_TR_ID values become "" before they are handed to
        // LoginBranch.
        val authType = res.getAUTH_TYPE() ?: ""
        // loginAuthStart runs before AuthorizeCheck, so whatever it stores is in place when
        // LoginBranch decides the next step.
        LoginUtil.loginAuthStart(activity)
        LoginBranch(activity, null).AuthorizeCheck(authType, res.getAUTH_TIME_MM() ?: "", password, res.getOTP_TR_ID() ?: "", true)
        // The callback is invoked synchronously, right after AuthorizeCheck returns.
        whatTimeCallback?.invoke()
    }

    private fun showError(message: String?) {
        // A null or empty server message is replaced by the generic DEMSG_A_000 text.
        val text = message.takeUnless { it.isNullOrEmpty() } ?: activity.getString(R.string.DEMSG_A_000)
        errorView?.let {
            it.text = text
            it.visibility = View.VISIBLE
            // This return leaves showError, so the dialog below appears only when no errorView was
            // given.
            return
        }
        MaterialDialog.Builder(activity)
            .content(text)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }
}
