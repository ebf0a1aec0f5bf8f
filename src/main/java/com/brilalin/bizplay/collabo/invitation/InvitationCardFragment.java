/*
 * Shows an invitation card for a collaboration project and lets the user accept, reject, delete or
 * ask to join it. onViewCreated picks one of three data sources: an open-project item parcelled in
 * the activity intent, invite result fields already carried in the fragment arguments, or a
 * COLABO2_INVT_R001 lookup sent through ComTran with this fragment as the BizInterface callback.
 * Each source leads to one of three outcomes: already joined (post a move-to-detail event and
 * finish), not joined (fill the card and reveal a button group), or pending (swap in
 * InvitationPendingFragment). Button clicks go to sendInvitationStatus, which sends
 * COLABO2_INVT_U001 with a status code and handles the reply in an anonymous adapter. extraInvite
 * and activity are set in onViewCreated, so every transaction and handler here depends on that
 * having run first.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.databinding.InvitationCardFragmentBinding;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.project.CollaboListEventBus;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_U001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

/**
 * Acts as its own transaction callback for the R001 lookup and as the single click listener for
 * all five card buttons.
 */
public class InvitationCardFragment extends BaseFragment implements BizInterface, View.OnClickListener {
    /**
     * Passed to setFragmentTag in the constructor, so the host can find this fragment by it.
     */
    public final String tag = "InvitationCardFragment";
    /**
     * Captured in onViewCreated; null before then, yet the request builders, error dialogs and
     * status handlers all read it.
     */
    public Activity activity;
    /**
     * Built from the fragment arguments; its collabo serial number may be filled in later from a
     * server or argument result, and sendInvitationStatus reads that number.
     */
    public Extra_Invite extraInvite;
    public InvitationCardFragmentBinding binding;
    /**
     * Set only when the activity intent carries OPEN_PROJECT_ITEM; showInviteResult reads its
     * member count only when it is non-null.
     */
    public OpenProjectItem openProjectItem;

    public InvitationCardFragment() {
        setFragmentTag(tag);
    }

    /**
     * Cancelled transactions leave the card as it is.
     */
    @Override
    public void msgTrCancel(String trcode) {

    }

    /**
     * Transaction errors are not turned into any UI change here.
     */
    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    /**
     * Reacts only to the COLABO2_INVT_R001 reply; other trcodes are ignored.
     */
    @Override
    public void msgTrRecv(String trcode, Object data) {
        try {
            if (trcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_RES res = new TX_COLABO2_INVT_R001_RES(activity, data, trcode);
                // When the lookup was made by invite key, the serial number is learned only from
                // the reply; it is stored because the later status update identifies the project
                // by serial number alone.
                if (TextUtils.isEmpty(extraInvite.Param.getCollaboSrNo())) {
                    extraInvite.Param.setCollaboSrNo(res.getCOLABO_SRNO());
                }
                // A reply with no title closes the host activity.
                if (TextUtils.isEmpty(res.getTTL()) || res.getTTL().isEmpty()) {
                    getActivity().finish();
                }
                PrintLog.printSingleLog("sjk", "PASS_YN :" + res.getPASS_YN());
                // PASS_YN decides the outcome: "Y" already joined, "N" show the invitation, "C"
                // waiting for approval; any other value changes nothing.
                if ("Y".equals(res.getPASS_YN())) {
                    Intent it = new Intent();

                    final Extra_DetailView extraDetailView = new Extra_DetailView(getActivity());
                    extraDetailView.Param.setCollaboSrNo(res.getCOLABO_SRNO());
                    extraDetailView.Param.setProjectName(res.getTTL());
                    it.putExtras(extraDetailView.getBundle());
                    // The detail screen is not started from here; the intent is handed off as an
                    // event and the activity then closes.
                    MainRxEventBus.INSTANCE.sendMoveDetailViewEvent(it);

                    getActivity().finish();


                } else if ("N".equals(res.getPASS_YN())) {
                    // Fills the card with the inviter's photo, the project title and the inviter's
                    // name.
                    binding.ivProjectUserImg.setProfile(res.getPRFL_PHTG());
                    binding.tvProjectTitle.setText(res.getTTL());

                    SpannableString spannableString = new SpannableString(res.getFLNM());
                    // Colours the whole name, from index 0 to its length, in the accent colour.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, res.getFLNM().length(), 0);

                    binding.tvProjectUserName.setText(spannableString);

                    // An empty member count string leaves the info line untouched; otherwise
                    // HOME_A_088 or its _S form is chosen by the count.
                    if (!"".equals(res.getSENDIENCE_CNT())) {
                        ViewExtensionsKt.pluralFormat(binding.tvProjectInfo,R.string.HOME_A_088,R.string.HOME_A_088_S,res.getSENDIENCE_CNT());
                    }

                    // Both groups were hidden in onViewCreated, so exactly one becomes visible
                    // depending on JNNG_ATHZ_YN.
                    if ("Y".equals(res.getJNNG_ATHZ_YN())) {
                        binding.llGroupButtons1.setVisibility(View.VISIBLE);
                    } else {
                        binding.llGroupButtons2.setVisibility(View.VISIBLE);
                    }
                    PrintLog.printSingleLog("sjk", "JNNG_ATHZ_YN :" + res.getJNNG_ATHZ_YN());
                    // STTS "9" shows a notice whose only button closes the activity; the return
                    // skips the list refresh below.
                    if ("9".equals(res.getSTTS())) {
                        new MaterialDialog.Builder(getActivity())
                                .content(R.string.HOME_A_080)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        getActivity().finish();
                                    }
                                })
                                .show();
                        return;
                    }
                    // Asks the project list to reload so it reflects this invitation.
                    CollaboListEventBus.INSTANCE.sendRefreshEvent();
                } else if ("C".equals(res.getPASS_YN())) {
                    // Pending state: the card is replaced in fl_Container by
                    // InvitationPendingFragment, which receives the same arguments so it can read
                    // the same invite data.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    InvitationPendingFragment profileDialogFragment = new InvitationPendingFragment();
                    profileDialogFragment.setArguments(getArguments());
                    fragmentTransaction.replace(R.id.fl_Container, profileDialogFragment, profileDialogFragment.getFragmentTag());
                    fragmentTransaction.commit();
                }
            }
        } catch (Exception e) {
            // Any failure while reading the reply or updating views ends in an alert dialog rather
            // than a crash.
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Builds and sends the R001 lookup; only that trcode is recognised.
     */
    @Override
    public void msgTrSend(String trcode) {
        try {
            if (trcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_REQ req = new TX_COLABO2_INVT_R001_REQ(activity, trcode);
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));

                // An invite key alone identifies the invitation; without one, the request falls
                // back to the serial number plus the inviting user's id.
                if (TextUtils.isEmpty(extraInvite.Param.getInviteKey())) {
                    req.setCOLABO_SRNO(extraInvite.Param.getCollaboSrNo());
                    req.setINVITE_USER_ID(extraInvite.Param.getInviteUserId());
                } else {
                    req.setINVT_KEY(extraInvite.Param.getInviteKey());
                }

                // Passing this fragment as the callback routes the reply to msgTrRecv above.
                new ComTran(activity, this).msgTrSend(trcode, req.getSendMessage());
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Maps buttons to status codes: delete sends "4" after confirmation, reject "2", accept and
     * open-project join "1", request join "3".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_DeleteInvitatioin:
                // Only deletion asks for confirmation; the status is sent from the positive
                // button, and dismissing the dialog sends nothing.
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.HOME_A_077)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //거절
                                sendInvitationStatus("4");
                            }
                        })
                        .show();
                break;

            case R.id.btn_Reject:
                sendInvitationStatus("2");
                break;
            // Both buttons fall through to the same accept status "1".
            case R.id.btn_RequestOpenProjectJoin:
            case R.id.btn_Accept:
                sendInvitationStatus("1");
                break;

            case R.id.btn_RequestJoin:
                sendInvitationStatus("3");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = InvitationCardFragmentBinding.inflate(inflater, container, false);
        PrintLog.printSingleLog("sjk", "InvitationCardFragment onCreateView");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the root in the base class field.
        contentView=view;
        activity = getActivity();

        // Hides both button groups so the later branches can reveal exactly one of them.
        binding.llGroupButtons1.setVisibility(View.GONE);
        binding.llGroupButtons2.setVisibility(View.GONE);

        binding.btnDeleteInvitatioin.setOnClickListener(this);
        binding.btnRequestOpenProjectJoin.setOnClickListener(this);
        binding.btnRequestJoin.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);

        // Built before branching because every path below, and every later request, reads it.
        extraInvite = new Extra_Invite(getActivity(), getArguments());

        PrintLog.printSingleLog("sjk", "has OPEN_PROJECT_ITEM " + activity.getIntent().hasExtra("OPEN_PROJECT_ITEM"));
        // An open-project item in the intent takes precedence over anything in the arguments.
        if (activity.getIntent().hasExtra("OPEN_PROJECT_ITEM")) {
            openProjectItem = SerializationCompatKt.parcelable(activity.getIntent(), "OPEN_PROJECT_ITEM", OpenProjectItem.class);
            showOpenProjectItem(openProjectItem);
        } else {
            // With an invite key, tour or link entries fetch fresh data from the server; otherwise
            // the RES_ fields already in the arguments are shown without a request.
            if (!TextUtils.isEmpty(extraInvite.Param.getInviteKey())) {
                if ("Y".equals(extraInvite.Param.getIS_TOUR()) || "Y".equals(extraInvite.Param.getIS_LINK())) {
                    msgTrSend("COLABO2_INVT_R001");
                } else {
                    showInviteResult();
                }
            } else if (!TextUtils.isEmpty(extraInvite.Param.getCollaboSrNo())){
                msgTrSend("COLABO2_INVT_R001");
            } else {
                // With neither an invite key nor a serial number there is nothing to show, so the
                // activity closes.
                getActivity().finish();
            }
        }
    }

    /**
     * Same three outcomes as the R001 reply, keyed on JOIN_YN "N", "Y" and "W"; failures are only
     * logged, with no dialog.
     */
    public final void showOpenProjectItem(OpenProjectItem item) {
        try {
            PrintLog.printSingleLog("sjk", "JOIN_YN :" + item.getJOIN_YN());
            if ("N".equals(item.getJOIN_YN())) {
                // The card shows the project admin's photo and name as the inviter.
                binding.ivProjectUserImg.setProfile(item.getADMIN_PRFL_PHTG());
                binding.tvProjectTitle.setText(item.getTTL());

                String tmp = item.getADMIN_NM();
                SpannableString spannableString = new SpannableString(tmp);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, item.getADMIN_NM().length(), 0);

                binding.tvProjectUserName.setText(spannableString);

                if (!"".equals(item.getSENDIENCE_CNT())) {
                    ViewExtensionsKt.pluralFormat(binding.tvProjectInfo,R.string.HOME_A_088,R.string.HOME_A_088_S,item.getSENDIENCE_CNT());
                }

                // JNNG_ATHZ_YN picks which of the two hidden groups is revealed.
                if ("Y".equals(item.getJNNG_ATHZ_YN())) {
                    binding.llGroupButtons1.setVisibility(View.VISIBLE);
                } else {
                    binding.llGroupButtons2.setVisibility(View.VISIBLE);
                }
                PrintLog.printSingleLog("sjk", "JNNG_ATHZ_YN :" + item.getJNNG_ATHZ_YN());

                // This path has no STTS check, so the list refresh is always sent for a not-joined
                // item.
                CollaboListEventBus.INSTANCE.sendRefreshEvent();
            } else if ("Y".equals(item.getJOIN_YN())) {
                // Already joined: opens the project detail through the event bus using the item's
                // serial number and title.
                Intent it = new Intent();

                final Extra_DetailView extraDetailView = new Extra_DetailView(getActivity());
                extraDetailView.Param.setCollaboSrNo(item.getCOLABO_SRNO());
                extraDetailView.Param.setProjectName(item.getTTL());
                it.putExtras(extraDetailView.getBundle());
                MainRxEventBus.INSTANCE.sendMoveDetailViewEvent(it);

                getActivity().finish();
            } else if ("W".equals(item.getJOIN_YN())) {
                // Pending ("W"): hands over to InvitationPendingFragment with the same arguments.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                InvitationPendingFragment profileDialogFragment = new InvitationPendingFragment();
                profileDialogFragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.fl_Container, profileDialogFragment, profileDialogFragment.getFragmentTag());
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends COLABO2_INVT_U001 with the chosen status; the reply is handled by the anonymous
     * adapter, which closes over status to pick its reaction.
     */
    public final void sendInvitationStatus(final String status) {
        ComTran com = new ComTran(activity, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String trcode, Object data) {
                // Lets the adapter's default handling run before the status-specific steps.
                super.msgTrRecv(trcode, data);
                try {
                    // Accepted: opens the project detail by serial number, refreshes the list and
                    // closes the activity.
                    if ("1".equals(status)) {
                        final Extra_DetailView extraDetailView = new Extra_DetailView(activity);
                        extraDetailView.Param.setCollaboSrNo(extraInvite.Param.getCollaboSrNo());

                        Intent it = new Intent();
                        it.putExtras(extraDetailView.getBundle());
                        MainRxEventBus.INSTANCE.sendMoveDetailViewEvent(it);
                        CollaboListEventBus.INSTANCE.sendRefreshEvent();
                        activity.finish();
                    } else if ("3".equals(status)) {
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.ANOT_A_000)
                                .content(R.string.HOME_A_078)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        activity.finish();
                                    }
                                })
                                .cancelable(false)
                                .show();
                        // These steps run right after show(), not after the dialog's button;
                        // subscribers to EventProvider receive the invite marked "W" as pending.
                        extraInvite.Param.setJoinYn("W");
                        EventProvider.getInstance().post(extraInvite);
                        CollaboListEventBus.INSTANCE.sendRefreshEvent();
                    } else if ("4".equals(status) || "2".equals(status)) {
                        extraInvite.Param.setRefreshYn("Y");
                        EventProvider.getInstance().post(extraInvite);
                        CollaboListEventBus.INSTANCE.sendRefreshEvent();
                        activity.finish();
                    }
                } catch (Exception e) {
                    ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
                }
            }
        });
        try {
            // The update identifies the project only by serial number and carries the new status.
            String trcode = "COLABO2_INVT_U001";
            TX_COLABO2_INVT_U001_REQ req = new TX_COLABO2_INVT_U001_REQ(activity, trcode);
            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            req.setCOLABO_SRNO(extraInvite.Param.getCollaboSrNo());
            req.setSTTS(status);
            com.msgTrSend(trcode, req.getSendMessage(), true);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Shows the outcome already delivered in the arguments' RES_ fields, following the same
     * PASS_YN mapping as the R001 reply but without a network call.
     */
    public final void showInviteResult() {
        try {
            // Copies the result's serial number into an empty slot so a later status update can
            // name the project.
            if (TextUtils.isEmpty(extraInvite.Param.getCollaboSrNo())) {
                extraInvite.Param.setCollaboSrNo(extraInvite.Param.getRES_COLABO_SRNO());
            }
            // Already joined: opens the project detail by the result's serial number and title.
            if ("Y".equals(extraInvite.Param.getRES_PASS_YN())) {
                Intent it = new Intent();

                final Extra_DetailView extraDetailView = new Extra_DetailView(getActivity());
                extraDetailView.Param.setCollaboSrNo(extraInvite.Param.getRES_COLABO_SRNO());
                extraDetailView.Param.setProjectName(extraInvite.Param.getRES_TTL());
                it.putExtras(extraDetailView.getBundle());
                MainRxEventBus.INSTANCE.sendMoveDetailViewEvent(it);

                getActivity().finish();
            } else if ("N".equals(extraInvite.Param.getRES_PASS_YN())) {
                // Not joined: fills the card with the result's photo, title and coloured full
                // name.
                binding.ivProjectUserImg.setProfile(extraInvite.Param.getRES_PRFL_PHTG());
                binding.tvProjectTitle.setText(extraInvite.Param.getRES_TTL());

                String tmp = extraInvite.Param.getRES_FLNM();
                SpannableString spannableString = new SpannableString(tmp);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, extraInvite.Param.getRES_FLNM().length(), 0);

                binding.tvProjectUserName.setText(spannableString);

                if (openProjectItem != null && !"".equals(openProjectItem.getSENDIENCE_CNT())) {
                    ViewExtensionsKt.pluralFormat(binding.tvProjectInfo,R.string.HOME_A_088,R.string.HOME_A_088_S,openProjectItem.getSENDIENCE_CNT());
                }

                // RES_JNNG_ATHZ_YN picks which of the two hidden groups is revealed.
                if ("Y".equals(extraInvite.Param.getRES_JNNG_ATHZ_YN())) {
                    binding.llGroupButtons1.setVisibility(View.VISIBLE);
                } else {
                    binding.llGroupButtons2.setVisibility(View.VISIBLE);
                }

                // Here the STTS "9" notice uses a neutral button that closes the activity, and the
                // return skips the refresh.
                if ("9".equals(extraInvite.Param.getRES_STTS())) {
                    new MaterialDialog.Builder(getActivity())
                            .content(R.string.HOME_A_080)
                            .neutralText(R.string.ANOT_A_001)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    getActivity().finish();
                                }
                            })
                            .show();
                    return;
                }

                CollaboListEventBus.INSTANCE.sendRefreshEvent();
            } else if ("C".equals(extraInvite.Param.getRES_PASS_YN())) {
                // Pending ("C"): replaces the card with InvitationPendingFragment using the same
                // arguments.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                InvitationPendingFragment profileDialogFragment = new InvitationPendingFragment();
                profileDialogFragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.fl_Container, profileDialogFragment, profileDialogFragment.getFragmentTag());
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            // Failures here are only logged; the card stays in whatever state it reached.
            PrintLog.printException(e);
        }
    }
}
