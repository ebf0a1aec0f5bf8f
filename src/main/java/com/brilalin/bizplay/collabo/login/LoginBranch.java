/*
 * Runs the steps after a login is accepted: it routes to an extra authentication screen or onward,
 * loads purchase and config data, loads the user profile, stores both in BizPref, and opens the
 * next screen. The usual chain is loginAuthorized → requestBuyInfo → requestUserProfile →
 * saveUserProfile plus completeLogin. Each step starts only from the success callback of the
 * previous server transaction, so a failed or cancelled step ends the chain there. Every method
 * shares the held activity as context for preferences, transactions and navigation. An "FCM token
 * refresh" flag in BizPref connects sendFcmToken with AuthorizeCheck and completeLogin, which
 * re-register the push token when the flag is "Y".
 */
package com.brilalin.bizplay.collabo.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ui.screen.login.LoginSsoListener;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.SecurityPledgeActivity;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.domain.di.GetFuncDeployListEntryPoint;
import core.domain.di.SetFuncDeployListEntryPoint;
import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.hilt.android.EntryPointAccessors;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Because it implements the two Hilt entry point interfaces, the class can serve its own use-case
 * getters, and requestBuyInfo and requestUserProfile call them directly.
 */
public class LoginBranch implements SetFuncDeployListEntryPoint, GetFuncDeployListEntryPoint {
    /**  액티비티 */
    public Activity activity;

    /** SSO 인증 리스너 */
    public LoginSsoListener ssoListener;

    /**
     * The activity is used for every preference read, transaction and screen change, and is
     * finished when navigation ends. ssoListener may be null; it is read only in completeLogin
     * when Conf.IS_KSFC is set.
     */
    public LoginBranch(Activity activity, LoginSsoListener ssoListener) {
        this.activity = activity;
        this.ssoListener = ssoListener;
    }

    /**
     * 전송 RSA 보안 토큰 생성
     */
    private String createRsaToken(SecretKey key, String sToken) {
        // Builds a JSON payload of USER_ID, RGSN_DTTM and SRCH_USER_ID from preferences and lets
        // RSAUtil sign it with the given key and server key string. Any exception is printed and
        // null is returned, and the caller passes that return value to setTOKEN without checking
        // it.
        JSONObject param = null;
        String signEncrypt = null;
        try {

            // 데이터 설정
            param = new JSONObject();
            param.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            param.put("RGSN_DTTM", BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            // SRCH_USER_ID is the same stored user id as USER_ID, so the token asks for the
            // logged-in user's own profile.
            param.put("SRCH_USER_ID", BizPref.Config.INSTANCE.getUserId(activity));

            // Signature 생성(토큰 생성)
            signEncrypt = RSAUtil.getRSAToken(param, key, sToken);
            return signEncrypt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * FCM 토큰 전송
     *
     * @param msg FCM 토큰
     */
    private void sendFcmToken(String msg) {
        // The token is saved locally before the request is built, so the stored copy changes even
        // if the send fails. If building or sending throws, the exception is only logged and the
        // refresh flag is left as it was.
        try {
            BizPref.Config.INSTANCE.putFcmToken(activity, msg);
            TX_COLABO2_FCM_PUSH_C001_REQ tx = new TX_COLABO2_FCM_PUSH_C001_REQ(activity, "COLABO2_FCM_PUSH_C001");

            tx.setUSERID(BizPref.Config.INSTANCE.getUserId(activity));
            tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            tx.setAPP_ID(activity.getPackageName());
            tx.setCOMPANY_ID(Conf.PUSH_COMPANY_ID);
            tx.setPUSH_ID(msg);
            tx.setPUSH_SERVER_KIND("FCM");
            // KSFC는 태블릿 여부를 REMARK로 전달
            if (Conf.IS_KSFC) {
                // Only when Conf.IS_KSFC is set does REMARK tell tablets apart ("Android_tablet");
                // every other build always sends "Android".
                tx.setREMARK(Collabo.isTablet() ? "Android_tablet" : "Android");
            } else {
                tx.setREMARK("Android");
            }
            tx.setDUID(BizPref.Device.INSTANCE.getDEVICE_ID(activity));

            // The callbacks keep the refresh flag in step with the result. Success sets it to "N".
            // Cancel or error sets it to "Y", so the next AuthorizeCheck or completeLogin calls
            // refreshFcmToken again.
            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String TX_CODE, Object recvMsg) {
                    super.msgTrRecv(TX_CODE, recvMsg);
                    BizPref.Config.INSTANCE.putFcmTokenRefreshYn(activity, "N");
                }

                @Override
                public void msgTrCancel(String TX_CODE) {
                    super.msgTrCancel(TX_CODE);
                    BizPref.Config.INSTANCE.putFcmTokenRefreshYn(activity, "Y");
                }

                @Override
                public void msgTrError(String TX_CODE) throws Exception {
                    super.msgTrError(TX_CODE);
                    BizPref.Config.INSTANCE.putFcmTokenRefreshYn(activity, "Y");
                }
            });
            comTran.msgTrSend("COLABO2_FCM_PUSH_C001", tx.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * FCM 새 토큰 발급
     */
    public final void refreshFcmToken() {
        // Asks Firebase for the current instance id token and sends it with sendFcmToken. Only a
        // success listener is attached, and it is scoped to the activity. If the lookup fails,
        // nothing is sent and the refresh flag is left unchanged.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String token = instanceIdResult.getToken();
                //FCM 등록
                sendFcmToken(token);
            }
        });
    }

    /**
     * An empty authType means no extra authentication is needed, so login finishes here. "S" opens
     * the authentication choice screen with only TIME. Any other value opens
     * LoginAuthenticationActivity with the type, time, password, OTP transaction id and selectable
     * flag. authType must not be null, because isEmpty is called on it directly.
     */
    public void AuthorizeCheck(String authType, String time, String pwd, String otpTrId, boolean isSelectable) {
        PrintLog.printErrorLog("SJH", "AuthorizeCheck :: authType=" + authType + ",authTime=" + time + ",otpTrId=" + otpTrId);
        if (authType.isEmpty()) {

            if ("Y".equals(BizPref.Config.INSTANCE.getFcmTokenRefreshYn(activity))) {
                refreshFcmToken();
            }
            // Only this overload calls loginAuthComplete, and it does so before choosing the next
            // screen.
            LoginUtil.INSTANCE.loginAuthComplete(activity);

            // Both the phone number and the email must be stored to reach the main menu. For
            // example, a phone number with an empty email opens GuestConfig so the missing value
            // can be entered. saveUserProfile writes these values.
            if ((!TextUtils.isEmpty(BizPref.Config.INSTANCE.getClphNo(activity))) && !TextUtils.isEmpty(BizPref.Config.INSTANCE.getEmail(activity))) {    //  휴대폰번호 정상 등록 됬는지 확인
                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, GuestConfig.class));
            }
            BizPref.Config.INSTANCE.putTHEME(activity, "Default");   // 기본테마 설정

            // Finishing the activity removes the login screen from the back stack after the next
            // screen is started.
            activity.finish();
        } else {
            if ("S".equals(authType)) {
                Intent intent = new Intent(activity, AuthenticationChoiceActivity.class);
                intent.putExtra("TIME", time);
                activity.startActivity(intent);

            } else {
                Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
                intent.putExtra("AUTH_TYPE", authType);
                intent.putExtra("TIME", time);
                intent.putExtra("mPwd", pwd);
                intent.putExtra("IS_SELECTABLE", isSelectable);
                intent.putExtra("OTP_TR_ID", otpTrId);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Starts the post-login server chain. Navigation happens only after the buy-info and profile
     * responses both succeed.
     */
    public void loginAuthorized() {
        requestBuyInfo();
    }

    /**
     * A reduced variant of the five-argument AuthorizeCheck. It does not call loginAuthComplete
     * and has no "S" branch, so any non-empty authType opens LoginAuthenticationActivity with only
     * AUTH_TYPE and TIME.
     */
    public void AuthorizeCheck(String authType, String time) {

        if (authType.isEmpty()) {

            if ("Y".equals(BizPref.Config.INSTANCE.getFcmTokenRefreshYn(activity))) {
                refreshFcmToken();
            }
            /**
             * 휴대전화번호, 이메일주소 중 미입력된 항목이 있는지 확인하여 게스트 설정화면 노출 여부 결정
             */
            if ((!TextUtils.isEmpty(BizPref.Config.INSTANCE.getClphNo(activity))) && !TextUtils.isEmpty(BizPref.Config.INSTANCE.getEmail(activity))) {    //  휴대폰번호 정상 등록 됬는지 확인
                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, GuestConfig.class));
            }
            BizPref.Config.INSTANCE.putTHEME(activity, "Default");   // 기본테마 설정

            activity.finish();
        } else {
            Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
            intent.putExtra("AUTH_TYPE", authType);
            intent.putExtra("TIME", time);
            activity.startActivity(intent);
        }
    }

    /**
     * Sends COLABO2_BUY_R001 with the stored user id, registration time and device id. Only the
     * success callback is overridden here, so the profile request starts only after a successful
     * response.
     */
    public final void requestBuyInfo() {
        try {
            TX_COLABO2_BUY_R001_REQ tx = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
            tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
            tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            tx.setDUID(BizPref.Device.INSTANCE.getDEVICE_ID(activity));
            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String TX_CODE, Object recvMsg) {
                    super.msgTrRecv(TX_CODE, recvMsg);
                    try {
                        PrintLog.printSingleLog("SJH", "requestBUY_R001 :: LoginBranch >> success.");
                        TX_COLABO2_BUY_R001_RES tx_res = new TX_COLABO2_BUY_R001_RES(activity, recvMsg, TX_CODE);

                        // 모바일 워터마크 출력 여부
                        BizPref.Config.INSTANCE.putMOBILE_WATERMARK_YN(activity, tx_res.getMOBILE_WATERMARK_YN());
                        // completeLogin later reads the written-agreement flag and content saved
                        // here to decide whether to show SecurityPledgeActivity and what it
                        // displays.
                        BizPref.Config.INSTANCE.putWrittenAgreementYN(activity, tx_res.getWRITTEN_AGREEMENT_YN());
                        BizPref.Config.INSTANCE.putWrittenAgreementCNTN(activity, tx_res.getPRJ_WRITTEN_AGREEMENT_CNTN());

                        // 배포기능 리스트 저장
                        getSetFuncDeployListUseCase().invoke(tx_res.getFUNC_DEPLOY_LIST());

                        requestUserProfile();
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            comTran.msgTrSend("COLABO2_BUY_R001", tx.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Requests COLABO2_USER_PRFL_R002 in one of two ways. With Conf.IS_KTWORKS_INHOUSE, it first
     * fetches FLOW_CUR_TIME_R001 and builds the profile request inside that callback, so the
     * profile call always waits for the time response. Otherwise it sends the plain-id request at
     * once. In both paths a successful response is saved and then completeLogin runs.
     */
    public final void requestUserProfile() {
        try {
            if (Conf.IS_KTWORKS_INHOUSE) {
                TxMessage message = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String TX_CODE, Object recvMsg) {
                        super.msgTrRecv(TX_CODE, recvMsg);

                        try {
                            TX_FLOW_CUR_TIME_R001_RES tx_res = new TX_FLOW_CUR_TIME_R001_RES(activity, recvMsg, "FLOW_CUR_TIME_R001");
                            // RSA 보안 적용
                            TX_COLABO2_USER_PRFL_R002_REQ tx = new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");

                            // When the server key qualifies, the request carries only ENCRYPT_YN
                            // "RSA" and a signed TOKEN that holds the ids. When it does not, the
                            // ids are set in plain fields, as in the non-in-house path.
                            if (RSAUtil.isEncryptRsaTokenFromKey(tx_res.getKEY())) {
                                SecretKey key = AES256Util.getKeyFromPassword(tx_res.getKEY());
                                tx.setENCRYPT_YN("RSA");
                                tx.setTOKEN(createRsaToken(key, tx_res.getKEY()));
                            } else {
                                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                                String userId = BizPref.Config.INSTANCE.getUserId(activity);
                                // Any non-empty ENC_PRFL_SEARCH value turns on encryption. Only
                                // SRCH_USER_ID is then AES-encoded with the current time, and
                                // USER_ID stays plain.
                                if(!"".equals(getGetFuncDeployListUseCase().invoke(true).getENC_PRFL_SEARCH())){
                                    userId = AES256Util.aesEncodeWithCurrentTime(userId);
                                }
                                tx.setSRCH_USER_ID(userId);
                            }

                            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String TX_CODE, Object recvMsg) {
                                    super.msgTrRecv(TX_CODE, recvMsg);
                                    try {
                                        // If saveUserProfile throws, completeLogin is skipped and
                                        // the activity stays open; the exception is only printed.
                                        saveUserProfile(new TX_COLABO2_USER_PRFL_R002_RES(activity, recvMsg, TX_CODE));
                                        completeLogin();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            comTran.msgTrSend("COLABO2_USER_PRFL_R002", tx.getSendMessage(), false);

                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });
                comTran.msgTrSend("FLOW_CUR_TIME_R001", message.getSendMessage(), Boolean.FALSE);
            } else {
                // RSA 보안 코드 사용하지 않음
                TX_COLABO2_USER_PRFL_R002_REQ tx = new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");

                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                String userId = BizPref.Config.INSTANCE.getUserId(activity);
                // As in the in-house path, a non-empty ENC_PRFL_SEARCH switches SRCH_USER_ID to
                // its AES-encoded, time-based form.
                if(!"".equals(getGetFuncDeployListUseCase().invoke(true).getENC_PRFL_SEARCH())){
                    userId = AES256Util.aesEncodeWithCurrentTime(userId);
                }
                tx.setSRCH_USER_ID(userId);

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String TX_CODE, Object recvMsg) {
                        super.msgTrRecv(TX_CODE, recvMsg);
                        try {
                            saveUserProfile(new TX_COLABO2_USER_PRFL_R002_RES(activity, recvMsg, TX_CODE));
                            completeLogin();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                comTran.msgTrSend("COLABO2_USER_PRFL_R002", tx.getSendMessage(), false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    // 배포기능 목록 조회 처리
    @NonNull
    @Override
    public GetFuncDeployListUseCase getGetFuncDeployListUseCase() {
        // Looks up the use case through the application-level Hilt entry point on every call
        // instead of caching it. This is why the activity only needs to be attached to an
        // application.
        return EntryPointAccessors
                .fromApplication(activity, GetFuncDeployListEntryPoint.class)
                .getGetFuncDeployListUseCase();
    }

    // 배포기능 목록 저장 처리
    @NonNull
    @Override
    public SetFuncDeployListUseCase getSetFuncDeployListUseCase() {
        // Resolved the same way as the getter above, each time it is called. requestBuyInfo uses
        // it to store the deploy list.
        return EntryPointAccessors
                .fromApplication(activity, SetFuncDeployListEntryPoint.class)
                .getSetFuncDeployListUseCase();
    }

    /**
     * Takes an Object and does nothing unless it is a COLABO2_USER_PRFL_R002 response. Otherwise
     * it copies the profile fields into BizPref, including the phone number and email that
     * AuthorizeCheck checks.
     */
    public final void saveUserProfile(Object recvMsg) throws Exception {
        if (recvMsg instanceof TX_COLABO2_USER_PRFL_R002_RES) {
            TX_COLABO2_USER_PRFL_R002_RES tx_res = (TX_COLABO2_USER_PRFL_R002_RES) recvMsg;
            // 환경 설정 값 중 자주 쓰이는 값들은 Setting -> SharedPreferences에 Upload 한다
            BizPref.Config.INSTANCE.putPRFL_PHTG(activity, tx_res.getPRFL_PHTG());                   // 프로필 사진
            BizPref.Config.INSTANCE.putUserNm(activity, tx_res.getFLNM());                           // 사용자명
            BizPref.Config.INSTANCE.putEmail(activity, tx_res.getEML());                        // 이메일
            BizPref.Config.INSTANCE.putCLPH_NTNL_CD(activity, tx_res.getCLPH_NTNL_CD());          // 휴대전화국가코드
            BizPref.Config.INSTANCE.putClphNo(activity, tx_res.getCLPH_NO());                      // 휴대전화번호
            BizPref.Config.INSTANCE.putBsnnNm(activity, tx_res.getCMNM());                           // 사업장 명
            // 겸직 정보. 소속부서, 겸직 직책, 회사번호국가코드, 회사번호. 직원별 사진.
            BizPref.Config.INSTANCE.putDVSN_NM(activity, tx_res.getDVSN_NM());                           // 소속부서
            BizPref.Config.INSTANCE.putJBCL_NM(activity, tx_res.getJBCL_NM());                           // 겸직 직책
            BizPref.Config.INSTANCE.putCMPN_NTNL_CD(activity, tx_res.getCMPN_TLPH_NTNL_CD());          // 회사번호국가코드
            BizPref.Config.INSTANCE.putCMPN_NO(activity, tx_res.getCMPN_TLPH_NO());                      // 회사번호
            BizPref.Config.INSTANCE.putEMPL_PHTG(activity, tx_res.getEMPL_PHTG());                   // 직원별 사진
            BizPref.Config.INSTANCE.putEMPL_CD(activity, tx_res.getEMPL_CD());                       // 직원코드
            BizPref.Config.INSTANCE.putCMNM_CD(activity, tx_res.getCMNM_CD());                       // 회사코드
        }
    }

    /**
     * 로그인 완료 처리 후 다음 화면으로 이동한다.
     */
    private void completeLogin() {
        // If anything here throws, the exception is logged and the activity is neither redirected
        // nor finished.
        try {
            // Retries push registration when an earlier send was cancelled or failed.
            if ("Y".equals(BizPref.Config.INSTANCE.getFcmTokenRefreshYn(activity))) {
                refreshFcmToken();
            }

            BizPref.Config.INSTANCE.putFlowAccountCertStep(activity, "complete");    // 인증스텝 완료로 변경

            // 기본 테마 설정
            BizPref.Config.INSTANCE.putTHEME(activity, "Default");

            // With Conf.IS_KSFC and a listener present, the stored user id and password go to the
            // SSO listener, and the method returns without starting a screen or finishing. If the
            // listener is null, it falls through to normal navigation.
            if (Conf.IS_KSFC) {
                if (ssoListener != null) {
                    ssoListener.auth(BizPref.Config.INSTANCE.getUserId(activity.getApplicationContext()), BizPref.Config.INSTANCE.getUserPassword(activity));
                    return;
                }
            }

            Intent intent;
            // 최초 접속시 서약서 보여주기
            if ("Y".equals(BizPref.Config.INSTANCE.getWrittenAgreementYN(activity)) && "Y".equals(BizPref.Config.INSTANCE.getFirstInitYN(activity))) {
                intent = new Intent(activity, SecurityPledgeActivity.class);
                intent.putExtra("mPwd", activity.getIntent().getStringExtra("mPwd"));
                intent.putExtra("CNTN", BizPref.Config.INSTANCE.getWrittenAgreementCNTN(activity));
                intent.putExtra("GUBUN", "1");
            } else {
                // Login type "4" is stored only on the path to the main menu.
                BizPref.Config.INSTANCE.putLoginType(activity, "4");
                intent = new Intent(activity, MaterialSlideMenuActivity.class);
                // Clearing the task makes the main menu the root screen, so Back cannot return to
                // login. The pledge intent gets no such flags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
}
