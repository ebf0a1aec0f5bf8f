/*
 * Shows a pending project invitation and lets the user decline it. onViewCreated picks the data
 * source. An OPEN_PROJECT_ITEM or APPROVAL_ITEM parcelable on the host intent is drawn directly by
 * displayInvitation. Otherwise an invite key or collabo serial in the fragment arguments triggers
 * the COLABO2_INVT_R001 lookup, and msgTrRecv renders its reply. The invite field is shared:
 * msgTrSend reads it, msgTrRecv back-fills its serial, and cancelInvitation copies that serial
 * into the COLABO2_INVT_U001 decline request, whose reply posts refresh events and closes the host
 * activity.
 */
package com.brilalin.bizplay.collabo.invitation;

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
import androidx.fragment.app.FragmentActivity;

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
import com.brilalin.bizplay.collabo.databinding.InvitationPendingFragmentBinding;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;
import com.brilalin.bizplay.collabo.invitation.item.InvitationDisplayItem;
import com.brilalin.bizplay.collabo.invitation.item.InvitationDisplayItemKt;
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

public class InvitationPendingFragment extends BaseFragment implements BizInterface {

    public final String logTag = "InvitationPendingFragment";
    public InvitationPendingFragmentBinding binding;
    /**
     * Assigned only in onViewCreated, so msgTrSend, msgTrRecv and cancelInvitation must not run
     * before the view exists.
     */
    public FragmentActivity activity;
    /**
     * Built from the fragment arguments in onViewCreated; the serial may later be filled in from
     * the lookup response.
     */
    public Extra_Invite invite;
    public OpenProjectItem openProjectItem;
    public ApprovalItem approvalItem;

    public InvitationPendingFragment() {
        setFragmentTag(logTag);
    }

    @Override
    public void msgTrSend(String trcode) {
        try {
            if (trcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_REQ req = new TX_COLABO2_INVT_R001_REQ(activity, trcode);

                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));

                // An invite key takes priority; only when it is empty does the request identify
                // the invitation by collabo serial plus inviting user id.
                if (TextUtils.isEmpty(invite.Param.getInviteKey())) {
                    req.setCOLABO_SRNO(invite.Param.getCollaboSrNo());
                    req.setINVITE_USER_ID(invite.Param.getInviteUserId());
                } else {
                    req.setINVT_KEY(invite.Param.getInviteKey());
                }

                // This fragment is the callback, so the reply comes back through msgTrRecv below.
                ComTran comTran = new ComTran(activity, this);
                comTran.msgTrSend(trcode, req.getSendMessage());
            }
        } catch (Exception e) {
            // Any failure while building or sending the request is reported in an error dialog
            // rather than thrown.
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrCancel(String trcode) {

    }

    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    @Override
    public void msgTrRecv(String trcode, Object o) {
        try {
            if (trcode.equals("COLABO2_INVT_R001")) {
                TX_COLABO2_INVT_R001_RES res = new TX_COLABO2_INVT_R001_RES(activity, o, trcode);

                // When the lookup was made by invite key the arguments carry no serial, so the
                // response's serial is kept for a later cancelInvitation.
                if (TextUtils.isEmpty(invite.Param.getCollaboSrNo())) {
                    invite.Param.setCollaboSrNo(res.getCOLABO_SRNO());
                }

                if (TextUtils.isEmpty(res.getTTL()) || res.getTTL().isEmpty()) {
                    getActivity().finish();
                }

                // PASS_YN "Y" skips the invitation screen: the project serial and title are handed
                // to the detail view through the main event bus and this activity closes.
                if ("Y".equals(res.getPASS_YN())) {
                    Intent intent = new Intent();
                    Extra_DetailView extra = new Extra_DetailView(getActivity());
                    extra.Param.setCollaboSrNo(res.getCOLABO_SRNO());
                    extra.Param.setProjectName(res.getTTL());
                    intent.putExtras(extra.getBundle());

                    MainRxEventBus.INSTANCE.sendMoveDetailViewEvent(intent);
                    getActivity().finish();
                } else {
                    binding.ivProjectUserImg.setProfile(res.getPRFL_PHTG());
                    binding.tvProjectTitle.setText(res.getTTL());

                    SpannableString name = new SpannableString(res.getFLNM());
                    // The span covers the whole name, from index 0 to its length.
                    name.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, res.getFLNM().length(), 0);
                    binding.tvProjectUserName.setText(name);

                    // An empty count string leaves tvProjectInfo untouched; otherwise pluralFormat
                    // chooses between the singular and plural string resources for the count.
                    if (!"".equals(res.getSENDIENCE_CNT())) {
                        ViewExtensionsKt.pluralFormat(binding.tvProjectInfo, R.string.HOME_A_088, R.string.HOME_A_088_S, res.getSENDIENCE_CNT());
                    }

                    // With status "9" the user gets a one-button dialog that closes the activity,
                    // and the early return also skips the list refresh below.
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

                    CollaboListEventBus.INSTANCE.sendRefreshEvent();
                }
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }

    public void onClickCancelInvitation() {
        cancelInvitation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InvitationPendingFragmentBinding.inflate(inflater, container, false);
        // Hands this fragment to the layout binding's fragment variable; the binding is tied to
        // the fragment lifecycle so LiveData updates stop with it.
        binding.setFragment(this);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTag(logTag);
        activity = getActivity();
        invite = new Extra_Invite(getActivity(), getArguments());

        // Data already carried on the host intent wins over the arguments; when none of the four
        // sources is present, nothing is loaded and the views stay blank.
        if (getActivity().getIntent().hasExtra("OPEN_PROJECT_ITEM")) {
            openProjectItem = SerializationCompatKt.parcelable(getActivity().getIntent(), "OPEN_PROJECT_ITEM", OpenProjectItem.class);
            displayInvitation(InvitationDisplayItemKt.mapper(openProjectItem));
        } else if (getActivity().getIntent().hasExtra("APPROVAL_ITEM")) {
            approvalItem = SerializationCompatKt.parcelable(getActivity().getIntent(), "APPROVAL_ITEM", ApprovalItem.class);
            displayInvitation(InvitationDisplayItemKt.mapper(approvalItem));
        } else if (!TextUtils.isEmpty(invite.Param.getInviteKey())) {
            // The key branch and the serial branch send the same transaction; msgTrSend itself
            // decides which identifiers go into the request.
            msgTrSend("COLABO2_INVT_R001");
        } else if (!TextUtils.isEmpty(invite.Param.getCollaboSrNo())) {
            msgTrSend("COLABO2_INVT_R001");
        }
    }

    /*
     * API 호출 없이 기존에 조회한 데이터가 있을 때 표출하는 함수
     */
    public final void displayInvitation(InvitationDisplayItem item) {
        // Unlike the network paths, a failure here is only logged and no dialog is shown.
        try {
            binding.ivProjectUserImg.setProfile(item.getAdminProfile());
            binding.tvProjectTitle.setText(item.getTitle());

            SpannableString name = new SpannableString(item.getAdminName());
            name.setSpan(new ForegroundColorSpan(Color.parseColor("#6449FC")), 0, item.getAdminName().length(), 0);
            binding.tvProjectUserName.setText(name);

            if (!"".equals(item.getSendienceCnt())) {
                ViewExtensionsKt.pluralFormat(binding.tvProjectInfo, R.string.HOME_A_088, R.string.HOME_A_088_S, item.getSendienceCnt());
            }
        } catch (Exception e) {
            PrintLog.printSingleLog("SG2", "displayInvitation Error: " + e.getMessage());
        }
    }

    public final void cancelInvitation() {
        try {
            // Arguments are reread; when they lack a serial, the one filled in from the lookup
            // response on the fragment's own invite is copied over.
            Extra_Invite extra = new Extra_Invite(activity, getArguments());
            if (TextUtils.isEmpty(extra.Param.getCollaboSrNo())) {
                extra.Param.setCollaboSrNo(invite.Param.getCollaboSrNo());
            }

            TX_COLABO2_INVT_U001_REQ req = new TX_COLABO2_INVT_U001_REQ(getActivity(), "COLABO2_INVT_U001");

            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            req.setCOLABO_SRNO(extra.Param.getCollaboSrNo());
            // The decline is sent as a status update with the value "7" on the project serial.
            req.setSTTS("7");

            // A separate adapter receives this reply, so it never reaches this fragment's
            // msgTrRecv. On success, the reply marks the invite for refresh, posts it on the
            // EventProvider bus, triggers a list refresh and closes the activity.
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object o) {
                    super.msgTrRecv(trcode, o);
                    extra.Param.setRefreshYn("Y");
                    EventProvider.getInstance().post(extra);
                    CollaboListEventBus.INSTANCE.sendRefreshEvent();
                    activity.finish();
                }
            });

            comTran.msgTrSend("COLABO2_INVT_U001", req.getSendMessage());
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }
}
