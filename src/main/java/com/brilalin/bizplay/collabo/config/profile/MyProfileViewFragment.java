/*
 * Shows the signed-in user's own profile inside MyProfileActivity, lets the user edit single
 * fields, and handles account deletion and the logout that follows it. On view creation it
 * observes ConfigViewModel and asks for purchase info. That reply sets isManager and may switch on
 * guest-required mode, then requestMyProfile sends COLABO2_USER_PRFL_R002, whose reply reaches
 * msgTrRecv and is kept in userPrflResMsg. refreshProfileView first copies name, email, phone and
 * photo into BizPref, then the display methods fill the rows, some reading BizPref and some
 * reading userPrflResMsg, so the stores must come first. Taps go through
 * dropClickEventIntoFragment, which checks deploy flags, build flags and EDIT_STTS before it opens
 * an editor, a certification screen, a day-off chooser or a dialog.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.certification.CertCellPhoneActivity;
import com.brilalin.bizplay.collabo.certification.InputPhoneNumberReCertificationFragment;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceConst;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.model.DayOffInformation;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;
import com.brilalin.bizplay.collabo.databinding.MyProfileViewFragmentBinding;
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager;
import com.brilalin.bizplay.collabo.sign.KakaoService;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_DELETE_001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.Convert;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.ResponseColabo2BuyR001;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.crypto.SecretKey;
import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hilt-injected fragment, built on the generated Hilt_ base, that is also the BizInterface
 * receiver for the transactions it sends, so their replies come back through msgTrRecv under the
 * same code.
 */
@AndroidEntryPoint
public class MyProfileViewFragment extends Hilt_MyProfileViewFragment implements BizInterface {

    // Constant
    public final String screenTag = "MyProfileViewFragment";

    // Binding
    public MyProfileViewFragmentBinding binding = null;

    /**
     * Set by a cast in onViewCreated. The code reads and writes its isGoMain and
     * isEnterGuestRequiredProfile flags and uses its launcher and image chooser, so this fragment
     * only works hosted by MyProfileActivity.
     */
    public MyProfileActivity activity;
    public ConfigViewModel configViewModel;
    /**
     * Null until the first COLABO2_USER_PRFL_R002 reply arrives, which is why refreshProfileView
     * returns early on null. Click branches read it directly, so rows depend on the profile being
     * loaded before they are tapped.
     */
    public TX_COLABO2_USER_PRFL_R002_RES userPrflResMsg;

    /**
     * One toast slot shared by showToast and the photo branch: each new toast cancels the previous
     * one so messages replace each other instead of queueing, and onDestroyView cancels whatever
     * is left.
     */
    public Toast toast;

    /**
     * Injected by Hilt. logout() hands it the activity as the final step of every sign-out path.
     */
    @Inject
    public LogoutService logoutService;

    /**
     * Title TextViews that get a red asterisk in guest-required mode; filled by
     * collectRequiredLabels and walked by markRequiredLabels.
     */
    public ArrayList<TextView> requiredLabels = new ArrayList<>();
    /**
     * Set from the purchase reply, true only when MngrDsnc equals "Y", before the profile is
     * requested; refreshProfileView passes it to ServiceUtil when deciding whether the
     * delete-account button shows.
     */
    public boolean isManager = false;
    /**
     * Right padding in pixels given to read-only rows, computed once from 25 dp in onCreateView.
     */
    public int endPadding;

    /**
     * Field initializers run before this constructor body, so screenTag already holds its value
     * when passed to setFragmentTag.
     */
    public MyProfileViewFragment() {
        setFragmentTag(screenTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container attaches the returned root itself.
        binding = MyProfileViewFragmentBinding.inflate(inflater, container, false);
        // Ties bound LiveData to the view lifecycle rather than the fragment's, so bindings stop
        // observing when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // UIUtils.dpToPx converts 25 dp for the current screen; every read-only row reuses this
        // one value.
        endPadding = UIUtils.dpToPx(requireContext(), 25.0F);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A toast still showing would outlive this view, so it is cancelled here.
        if (toast != null) {
            toast.cancel();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached, and the cast throws
        // ClassCastException for any host other than MyProfileActivity.
        this.activity = (MyProfileActivity) requireActivity();

        // Scoped to this fragment, so each fragment instance gets its own ConfigViewModel.
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // The day-off list is fetched only when the work status row is tapped; each emission opens
        // the chooser dialog.
        configViewModel.getDayOffList().observe(getViewLifecycleOwner(), this::showDayOffDialog);

        // Purchase info is the first link of the loading chain: its observer sets isManager and
        // then requests the profile.
        configViewModel.getResponseBuyR001().observe(getViewLifecycleOwner(), this::onBuyInfoReceived);

        activity.getToolBar().setTitle(R.string.SETTING_A_022);

        // The complete button is offered only when the activity was opened with isGoMain and the
        // build is not IS_FLOW.
        if (!Conf.IS_FLOW && activity.isGoMain) {
            PrintLog.printSingleLog("dbg", "MyProfileViewFragment // onViewCreated // tv_Complete >> visible // isGoMain >> "+activity.isGoMain);
            activity.displayCompleteButton(true);
        }

        // 구독 정보 조회
        if("P".equals(BizPref.Config.INSTANCE.getUSER_BUY_YN(activity))) {
            // The cancel-premium row appears only when the stored USER_BUY_YN equals "P"; tapping
            // it just shows an information dialog.
            binding.rlCancelPremium.setVisibility(View.VISIBLE);
        } else {
            binding.rlCancelPremium.setVisibility(View.GONE);
        }


        // If the activity already entered guest-required mode, titles are marked now; otherwise
        // onBuyInfoReceived may turn the mode on once purchase info arrives.
        if(activity.isEnterGuestRequiredProfile) {
            collectRequiredLabels();
            markRequiredLabels();
        }
        // Starts the load chain: purchase info, then profile request, then refreshProfileView.
        configViewModel.getBuyR001();

        if(Conf.IS_KSFC) {
            // Hidden before any data arrives; refreshProfileView can only hide this icon, never
            // show it, so it stays hidden for IS_KSFC.
            binding.ivEditPhoto.setVisibility(View.GONE);
        }


        // Every profile-changed signal from the view model fetches the whole profile again, so all
        // rows redraw after an update.
        configViewModel.getProfileChanged().observe(getViewLifecycleOwner(), unit -> {
            requestMyProfile();
        });

        // Attaches the shared click listener to each editable row, the photo icon and the
        // delete-account text.
        initView();
    }

    // 게스트 필수 입력 항목의 레이블 목록
    public final void collectRequiredLabels() {
        // The same six fields that isFillRequiredUserProfile checks for text. Each call appends,
        // so two calls list each title twice; markRequiredLabels still marks each only once
        // because it skips titles already ending in *.
        requiredLabels.add(binding.tvTitleName);
        requiredLabels.add(binding.tvTitleEmail);
        requiredLabels.add(binding.tvTitleCellPhoneNo);
        requiredLabels.add(binding.tvTitleCompanyName);
        requiredLabels.add(binding.tvTitleTeamName);
        requiredLabels.add(binding.tvTitlePositionName);
    }

    /**
     * These Unit-returning methods fit Kotlin function types, so they can be passed as method
     * references to KakaoService.INSTANCE.logout; each returns null.
     */
    public final Unit logoutOnSuccess() {
        logout();
        return null;
    }

    /**
     * Used as the KakaoService failure callback: shows the throwable's message and does not
     * continue to logout().
     */
    public final Unit showErrorToast(Throwable throwable) {
        Toast.makeText(requireActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        return null;
    }

    public final Unit logoutOnFailure() {
        logout();
        return null;
    }

    /**
     * Picks the sign-out path from the stored login type: "2" goes through KakaoService, "3"
     * through Google, anything else, including null since the literal is the receiver of equals,
     * goes straight to logout(). Each path ends in logout() except a KakaoService failure, which
     * only shows a toast.
     */
    private void logoutByLoginType(String logintype){
        if("2".equals(logintype)){
            KakaoService.INSTANCE.logout(
                this::logoutOnSuccess,
                this::showErrorToast
            );
        }else if("3".equals(logintype)){
            // A non-empty GOOGLE_LOGIN_SDK_RENEWAL_AOS flag selects GoogleLoginManager; otherwise
            // the GoogleSignIn client below is used.
            if(!TextUtils.isEmpty(configViewModel.getFuncDeployList().getGOOGLE_LOGIN_SDK_RENEWAL_AOS())) {
                GoogleLoginManager.INSTANCE.logout(requireActivity(), () -> {
                    logout();
                    return null;
                });
            } else {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
                // Sign out, then revoke access, then log out: each step starts from the previous
                // task's completion listener, which Play services Tasks call on success and on
                // failure alike, so logout() runs even when Google reports an error.
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        googleSignInClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                logout();
                            }
                        });
                    }
                });
            }
        }else{
           logout();
        }
    }

    /**
     * Shared last step of every sign-out path; LogoutService receives the host activity.
     */
    private void logout() {
        logoutService.logout(activity);
    }

    private void initView() {

        // All rows share one listener; dropClickEventIntoFragment tells them apart by view id.
        binding.rlName.setOnClickListener(clickListener);
        binding.rlEmail.setOnClickListener(clickListener);
        binding.rlCellPhoneNo.setOnClickListener(clickListener);

        binding.rlWorkStatus.setOnClickListener(clickListener);
        binding.rlWorkTime.setOnClickListener(clickListener);
        binding.rlWorkRole.setOnClickListener(clickListener);
        binding.rlSlogan.setOnClickListener(clickListener);
        binding.rlCompanyName.setOnClickListener(clickListener);
        binding.rlTeamName.setOnClickListener(clickListener);
        binding.rlPositionName.setOnClickListener(clickListener);
        binding.rlCompanyNo.setOnClickListener(clickListener);
        binding.rlWorkPlace.setOnClickListener(clickListener);
        binding.rlCancelPremium.setOnClickListener(clickListener);

        binding.tvDropOutFlow.setOnClickListener(clickListener);
        binding.ivEditPhoto.setOnClickListener(clickListener);

    }

    /**
     * Created with the fragment, before initView attaches it, so it is never null when the rows
     * are wired.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dropClickEventIntoFragment(v);
        }
    };

    /**
     * items and dayofflist are parallel, built in the same order by showDayOffDialog, so one index
     * picks both the shown name and its code. Example: tapping the second entry puts items[1] in
     * the row at once and sends dayofflist.get(1).getDayoffCd() to the view model.
     */
    public final void selectDayOff(CharSequence[] items, ArrayList<DayOffInformation> dayofflist, DialogInterface dialogInterface, int item) {
        binding.tvWorkStatus.setText(items[item]);
        configViewModel.updateProfileDayoff(dayofflist.get(item).getDayoffCd());
    }

    /**
     * The result arrives through the dayOffList LiveData observed in onViewCreated, which then
     * calls showDayOffDialog.
     */
    public final void requestDayOffList() {
        configViewModel.requestDayoffList();
    }

    public final void showDayOffDialog(ArrayList<DayOffInformation> remoteWorkInformationList) {
        // Names are copied in list order so dialog positions match the list indices used by
        // selectDayOff; an empty list gives a dialog with no entries.
        ArrayList<CharSequence> remoteWorks = new ArrayList<>();
        for (int num = 0; num < remoteWorkInformationList.size(); num++) {
            remoteWorks.add(remoteWorkInformationList.get(num).getDayoffNm());
        }
        CharSequence[] items = remoteWorks.toArray(new CharSequence[remoteWorkInformationList.size()]);
        new AlertDialog.Builder(requireActivity())
            .setItems(items, (dialogInterface, item) ->
                selectDayOff(items, remoteWorkInformationList, dialogInterface, item)
            ).show();
    }

    /**
     * Runs when purchase info arrives. Guest-required mode is only checked when it is not already
     * on, so titles collected in onViewCreated are not collected again here.
     */
    public final void onBuyInfoReceived(ResponseColabo2BuyR001 responseColabo2BuyR001) {
        if (!activity.isEnterGuestRequiredProfile) {
            enableGuestRequiredProfile();
        }

        // isManager has to be set before requestMyProfile, because refreshProfileView reads it for
        // the delete-account button.
        this.isManager = "Y".equals(responseColabo2BuyR001.getMngrDsnc());
        requestMyProfile();
    }

    // 게스트 필수 입력 프로필 설정
    public final void enableGuestRequiredProfile() {
        try {
            // Any non-empty GUEST_INPUT_REQUIRED value switches the activity into guest-required
            // mode and marks the titles; an exception is only logged.
            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getGUEST_INPUT_REQUIRED())) {
                activity.isEnterGuestRequiredProfile = true;
                collectRequiredLabels();
                markRequiredLabels();
                PrintLog.printSingleLog("dbg", "requestBuyR001 // isEnterGuestRequiredProfile 1 >> "+activity.isEnterGuestRequiredProfile);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Appends a red " *" to each collected title while guest-required mode is on. Titles already
     * ending in * are skipped, so this can run on every refresh without stacking asterisks.
     */
    public final void markRequiredLabels() {
        try {
            if (activity.isEnterGuestRequiredProfile) {
                for (TextView textView : requiredLabels) {
                    PrintLog.printSingleLog("dbg", "textView.getText() 1 >> " + textView.getText());
                    if (!textView.getText().toString().endsWith("*")) {
                        // 레이블 끝에 *를 추가
                        String label = textView.getText().toString() + " *";
                        PrintLog.printSingleLog("dbg", "label >> " + label);
                        // SpannableString 생성
                        SpannableString spannableString = new SpannableString(textView.getText().toString() + " *");

                        // ' *' 부분은 빨간색으로 설정
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), textView.getText().length(), label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The span runs from the old text length to the new one, covering only the
                        // two added characters. Example: "Name" has length 4 and "Name *" has
                        // length 6, so positions 4 to 6, the space and *, turn red.
                        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

                        PrintLog.printSingleLog("dbg", "textView.getText() 2 >> " + textView.getText());
                    }
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }


    /**
     * Builds and sends the request for a transaction code. Each request carries USER_ID and
     * RGSN_DTTM from BizPref, and passing this fragment to ComTran routes the reply to msgTrRecv
     * under the same code. Unlisted codes do nothing, and any exception shows an error dialog.
     */
    @Override
    public void msgTrSend(String required_Tr)
    {
        try
        {
            if (required_Tr.equals("COLABO2_USER_PRFL_R002"))
            {
                // 내 프로필 조회
                if (Conf.IS_KTWORKS_INHOUSE) {
                    // In-house builds first fetch FLOW_CUR_TIME_R001. The profile request is built
                    // inside that reply, so it always waits for the returned KEY.
                    TX_FLOW_CUR_TIME_R001_REQ txFlowCurTimeR001Req = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                    new ComTran(activity, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String TrCode, Object xmlObj) {
                            super.msgTrRecv(TrCode, xmlObj);
                            try {
                                TX_FLOW_CUR_TIME_R001_RES txFlowCurTimeR001Res = new TX_FLOW_CUR_TIME_R001_RES(activity, xmlObj, "FLOW_CUR_TIME_R001");

                                TX_COLABO2_USER_PRFL_R002_REQ txColabo2UserPrflR002Req = new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");
                                // If RSAUtil accepts the returned KEY, the identity fields go
                                // inside an RSA token made with an AES key derived from that KEY.
                                // Otherwise they are sent as plain fields, the same way as in the
                                // branch for other builds.
                                if (RSAUtil.isEncryptRsaTokenFromKey(txFlowCurTimeR001Res.getKEY())) {

                                    SecretKey secretKey = AES256Util.getKeyFromPassword(txFlowCurTimeR001Res.getKEY());
                                    txColabo2UserPrflR002Req.setENCRYPT_YN("RSA");
                                    txColabo2UserPrflR002Req.setTOKEN(buildRsaToken(secretKey, txFlowCurTimeR001Res.getKEY()));
                                } else {
                                    txColabo2UserPrflR002Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                                    txColabo2UserPrflR002Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                                    String userId = BizPref.Config.INSTANCE.getUserId(activity);
                                    // SRCH_USER_ID is AES-encoded together with the current time
                                    // when ENC_PRFL_SEARCH is not the empty string; otherwise the
                                    // raw user id is sent.
                                    txColabo2UserPrflR002Req.setSRCH_USER_ID(!"".equals(configViewModel.getFuncDeployList().getENC_PRFL_SEARCH()) ? AES256Util.aesEncodeWithCurrentTime(userId) : userId);
                                }
                                // The inner sender uses the fragment, not the adapter, as
                                // receiver, so the profile reply lands in this class's msgTrRecv.
                                ComTran comtram = new ComTran(activity, MyProfileViewFragment.this);//trancd 받을곳
                                comtram.msgTrSend("COLABO2_USER_PRFL_R002", txColabo2UserPrflR002Req.getSendMessage(), true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).msgTrSend("FLOW_CUR_TIME_R001", txFlowCurTimeR001Req.getSendMessage(), false);
                } else {
                    // Plain request for other builds: no key fetch and no token.
                    TX_COLABO2_USER_PRFL_R002_REQ txColabo2UserPrflR002Req = new TX_COLABO2_USER_PRFL_R002_REQ(activity, required_Tr);
                    txColabo2UserPrflR002Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                    txColabo2UserPrflR002Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                    String userId = BizPref.Config.INSTANCE.getUserId(activity);
                    txColabo2UserPrflR002Req.setSRCH_USER_ID(!"".equals(configViewModel.getFuncDeployList().getENC_PRFL_SEARCH()) ? AES256Util.aesEncodeWithCurrentTime(userId) : userId);

                    ComTran comtran = new ComTran(activity, this);
                    comtran.msgTrSend(required_Tr, txColabo2UserPrflR002Req.getSendMessage(), true);
                }
            }
            else if (required_Tr.equals("COLABO2_USER_PRFL_U002"))
            {
                //  프로필사진 이미지를 업데이트한다.
                TX_COLABO2_USER_PRFL_U002_REQ txColabo2UserPrflU002Req = new TX_COLABO2_USER_PRFL_U002_REQ(activity, required_Tr);
                txColabo2UserPrflU002Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                txColabo2UserPrflU002Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                // IMG_FILE_REC gets a one-element array from buildSaveFileArray; its reply stores
                // the returned PRFL_PHTG.
                txColabo2UserPrflU002Req.setIMG_FILE_REC(buildSaveFileArray(""));

                ComTran comtran = new ComTran(activity, this);
                comtran.msgTrSend(required_Tr, txColabo2UserPrflU002Req.getSendMessage(), true);

            }
            else if(required_Tr.equals("COLABO2_USER_DELETE_001"))
            {
                TX_COLABO2_USER_DELETE_001_REQ txColabo2UserDelete001Req = new TX_COLABO2_USER_DELETE_001_REQ(activity, required_Tr);
                txColabo2UserDelete001Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                txColabo2UserDelete001Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                // SRCH_USER_ID is the same stored user id, so the request targets the signed-in
                // user.
                txColabo2UserDelete001Req.setSRCH_USER_ID(BizPref.Config.INSTANCE.getUserId(activity));

                ComTran comtran = new ComTran(activity, this);//trancd 받을곳
                comtran.msgTrSend(required_Tr,txColabo2UserDelete001Req.getSendMessage());

            }
            else if(required_Tr.equals("COLABO2_FCM_PUSH_D001"))
            {
                TX_COLABO2_FCM_PUSH_D001_REQ txColabo2FcmPushD001Req = new TX_COLABO2_FCM_PUSH_D001_REQ(activity,required_Tr);
                txColabo2FcmPushD001Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                txColabo2FcmPushD001Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                // PUSH_ID is the FCM token kept in BizPref. msgTrRecv has no branch for this code,
                // so its reply causes no action here.
                txColabo2FcmPushD001Req.setPUSH_ID(BizPref.Config.INSTANCE.getFcmToken(activity));

                ComTran comtran = new ComTran(activity,this);//trancd 받을곳
                comtran.msgTrSend(required_Tr,txColabo2FcmPushD001Req.getSendMessage(), false);
            }
            else if(required_Tr.equals("COLABO2_LOGOUT_R001"))
            {
                // msgTrRecv has no branch for this code either, so its reply is not acted on by
                // this fragment.
                TX_COLABO2_LOGOUT_R001_REQ txColabo2LogoutR001Req = new TX_COLABO2_LOGOUT_R001_REQ(activity,required_Tr);
                txColabo2LogoutR001Req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                txColabo2LogoutR001Req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));

                ComTran comtran = new ComTran(activity,this);//trancd 받을곳
                comtran.msgTrSend(required_Tr,txColabo2LogoutR001Req.getSendMessage(), false);
            }
        }catch (Exception e){
            ErrorUtils.DlgAlert(activity,"오류가 발생하였습니다",e);
        }
    }

    /**
     * Packs USER_ID, RGSN_DTTM and SRCH_USER_ID into JSON, then has RSAUtil turn it into a token
     * with the AES key and the server key. On any exception it prints the trace and returns null,
     * and setTOKEN then receives null.
     */
    private String buildRsaToken(SecretKey secretKey, String key) {
        try {
            JSONObject reqToken = new JSONObject();
            reqToken.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            reqToken.put("RGSN_DTTM", BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            reqToken.put("SRCH_USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            return RSAUtil.getRSAToken(reqToken, secretKey, key);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Wraps one file name in the array shape the photo update request carries. Example: "a.png"
     * gives [{"SAVE_FILE_NM":"a.png"}].
     */
    private JSONArray buildSaveFileArray(String saveFileName) throws Exception {
        JSONArray array = new JSONArray();

        JSONObject object = new JSONObject();
        object.put("SAVE_FILE_NM", saveFileName);

        array.put(object);

        return array;
    }

    /**
     * Dispatches replies by code. The profile reply is stored and rendered, the photo update reply
     * saves the new photo path before redrawing, and the delete reply starts the sign-out chain
     * for the stored login type.
     */
    @Override
    public void msgTrRecv(String required_Tr, Object responseMsg)
    {
        try
        {

            if (required_Tr.equals("COLABO2_USER_PRFL_R002"))
            {
                // 사용자 프로필 조회
                this.userPrflResMsg = new TX_COLABO2_USER_PRFL_R002_RES(activity, responseMsg, required_Tr);
                refreshProfileView();

            }
            else if (required_Tr.equals("COLABO2_USER_PRFL_U002"))
            {
                //  이미지 업데이트가 정상적으로 되었으므로 새로 받은 이미지 정보를 업데이트한다.
                com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES txColabo2UserPrflU002Res = new TX_COLABO2_USER_PRFL_U002_RES(activity, responseMsg, required_Tr);

                // Stored before displayMyPhoto because that method reads the photo path from
                // BizPref, not from the reply.
                BizPref.Config.INSTANCE.putPRFL_PHTG(activity, txColabo2UserPrflU002Res.getPRFL_PHTG());

                displayMyPhoto();
            }
            else if(required_Tr.equals("COLABO2_USER_DELETE_001"))
            {

                // After the delete reply the user is signed out of the stored login provider
                // first, then out of the app through logout().
                logoutByLoginType(BizPref.Config.INSTANCE.getLogintype(activity));
            }

        }catch (Exception e){
            ErrorUtils.DlgAlert(activity,"오류가 발생하였습니다",e);
        }
    }

    @Override
    public void msgTrCancel(String required_Tr) {}

    @Override
    public void msgTrError(String required_Tr) throws Exception{}

    /**
     * Renders userPrflResMsg and does nothing until the first reply. An exception in any step
     * shows an error dialog and skips every later step.
     */
    public final void refreshProfileView() {

        if(this.userPrflResMsg==null) return;

        try {

            BizPref.Config.INSTANCE.putUserNm(activity, this.userPrflResMsg.getFLNM());
            BizPref.Config.INSTANCE.putEmail(activity, this.userPrflResMsg.getEML());
            // The phone is stored joined with its national code by
            // FormatUtil.PhoneNumWithNationCd; displayCellPhone reads this stored value back for
            // the register label.
            BizPref.Config.INSTANCE.putClphNo(activity, FormatUtil.PhoneNumWithNationCd(this.userPrflResMsg.getCLPH_NO(), this.userPrflResMsg.getCLPH_NTNL_CD()));
            BizPref.Config.INSTANCE.putPRFL_PHTG(activity, this.userPrflResMsg.getPRFL_PHTG());

            // The watermark text is rebuilt from the name just saved to BizPref, so it has to come
            // after the writes above.
            if (activity.getIsWaterMarkVisibility()) {
                ViewExtensionsKt.changeWaterMarkText(
                    (ViewGroup) requireActivity().getWindow().getDecorView().getRootView(),
                    ((BaseActivity) requireActivity()).getWaterMarkViewBinding(),
                    getString(R.string.WATERMARK_FORMAT,
                        BizPref.Config.INSTANCE.getUserId(requireContext()),
                        BizPref.Config.INSTANCE.getUserNm(requireContext())),
                    BizPref.Config.INSTANCE.getDVSN_NM(requireContext()), 15);
            }


            // The photo and name displays read BizPref, while the later display methods read
            // userPrflResMsg directly.
            displayMyPhoto();
            displayUserName();

            displayEmail();
            displayCellPhone();

            // A non-empty PHONE_RENEWAL shows the company phone as received; otherwise it shows
            // with its national code.
            displayCompanyInfo(!TextUtils.isEmpty(configViewModel.getFuncDeployList().getPHONE_RENEWAL()));
            // Runs after the titles are set; titles already carrying * are skipped, so repeated
            // refreshes stay at one asterisk.
            markRequiredLabels();

            // Each optional row is made visible only when its SHOW_ flag is non-empty; otherwise
            // it keeps the visibility it has in the layout.
            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getSHOW_SLOGAN()))
                displaySlogan();

            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getSHOW_DAY_OFF()))
                displayWorkStatus();

            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getSHOW_WORKING_TIME()))
                displayWorkTime();

            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getSHOW_CHARGE_JOB_NM()))
                displayWorkRole();

            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getSHOW_WORKING_PLACE()))
                displayWorkPlace();

            // A non-empty UNSUBSCRIBE_BUTTON_YN always shows the button. Otherwise ServiceUtil
            // decides from isManager and whether SECSS_YN is "Y".
            if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getUNSUBSCRIBE_BUTTON_YN())) {
                binding.tvDropOutFlow.setVisibility(View.VISIBLE); // 계정탈퇴버튼 여부
            } else {
                binding.tvDropOutFlow.setVisibility(ServiceUtil.INSTANCE.isSignOutEnable(requireContext(), isManager, "Y".equals(userPrflResMsg.getSECSS_YN())) ? View.VISIBLE : View.GONE);
            }

            binding.tvDropOutFlow.setText(R.string.SETTING_A_047); // 계정탈퇴
            // IS_DBFINANCE builds never show the cell phone row.
            binding.rlCellPhoneNo.setVisibility(Conf.IS_DBFINANCE ? View.GONE : View.VISIBLE);

            // The photo edit icon can only be hidden here, never shown. It hides when either block
            // flag is set, or for IS_DBFINANCE when EDIT_STTS is PART or NO.
            if(!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE()) ||  !TextUtils.isEmpty(configViewModel.getFuncDeployList().getPRFL_IMG_UPDATE_OFF())) {
                binding.ivEditPhoto.setVisibility(View.GONE);
            } else if ((userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO")) && Conf.IS_DBFINANCE ) {
                binding.ivEditPhoto.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity,"오류가 발생하였습니다",e);
        }
    }


    //프로필 사진 표시
    public void displayMyPhoto() throws Exception {
        // Skips the work when the fragment is no longer attached; the photo update reply can call
        // this after the user leaves.
        if(!isAdded()) return;

        String PRFL_PHTG = BizPref.Config.INSTANCE.getPRFL_PHTG(activity); //getPRFL_PHTG()값을 확인하여 투명원을 미리 설정할지 안할지 결정한다.
        // An empty path clears the background, since resource 0 removes it; a non-empty path sets
        // the circular frame before displayProfile loads the image.
        if (PRFL_PHTG.isEmpty()) {
            binding.ivMyPhoto.setBackgroundResource(0); //ImageView 커스텀 도형 제거
        } else {
            binding.ivMyPhoto.setBackgroundResource(R.drawable.photo_circle_frame); //ImageView 커스텀 도형 삽입
        }
        ViewExtensionsKt.displayProfile(binding.ivMyPhoto, PRFL_PHTG, false, false, false, true, -1, true, null); //이미지 삽입
    }

    //사용자명 표시
    public final void displayUserName() throws Exception {

        // Read back from BizPref, which refreshProfileView has just filled from FLNM.
        String name = BizPref.Config.INSTANCE.getUserNm(activity);

        binding.tvUserName.setText(name);
        binding.tvName.setText(name);

        // Read-only pattern used by every display method: with IS_KRX and the field's BLOCK_MODIFY
        // flag set, the compound drawables are removed and a right padding of endPadding replaces
        // them, while the click branch for the same row refuses edits.
        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_FLNM())) {
            binding.tvName.setCompoundDrawables(null, null, null, null);
            binding.tvName.setPadding(0, 0, endPadding, 0);
        }

    }

    public final void displayEmail() throws Exception {
        binding.tvEmail.setText(userPrflResMsg.getEML());

        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_EML())) {
            binding.tvEmail.setCompoundDrawables(null, null, null, null);
            binding.tvEmail.setPadding(0, 0, endPadding, 0);
        }
    }

    public final void displayCellPhone() throws Exception {

        // The register label shows only when the app language is Korean; in other languages it is
        // hidden.
        if (!LanguageUtil.INSTANCE.isFlowLanguageKorea(getContext())) {
            binding.tvRegisterCellPhoneNo.setVisibility(View.GONE);

        } else {
            // 등록
            String cellPhoneNo = BizPref.Config.INSTANCE.getClphNo(activity);
            // Formatted from the BizPref value that refreshProfileView wrote with its national
            // code.
            String formed = Convert.PhoneNum.formatPhoneNum(cellPhoneNo);
            binding.tvRegisterCellPhoneNo.setText(formed);
        }

        // Without PHONE_RENEWAL the number shows with its national code; with it, CLPH_NO shows
        // exactly as received.
        if (TextUtils.isEmpty(configViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
            binding.tvCellPhoneNo.setText(FormatUtil.PhoneNumWithNationCd(userPrflResMsg.getCLPH_NO(), userPrflResMsg.getCLPH_NTNL_CD()));
        } else {
            binding.tvCellPhoneNo.setText(userPrflResMsg.getCLPH_NO());
        }

        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CLPH_NO())) {
            binding.tvCellPhoneNo.setCompoundDrawables(null, null, null, null);
            binding.tvCellPhoneNo.setPadding(0, 0, endPadding, 0);
        }

    }

    /**
     * Opens the certification activity through the host's result launcher, so the result is
     * handled by MyProfileActivity, not by this fragment.
     */
    public final void startCellPhoneCertification() {
        Intent intent = new Intent(requireActivity(), CertCellPhoneActivity.class);
        putCertExtras(intent);

        // CLPH_NO 에 값이 있으면 재인증 Fragment로 이동
        if (!TextUtils.isEmpty(binding.tvCellPhoneNo.getText())) {
            // A shown number adds a fragment extra naming the re-certification screen; with no
            // number the activity starts its first registration flow.
            intent.putExtra("fragment", new InputPhoneNumberReCertificationFragment().getFragmentTag());
        }
        activity.updateMyProfileLauncher.launch(intent);
    }

    /**
     * Fills company, team, position and company phone from userPrflResMsg; isPhoneRenewal means
     * the same as PHONE_RENEWAL in displayCellPhone.
     */
    public final void displayCompanyInfo(boolean isPhoneRenewal) throws Exception {

        binding.tvCompanyName.setText(userPrflResMsg.getCMNM());
        binding.tvTeamName.setText(userPrflResMsg.getDVSN_NM());
        binding.tvPositionName.setText(userPrflResMsg.getJBCL_NM());
        if (isPhoneRenewal)
            binding.tvCompanyNo.setText(userPrflResMsg.getCMPN_TLPH_NO());
        else
            binding.tvCompanyNo.setText(FormatUtil.PhoneNumWithNationCd(userPrflResMsg.getCMPN_TLPH_NO(), userPrflResMsg.getCMPN_TLPH_NTNL_CD()));

        //읽기전용
        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CMNM())) {
            binding.tvCompanyName.setCompoundDrawables(null, null, null, null);
            binding.tvCompanyName.setPadding(0, 0, endPadding, 0);
        }
        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_DVSN())) {
            binding.tvTeamName.setCompoundDrawables(null, null, null, null);
            binding.tvTeamName.setPadding(0, 0, endPadding, 0);
        }
        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_JBCL())) {
            binding.tvPositionName.setCompoundDrawables(null, null, null, null);
            binding.tvPositionName.setPadding(0, 0, endPadding, 0);
        }
        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CMPN_TLPH_NO())) {
            binding.tvCompanyNo.setCompoundDrawables(null, null, null, null);
            binding.tvCompanyNo.setPadding(0, 0, endPadding, 0);
        }
    }

    public final void displaySlogan() throws Exception {

        // IS_KRX and IS_PSNM relabel the slogan title; the click branch uses the same string as
        // the editor header.
        if (Conf.IS_KRX || Conf.IS_PSNM)
            binding.tvTitleSlogan.setText(R.string.PROFILE_A_KRX_001);

        binding.rlSlogan.setVisibility(View.VISIBLE);
        binding.tvSlogan.setText(userPrflResMsg.getSLGN());
        //읽기전용
        if(Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_SLGN())){
            binding.tvSlogan.setCompoundDrawables(null, null, null, null);
            binding.tvSlogan.setPadding(0, 0, endPadding, 0);
        }
    }

    public final void displayWorkRole() throws Exception {

        // IS_PSNM relabels the work role title with SETTING_A_029, the string other builds use as
        // the slogan header.
        if (Conf.IS_PSNM)
            binding.tvTitleWorkRole.setText(R.string.SETTING_A_029);

        binding.rlWorkRole.setVisibility(View.VISIBLE);
        binding.tvWorkRole.setText(userPrflResMsg.getCHARGE_JOB_NM());
        //읽기전용
        if(Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_CHARGE_JOB())){
            binding.tvWorkRole.setCompoundDrawables(null, null, null, null);
            binding.tvWorkRole.setPadding(0, 0, endPadding, 0);
        }
    }
    public final void displayWorkPlace() throws Exception {

        binding.rlWorkPlace.setVisibility(View.VISIBLE);
        binding.tvWorkPlace.setText(userPrflResMsg.getPLACE());
        //읽기전용
        if(Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_WORKING_PLACE())){
            binding.tvWorkPlace.setCompoundDrawables(null, null, null, null);
            binding.tvWorkPlace.setPadding(0, 0, endPadding, 0);
        }
    }

    public final void displayWorkStatus() throws Exception {

        // IS_KSFC never shows the work status row, even when SHOW_DAY_OFF is set.
        if (Conf.IS_KSFC)
            return;

        binding.rlWorkStatus.setVisibility(View.VISIBLE);
        binding.tvWorkStatus.setText(userPrflResMsg.getDAYOFF_NM());
        //읽기전용
        if(Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_WORKING_STATUS())){
            binding.tvWorkStatus.setCompoundDrawables(null, null, null, null);
            binding.tvWorkStatus.setPadding(0, 0, endPadding, 0);
        }
    }

    public final void displayWorkTime() throws Exception {

        // IS_KYOWON never shows the work time row, even when SHOW_WORKING_TIME is set.
        if (Conf.IS_KYOWON)
            return;

        binding.rlWorkTime.setVisibility(View.VISIBLE);
        binding.tvWorkTime.setText(userPrflResMsg.getWORKING_TIME());

        //읽기전용
        if(Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_WORKING_TIME())){
            binding.tvWorkTime.setCompoundDrawables(null, null, null, null);
            binding.tvWorkTime.setPadding(0, 0, endPadding, 0);
        }
    }

    /**
     * Kept as a field so the checkbox listener in the delete dialog can enable it.
     */
    public View positiveButton;

    /**
     * Common click handler. Most edit rows pass the same gate in order: guest-required mode skips
     * the block checks, the field's BLOCK_MODIFY flag or BLOCK_MODIFY_PROFILE refuses with a
     * toast, and cloud builds refuse when EDIT_STTS is PART or NO. A row that passes fills a
     * Bundle and replaces this fragment with MyProfileUpdateFragment.
     */
    public void dropClickEventIntoFragment(View v) {
        try {

            // Created on every click, even when the click ends in a toast or dialog; only the edit
            // branches give it arguments.
            final MyProfileUpdateFragment myProfileUpdateFragment = new MyProfileUpdateFragment();
            Bundle bundle = new Bundle();

            switch (v.getId()) // 프로필 업데이트.. 팝업 호출
            {
                case R.id.ivEditPhoto: {
                    // IS_BGF checks EDIT_STTS; other builds check the PRFL_IMG_UPDATE_OFF flag. A
                    // refusal shows a toast and returns before the image chooser opens.
                    if (Conf.IS_BGF) {
                        if (userPrflResMsg.getEDIT_STTS().equals("PRFL_IMG_UPDATE_OFF") || userPrflResMsg.getEDIT_STTS().equals("NO")) {
                            if (toast != null) toast.cancel();
                            toast = UIUtils.CollaboToast.makeText(requireActivity(), userPrflResMsg.getTOAST_STATE(), Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        }
                    }else{
                        if (!configViewModel.getFuncDeployList().getPRFL_IMG_UPDATE_OFF().isEmpty()) {
                            if (toast != null) toast.cancel();
                            if(Conf.IS_CASAMIA){
                                // IS_CASAMIA shows a message taken from language resources instead
                                // of the server's TOAST_STATE.
                                String text = LanguageUtil.INSTANCE.getStringResIdFromCode(requireContext(), "forbidden.modification");
                                toast = UIUtils.CollaboToast.makeText(requireActivity(), text, Toast.LENGTH_SHORT);
                            }else {
                                toast = UIUtils.CollaboToast.makeText(requireActivity(), userPrflResMsg.getTOAST_STATE(), Toast.LENGTH_SHORT);
                            }
                            toast.show();
                            return;
                        }
                    }
                    activity.chooseImgPopup();
                }
                break;
                case R.id.rlCellPhoneNo: {
                    // Guest-required mode skips the block and EDIT_STTS checks and goes straight
                    // to the certification choice.
                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                    } else {
                        if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CLPH_NO()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                            showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_034)));
                            return;
                        }

                        if (Conf.isCloud() && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                            showToast(userPrflResMsg.getTOAST_STATE());
                            return;
                        }
                    }

                    PrintLog.printSingleLog("trc", "click cellphoneNo text :: " + binding.tvCellPhoneNo.getText());
                    // With a number already shown, a two-item dialog offers certification at index
                    // 0, or at index 1 passes an empty number to updateUserPhoneNumber.
                    if (!TextUtils.isEmpty(binding.tvCellPhoneNo.getText())) {
                        // 이미 핸드폰 번호가 등록된 경우.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                        final ArrayList<String> list = new ArrayList<>(CollectionsKt.listOf(requireContext().getString(R.string.CHAT_A_KRX_017), getString(R.string.CHAT_A_078)));
                        final CharSequence[] listTitle = list.toArray(new CharSequence[0]);
                        builder.setItems(listTitle, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0: {
                                        startCellPhoneCertification();
                                    }
                                    break;
                                    case 1: {
                                        configViewModel.updateUserPhoneNumber("");
                                    }
                                    break;
                                }
                            }
                        });
                        builder.show();
                    } else {
                        //최초등록
                        startCellPhoneCertification();
                    }
                }
                break;
                case R.id.rlCompanyName: {

                    // Guest-required mode and enterprise guests skip every later check and open
                    // the editor at once; only the first adds required_value to the bundle.
                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                        bundle.putString("field_name", getString(R.string.SETTING_A_037)); //필드이름
                        bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                        bundle.putInt("max_length", 30); //최대글자수
                        bundle.putString("value", binding.tvCompanyName.getText().toString()); // EditText 내용
                        myProfileUpdateFragment.setArguments(bundle);

                        replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                        return;
                    }

                    if (CommonUtil.isEnterpriseGuest(ServiceUtil.INSTANCE.isUserGuest(requireContext(), false))) {
                        bundle.putString("field_name", getString(R.string.SETTING_A_037)); //필드이름
                        bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                        bundle.putInt("max_length", 30); //최대글자수
                        bundle.putString("value", binding.tvCompanyName.getText().toString()); // EditText 내용
                        myProfileUpdateFragment.setArguments(bundle);

                        replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                        return;
                    }

                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CMNM()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_037)));
                        return;
                    }

                    if (Conf.isCloud() && userPrflResMsg != null && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                        showToast(userPrflResMsg.getTOAST_STATE());
                        return;
                    }

                    // Only users whose stored USER_BUY_YN is "P" get past this point; others see
                    // SETTING_A_051.
                    if (!"P".equals(BizPref.Config.INSTANCE.getUSER_BUY_YN(requireActivity()))) {
                        showToast(getString(R.string.SETTING_A_051));
                        return;
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_037)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                    bundle.putInt("max_length", 30); //최대글자수
                    bundle.putString("value", binding.tvCompanyName.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;
                case R.id.rlCompanyNo: {
                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_CMPN_TLPH_NO()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_043)));
                        return;
                    }

                    if (Conf.isCloud() && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                        showToast(userPrflResMsg.getTOAST_STATE());
                        return;
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_043)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.PHONE); //EditText 키패드 타입
                    // max_length is set to 20 only under PHONE_RENEWAL; otherwise no limit key is
                    // put. The national code travels as value2.
                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getPHONE_RENEWAL())) {
                        bundle.putInt("max_length", 20); //최대글자수
                    }
                    bundle.putString("value", userPrflResMsg.getCMPN_TLPH_NO()); // EditText 내용
                    bundle.putString("value2", userPrflResMsg.getCMPN_TLPH_NTNL_CD()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;
                case R.id.rlEmail: {

                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                    } else {
                        // IS_KRX with this flag ignores the tap without a toast, matching the
                        // read-only row drawn in displayEmail.
                        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_EML()))
                            return;

                        if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_EML()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                            showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_050)));
                            return;
                        }

                        if (Conf.isCloud() && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                            showToast(userPrflResMsg.getTOAST_STATE());
                            return;
                        }
                    }

                    // An account whose email equals its user id cannot change its email here.
                    if (userPrflResMsg.getUSER_ID().equals(userPrflResMsg.getEML())) {
                        showToast(getString(R.string.SETTING_A_049));
                        return;
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_050)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                    bundle.putInt("max_length", 30); //최대글자수
                    bundle.putString("value", binding.tvEmail.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;
                case R.id.rlName: {

                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                    } else {
                        //읽기전용
                        if (Conf.IS_KRX && !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_FLNM()))
                            return;

                        if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_FLNM()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                            showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_031)));
                            return;
                        }

                        // Name edits are refused only when EDIT_STTS is NO; unlike the other rows,
                        // PART still allows them.
                        if (Conf.isCloud() && userPrflResMsg.getEDIT_STTS().equals("NO")) {
                            showToast(userPrflResMsg.getTOAST_STATE());
                            return;
                        }
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_031)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.NAME); //EditText 키패드 타입
                    // The name limit comes from ServiceConst, not from a literal as in the other
                    // rows.
                    bundle.putInt("max_length", ServiceConst.INSTANCE.getUSER_NAME_MAX_LENGTH()); //최대글자수
                    bundle.putString("value", binding.tvName.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;
                case R.id.rlPositionName: {

                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                    } else {
                        if(!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_JBCL())  || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())){
                            showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_041)));
                            return;
                        }

                        if (Conf.isCloud() && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                            showToast(userPrflResMsg.getTOAST_STATE());
                            return;
                        }
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_041)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                    bundle.putInt("max_length", 100); //최대글자수
                    bundle.putString("value", binding.tvPositionName.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;

                case R.id.rlSlogan: {

                    String header = "";
                    // IS_KRX and IS_PSNM use the same header that displaySlogan puts on the row
                    // title.
                    if (Conf.IS_KRX || Conf.IS_PSNM) {
                        header = getString(R.string.PROFILE_A_KRX_001);
                    } else {
                        header = getString(R.string.SETTING_A_029);
                    }

                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_SLGN()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), header));
                        return;
                    }

                    bundle.putString("field_name", header); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT_MULTILINE); //EditText 키패드 타입
                    bundle.putInt("max_length", 200); //최대글자수
                    bundle.putString("value", binding.tvSlogan.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;

                case R.id.rlTeamName: {

                    if(activity.isEnterGuestRequiredProfile) {
                        bundle.putBoolean("required_value", true);
                    } else {
                        if(!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_DVSN())   || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())){
                            showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_039)));
                            return;
                        }

                        if (Conf.isCloud() && (userPrflResMsg.getEDIT_STTS().equals("PART") || userPrflResMsg.getEDIT_STTS().equals("NO"))) {
                            showToast(userPrflResMsg.getTOAST_STATE());
                            return;
                        }

                        // Read from the purchase LiveData; cloud builds whose DvsnTreeYn is "Y"
                        // refuse team edits with PROFILE_A_007.
                        ResponseColabo2BuyR001 responseColabo2BuyR001 = configViewModel.getResponseBuyR001().getValue();
                        if (Conf.isCloud() && "Y".equals(responseColabo2BuyR001.getDvsnTreeYn())) {
                            showToast(requireContext().getString(R.string.PROFILE_A_007));
                            return;
                        }
                    }
                    bundle.putString("field_name", getString(R.string.SETTING_A_039)); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                    bundle.putInt("max_length", 50); //최대글자수
                    bundle.putString("value", binding.tvTeamName.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;

                case R.id.rlWorkRole: {

                    String header = null;
                    // IS_PSNM uses SETTING_A_029 as the header and other builds
                    // SETTING_A_PSNM_004; the same flag picks the row title in displayWorkRole.
                    if (Conf.IS_PSNM) {
                        header = getString(R.string.SETTING_A_029);
                    } else {
                        header = getString(R.string.SETTING_A_PSNM_004);
                    }

                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_CHARGE_JOB()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), header));
                        return;
                    }

                    bundle.putString("field_name", header); //필드이름
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TEXT); //EditText 키패드 타입
                    bundle.putInt("max_length", 50); //최대글자수
                    bundle.putString("value", binding.tvWorkRole.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;

                case R.id.rlWorkStatus: {
                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_WORKING_STATUS()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_PSNM_002)));
                        return;
                    }

                    // No editor here: the day-off chooser opens once the list arrives through the
                    // view model.
                    requestDayOffList();
                }
                break;

                case R.id.rlWorkTime: {
                    if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_WORKING_TIME()) || !TextUtils.isEmpty(configViewModel.getFuncDeployList().getBLOCK_MODIFY_PROFILE())) {
                        showToast(String.format(getString(R.string.PROFILE_A_006), getString(R.string.SETTING_A_PSNM_003)));
                        return;
                    }

                    bundle.putString("field_name", getString(R.string.SETTING_A_PSNM_003)); //필드이름
                    // TIME keyboard, and no max_length key is put for this field.
                    bundle.putSerializable("keyboard_type", MyProfileUpdateFragment.KeyboardEnum.TIME); //EditText 키패드 타입
                    bundle.putString("value", binding.tvWorkTime.getText().toString()); // EditText 내용
                    myProfileUpdateFragment.setArguments(bundle);

                    replaceFragment(requireActivity(), myProfileUpdateFragment, true); //Fragment전환
                }
                break;

                case R.id.tvDropOutFlow:
                    // One subdomain only gets a HOME_A_063 toast and no delete option.
                    if ("fastbox".equals(BizPref.Config.INSTANCE.getSubDomain(activity))) {
                        UIUtils.CollaboToast.makeText(activity, getString(R.string.HOME_A_063), Toast.LENGTH_SHORT).show();
                    } else {

                        // A non-empty UNSUBSCRIBE_BUTTON_YN opens a web form chosen by
                        // IS_GKT_BIZ_WORKS. Cloud non-guest users get a form for IS_FLOW or
                        // IS_MORNING_MATE and nothing in other builds. Everyone else gets the
                        // in-app confirmation dialog.
                        if (!TextUtils.isEmpty(configViewModel.getFuncDeployList().getUNSUBSCRIBE_BUTTON_YN())) {
                            if (Conf.IS_GKT_BIZ_WORKS) {
                                CommonUtil.openBrowser(requireContext(), "https://share.hsforms.com/YOUR_FORM_ID_1");
                            } else {
                                CommonUtil.openBrowser(requireContext(), "https://share.hsforms.com/YOUR_FORM_ID_2");
                            }
                        } else if (Conf.isCloud() && !ServiceUtil.INSTANCE.isUserGuest(requireContext(), false)) {
                            if (Conf.IS_FLOW) {
                                CommonUtil.openBrowser(requireContext(), "https://share.hsforms.com/YOUR_FORM_ID_3");
                            } else if (Conf.IS_MORNING_MATE) {
                                CommonUtil.openBrowser(requireContext(), "https://share.hsforms.com/YOUR_FORM_ID_4");
                            }
                        } else {
                            MaterialDialog dialog = new MaterialDialog.Builder(activity)
                                .customView(R.layout.config_leave_dialog, true)
                                .positiveText(R.string.SETTING_A_052) /*계정탈퇴*/
                                .negativeText(R.string.ANOT_A_002) /*취소*/
                                .build();


                            // The delete button starts disabled and follows the checkbox, so the
                            // user must tick it before confirming.
                            positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
                            positiveButton.setEnabled(false); /*계정탈퇴 버튼 비활성 처리*/

                            TextView textView = (TextView) dialog.getCustomView().findViewById(R.id.tv_leave_description2);
                            textView.setVisibility(View.VISIBLE);

                            CheckBox checkBox = (CheckBox) dialog.getCustomView().findViewById(R.id.chk_leave);


                            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    positiveButton.setEnabled(isChecked);
                                }
                            });

                            // Confirming sends COLABO2_USER_DELETE_001; its reply in msgTrRecv
                            // triggers logoutByLoginType.
                            dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    msgTrSend("COLABO2_USER_DELETE_001");

                                }
                            });

                            dialog.show();
                        }
                    }

                    break;
                case R.id.rlCancelPremium:{
                    new MaterialDialog.Builder(activity)
                            .content(R.string.SETTING_A_046)
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e);
        }
    }


    /**
     * Cancels the previous toast first so a quick second tap replaces the message rather than
     * queueing it.
     */
    public final void showToast(@NonNull String message) {
        if (toast != null) toast.cancel();
        toast = UIUtils.CollaboToast.makeText(requireActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Puts the current number, stripped to digits by Convert.getNumber, plus a national code into
     * the certification extras. A code is kept only when it has at least 4 characters, otherwise
     * "KR_82" is sent; a 2-character code, for example, fails the length check. Errors are only
     * logged, leaving the intent without these extras.
     */
    public final void putCertExtras(Intent intent) {
        try {
            Extra_Cert param = new Extra_Cert(activity);
            param.Param.setCellPhoneNo(Convert.getNumber(userPrflResMsg.getCLPH_NO()));

            PrintLog.printSingleLog("dbg", "userPrflResMsg.getCLPH_NTNL_CD() >> " + userPrflResMsg.getCLPH_NTNL_CD());
            if (!TextUtils.isEmpty(userPrflResMsg.getCLPH_NTNL_CD()) && userPrflResMsg.getCLPH_NTNL_CD().length() >= 4) {
                param.Param.setCellPhoneNationCd(userPrflResMsg.getCLPH_NTNL_CD());
            } else {
                param.Param.setCellPhoneNationCd("KR_82");		// 스마트폰 국가 코드
            }
            intent.putExtras(param.getBundle());
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * True only when all six required rows show text. It reads the displayed TextViews, so it
     * reflects the last refresh rather than the server.
     */
    public boolean isFillRequiredUserProfile() {
        return !TextUtils.isEmpty(binding.tvName.getText().toString())
            && !TextUtils.isEmpty(binding.tvEmail.getText().toString())
            && !TextUtils.isEmpty(binding.tvCellPhoneNo.getText().toString())
            && !TextUtils.isEmpty(binding.tvCompanyName.getText().toString())
            && !TextUtils.isEmpty(binding.tvTeamName.getText().toString())
            && !TextUtils.isEmpty(binding.tvPositionName.getText().toString());
    }

    /**
     * Loads the profile; called after purchase info arrives and on every profile-changed signal.
     */
    public void requestMyProfile() {
        msgTrSend("COLABO2_USER_PRFL_R002");
    }

}
