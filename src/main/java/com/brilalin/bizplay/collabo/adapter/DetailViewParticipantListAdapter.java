/*
 * Binds the participants of one collaboration into a ListView and sends the server requests that
 * act on a single participant. getView inflates or reuses a row, fills it from the
 * ParticipantListItem at that position, and wires taps that open ParticipantsNameCardPopup.
 * comTranMsg picks one of four transactions by trCode, fills either an RSA token or plain fields,
 * and on reply adjusts managerCount, shows a toast and calls back into the host through Callback.
 * getView reads mngrDsnc and the requests read colaboSrno, so both setters take effect only for
 * rows bound and requests built after they are called.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_D002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_U001_REQ;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;
import com.brilalin.sws.comm.crypto.AES256Util;

import core.data.pref.BizPref;

import java.util.ArrayList;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * 콜라보 상세보기 어뎁터
 */
public class DetailViewParticipantListAdapter extends BaseAdapter {
    /**
     * Host activity, used to inflate rows, resolve colors and strings, start the popup, and as the
     * context for preferences and ComTran; the D001 reply casts it to BaseActivity.
     */
    public Activity activity;
    /**
     * Holder of the row most recently bound; getView overwrites it on every call, so it only
     * describes the current row while getView runs.
     */
    public DetailViewParticipantListAdapter.InnerViewHolder viewHolder;
    /**
     * Backing list, held by reference, so getCount, getItem and getView read the caller's list
     * directly and a null list makes them throw.
     */
    public ArrayList<ParticipantListItem> items = null;

    /**
     * Host hooks called from transaction replies: refreshList after a removal, role change or
     * invite deletion, and exitColabo when a removed participant's OUT_AUTH is "2".
     */
    public interface Callback {
        void refreshList();
        void exitColabo();
    }
    /**
     * Called without a null check inside the reply handlers, so it has to be set before any
     * comTranMsg reply arrives.
     */
    public Callback callback = null;

    /**
     * Local manager count, seeded by setManagerCount and moved by one per reply. For example, with
     * 2 managers, promoting a non-"M" participant through U001 gives 3, and then removing an "M"
     * participant through D001 gives 2.
     */
    public int managerCount = 0;
    /**
     * Shared by the row tap listener and showNameCard, so any accepted tap within the last 500 ms,
     * on any row or settings icon, blocks the next one.
     */
    public long lastClickTime = 0;
    /**
     * Keeps the caller's list by reference, so later edits to that list show up once
     * notifyDataSetChanged runs.
     */
    public DetailViewParticipantListAdapter(Activity context, ArrayList<ParticipantListItem> list, Callback cb) {
        activity = context;
        items = list;
        callback = cb;
        cmnmYn = "Y".equals(BizPref.Config.INSTANCE.getCmnmYn(context));
    }
    /**
     * Cached child views of one row, stored as the row's tag so that a recycled row skips every
     * findViewById lookup.
     */
    public class InnerViewHolder {
        public SingleProfileView single_profile_view;
        public TextView tv_UserName;
        public TextView tv_JbclName;
        public LinearLayout ll_CompanyInfo;
        public TextView tv_CompanyName;
        public TextView tv_DvsnName;
        public ImageView iv_divider;
        public View iv_Line;
        public View iv_Line_fill_parent;
        public TextView tv_participant_admin;
        public ImageView iv_participant_setting;

        public ConstraintLayout cl_participant_area;
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }
    /**
     * Collaboration serial number placed in every request and in the post-changed broadcast; it
     * stays empty until setColaboSrno is called.
     */
    public String colaboSrno = "";
    public void setColaboSrno(String data) {
        this.colaboSrno = data;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        View itemView;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from getTag.
        if (converView == null) {
            itemView = View.inflate(activity, R.layout.content_participant_list_project_item, null);
            viewHolder = new DetailViewParticipantListAdapter.InnerViewHolder();
            viewHolder.cl_participant_area = itemView.findViewById(R.id.cl_participant_area);
            viewHolder.single_profile_view = itemView.findViewById(R.id.single_profile_view);
            viewHolder.tv_UserName = itemView.findViewById(R.id.tv_UserName);
            viewHolder.tv_JbclName = itemView.findViewById(R.id.tv_JbclName);
            viewHolder.ll_CompanyInfo = itemView.findViewById(R.id.ll_CompanyInfo);
            viewHolder.tv_CompanyName = itemView.findViewById(R.id.tv_CompanyName);
            viewHolder.iv_divider = itemView.findViewById(R.id.iv_divider);
            viewHolder.tv_DvsnName = itemView.findViewById(R.id.tv_DvsnName);
            viewHolder.tv_participant_admin = itemView.findViewById(R.id.tv_participant_admin);
            viewHolder.iv_participant_setting = itemView.findViewById(R.id.iv_participant_setting);
            viewHolder.iv_Line = itemView.findViewById(R.id.iv_Line);
            viewHolder.iv_Line_fill_parent = itemView.findViewById(R.id.iv_Line_fill_parent);

            itemView.setTag(viewHolder);
        } else {
            itemView = converView;
            viewHolder = (DetailViewParticipantListAdapter.InnerViewHolder) converView.getTag();
        }
        // The item is captured by the listeners below, and because each bind replaces those
        // listeners, a recycled row never acts on its previous item.
        final ParticipantListItem item = items.get(position);
        // The last row shows the full-width line in place of the inset one. Both views are set on
        // every bind because a recycled row may carry either state.
        if (position == items.size() - 1) {
            viewHolder.iv_Line.setVisibility(View.GONE);
            viewHolder.iv_Line_fill_parent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_Line.setVisibility(View.VISIBLE);
            viewHolder.iv_Line_fill_parent.setVisibility(View.GONE);
        }

        viewHolder.single_profile_view.setProfile(item.getPRFL_PHTG());

        if ("M".equals(item.getSTATUS())){//관리자
            viewHolder.tv_participant_admin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_participant_admin.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row opens the same name-card popup as showNameCard, guarded by
        // the shared 500 ms window.
        viewHolder.cl_participant_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                // The time is stamped before the popup starts. For example, with the last accepted
                // tap at 1000 ms, a tap at 1300 is dropped (300 < 500) and a tap at 1600 passes
                // (600).
                lastClickTime = SystemClock.elapsedRealtime();
                // The popup receives a NameCardDefaultValue built from name, email and phone with
                // an empty second argument, plus the whole item under "ParticipantListItem".
                NameCardDefaultValue nameCardDefaultValue = new NameCardDefaultValue(item.getRCVR_USER_NM(), "", item.getEML(), item.getCLPH_NO(), true);
                Intent name_card_activity = new Intent(activity, ParticipantsNameCardPopup.class);
                name_card_activity.putExtra("RCVR_USER_NM", nameCardDefaultValue);
                name_card_activity.putExtra("ParticipantListItem", item);
                activity.startActivity(name_card_activity);
            }
        });

        // The global-layout block below reads tv_JbclName's text after this call, so this call has
        // to stay ahead of it.
        UIUtils.displayUserCompanyInfoFourView( viewHolder.tv_UserName, viewHolder.tv_JbclName, viewHolder.tv_CompanyName, viewHolder.tv_DvsnName, viewHolder.iv_divider, viewHolder.ll_CompanyInfo, item.getRCVR_USER_NM(), item.getRCVR_JBCL_NM(), item.getRCVR_CORP_NM(), item.getRCVR_DVSN_NM());

        // mngrDsnc "N" shows the icon only for items whose OUT_AUTH is "2", and "Y" shows it for
        // every item. Any other value, including the empty default, hides it. Both visible cases
        // open showNameCard.
        if ("N".equals(mngrDsnc) && "2".equals(item.getOUT_AUTH())){ //관리자 아니고 외부사용자일때만 수정
            viewHolder.iv_participant_setting.setVisibility(View.VISIBLE);
            viewHolder.iv_participant_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNameCard(item, v);
                }
            });
        } else if ("Y".equals(mngrDsnc)){//관리자
            viewHolder.iv_participant_setting.setVisibility(View.VISIBLE);
            viewHolder.iv_participant_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNameCard(item, v);
                }
            });
        } else {
            viewHolder.iv_participant_setting.setVisibility(View.GONE);
        }

        // Any COLABO_USE_YN other than exactly "Y", null included, gets grey text and a
        // half-transparent photo. Color and alpha are set in both branches because rows are
        // recycled.
        if ("Y".equals(item.getCOLABO_USE_YN())){
            //참석 사용자
            viewHolder.tv_UserName.setTextColor(Color.parseColor("#333333"));
            viewHolder.tv_JbclName.setTextColor(Color.parseColor("#555555"));
            viewHolder.tv_CompanyName.setTextColor(Color.parseColor("#999999"));
            viewHolder.tv_DvsnName.setTextColor(Color.parseColor("#999999"));

            viewHolder.single_profile_view.setAlpha(1f);
        } else {
            //미참석 사용자
            viewHolder.tv_UserName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
            viewHolder.tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
            viewHolder.tv_CompanyName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
            viewHolder.tv_DvsnName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));

            viewHolder.single_profile_view.setAlpha(0.5f);
        }

        // This block hides the company block and re-anchors the job title under the name, tying
        // the name's bottom to the title's top. The title gets fresh LayoutParams on each bind,
        // while the name's existing params are edited in place.
        if(ServiceUtil.INSTANCE.isProfileGlobalLayout(activity.getBaseContext())) {
            viewHolder.ll_CompanyInfo.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

            params.startToStart = viewHolder.tv_UserName.getId();
            params.topToBottom = viewHolder.tv_UserName.getId();
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            viewHolder.tv_JbclName.setLayoutParams(params);
            // This runs after the attendance coloring, so in this layout the title color set here
            // replaces the one chosen above for attendees and non-attendees alike.
            viewHolder.tv_JbclName.setTextColor(activity.getBaseContext().getResources().getColor(R.color.color999999));

            ConstraintLayout.LayoutParams namePrams = (ConstraintLayout.LayoutParams) viewHolder.tv_UserName.getLayoutParams();
            namePrams.bottomToTop = viewHolder.tv_JbclName.getId();

            viewHolder.tv_UserName.setLayoutParams(namePrams);

            // An empty title is set to GONE. Visibility is set both ways because a recycled row
            // may have hidden it for an earlier item.
            if(TextUtils.isEmpty(viewHolder.tv_JbclName.getText())){
                viewHolder.tv_JbclName.setVisibility(View.GONE);
            }else{
                viewHolder.tv_JbclName.setVisibility(View.VISIBLE);
            }
        }
        return itemView;
    }

    /**
     * Puts the user id, RGSN_DTTM, colaboSrno, RCVR_GB and RCVR_USER_ID into JSON, the same fields
     * as the plain D001 path, and passes it with the key material to RSAUtil.getRSAToken. Any
     * exception is printed and null is returned, so the request then carries a null TOKEN.
     */
    public final String buildD001Token(SecretKey aes256Key, String originalKey, ParticipantListItem paramItem) {
        String token = null;

        try {
            JSONObject inputParam = new JSONObject();
            inputParam.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            inputParam.put("RGSN_DTTM", BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            inputParam.put("COLABO_SRNO", colaboSrno);
            inputParam.put("RCVR_GB", paramItem.getRCVR_GB());
            inputParam.put("RCVR_USER_ID", paramItem.getRCVR_USER_ID());

            token = RSAUtil.getRSAToken(inputParam, aes256Key, originalKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    /**
     * Like buildD001Token, but it sends IN_RCVR_USER_ID and SENDIENCE_GB, which is "1" for an item
     * with STATUS "M" and "3" otherwise, mirroring the plain U001 fields.
     */
    public final String buildU001Token(SecretKey aes256Key, String originalKey, ParticipantListItem paramItem) {
        String token = null;

        try {
            JSONObject inputParam = new JSONObject();
            inputParam.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            inputParam.put("RGSN_DTTM", BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
            inputParam.put("COLABO_SRNO", colaboSrno);
            inputParam.put("IN_RCVR_USER_ID", paramItem.getRCVR_USER_ID());

            if ("M".equals(paramItem.getSTATUS())){//관리자
                inputParam.put("SENDIENCE_GB", "1");
            } else {
                inputParam.put("SENDIENCE_GB", "3");
            }

            token = RSAUtil.getRSAToken(inputParam, aes256Key, originalKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    /**
     * Viewer role flag read by getView to decide whether the settings icon shows; setting it does
     * not redraw, so rows already bound keep their old state until rebound.
     */
    public String mngrDsnc = "";
    public void setMngrDsnc(String data) {
        this.mngrDsnc = data;
    }
    public boolean cmnmYn = false;

    /**
     * Dispatches on trCode, and an unmatched trCode sends nothing. Each branch fills a request
     * object, sends it through a new ComTran, and handles the reply in its own msgTrRecv.
     */
    public void comTranMsg(final ParticipantListItem item, final String trCode){
        try {
            if ("COLABO2_SENDIENCE_D001".equals(trCode)) {//콜라보 참석자제거
                final TX_COLABO2_SENDIENCE_D001_REQ req = new TX_COLABO2_SENDIENCE_D001_REQ(activity, "COLABO2_SENDIENCE_D001");

                // In RSA token mode only ENCRYPT_YN and TOKEN are set, and the same fields travel
                // inside the token; otherwise they go as plain fields. The KEY preference is used
                // twice, once to derive the AES key and once as originalKey.
                if(RSAUtil.isEncryptRsaToken(activity)) {
                    SecretKey aes256Key = AES256Util.getKeyFromPassword(BizPref.Config.INSTANCE.getKEY(activity));
                    req.setENCRYPT_YN("RSA");
                    req.setTOKEN(buildD001Token(aes256Key, BizPref.Config.INSTANCE.getKEY(activity), item));
                }else {
                    req.setUSERID(BizPref.Config.INSTANCE.getUserId(activity));
                    req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                    req.setCOLABOSRNO(colaboSrno);
                    req.setRCVR_GB(item.getRCVR_GB()); // 수신자구분
                    req.setRCVRUSERID(item.getRCVR_USER_ID()); // 참석자 USER_ID or 식별ID
                }

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object msg) {
                        // Removing an "M" participant lowers managerCount by one. A removed
                        // participant whose OUT_AUTH is "2" triggers exitColabo, and anyone else
                        // gets a name toast, sendBroadcastPostDataChanged and refreshList.
                        if ("M".equals(item.getSTATUS())) {//관리자
                            managerCount--;
                        }
                        if("2".equals(item.getOUT_AUTH())){
                            MessageHelper.showToast(activity, R.string.PRJATTENDEE_A_019, activity, Toast.LENGTH_SHORT);
                            callback.exitColabo();
                        }else{
                            UIUtils.CollaboToast.makeText(activity, item.getRCVR_USER_NM() + activity.getString(R.string.PRJATTENDEE_A_020), Toast.LENGTH_SHORT).show();
                            ((BaseActivity) activity).sendBroadcastPostDataChanged(activity, trCode, colaboSrno, "");
                            callback.refreshList();
                        }
                    }
                });

                comTran.msgTrSend("COLABO2_SENDIENCE_D001", req.getSendMessage());

            } else if ("COLABO2_SENDIENCE_U001".equals(trCode)) {//콜라보 관리자설정

                final TX_COLABO2_SENDIENCE_U001_REQ req = new TX_COLABO2_SENDIENCE_U001_REQ(activity, "COLABO2_SENDIENCE_U001");

                if(RSAUtil.isEncryptRsaToken(activity)) {
                    SecretKey aes256Key = AES256Util.getKeyFromPassword(BizPref.Config.INSTANCE.getKEY(activity));
                    req.setENCRYPT_YN("RSA");
                    req.setTOKEN(buildU001Token(aes256Key, BizPref.Config.INSTANCE.getKEY(activity), item));
                }else {
                    req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                    req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                    req.setCOLABO_SRNO(colaboSrno);
                    req.setIN_RCVR_USER_ID(item.getRCVR_USER_ID()); // 대상 유저 아이디

                    if ("M".equals(item.getSTATUS())){//관리자
                        req.setSENDIENCE_GB("1"); // 참석자구분
                    } else {
                        req.setSENDIENCE_GB("3"); // 참석자구분
                    }
                }

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object msg) {
                        // The captured item still holds its role from before the request, so "M"
                        // means the participant was just demoted and anything else means promoted.
                        // For example, a count of 1 becomes 0 after demoting an "M" participant,
                        // and the list then refreshes.
                        if ("M".equals(item.getSTATUS())) {//관리자
                            managerCount--;
                            UIUtils.CollaboToast.makeText(activity, item.getRCVR_USER_NM() + activity.getString(R.string.PRJATTENDEE_A_022),  Toast.LENGTH_SHORT).show();
                        } else {
                            managerCount++;
                            UIUtils.CollaboToast.makeText(activity, item.getRCVR_USER_NM() + activity.getString(R.string.PRJATTENDEE_A_021),  Toast.LENGTH_SHORT).show();
                        }
                        callback.refreshList();
                    }
                });

                comTran.msgTrSend("COLABO2_SENDIENCE_U001", req.getSendMessage());

            } else if ("COLABO2_INVT_C002".equals(trCode)) {//콜라보 초대 SNS 메세지 재전송
                // The invite resend sends plain fields only, with no token path, keyed by the
                // invitation receiver id and notification type; its reply shows a toast and does
                // not refresh the list.
                final TX_COLABO2_INVT_C002_REQ req = new TX_COLABO2_INVT_C002_REQ(activity, "COLABO2_INVT_C002");
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                req.setCOLABO_SRNO(colaboSrno);
                req.setRCVR_ID(item.getINVT_RCVR_ID());
                req.setNOTI_GB(item.getINVT_NOTI_GB());

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object msg) {
                        UIUtils.CollaboToast.makeText(activity, item.getRCVR_USER_NM() + activity.getString(R.string.PRJATTENDEE_A_023), Toast.LENGTH_SHORT).show();
                    }
                });

                comTran.msgTrSend("COLABO2_INVT_C002", req.getSendMessage());

            } else if ("COLABO2_INVT_D002".equals(trCode)) {//콜라보 SNS 초대메세지 삭제
                // The invite deletion sends the same fields as C002, but its reply refreshes the
                // list after the toast.
                final TX_COLABO2_INVT_D002_REQ req = new TX_COLABO2_INVT_D002_REQ(activity, "COLABO2_INVT_D002");
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                req.setCOLABO_SRNO(colaboSrno);
                req.setRCVR_ID(item.getINVT_RCVR_ID());
                req.setNOTI_GB(item.getINVT_NOTI_GB());

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object msg) {
                        UIUtils.CollaboToast.makeText(activity, item.getRCVR_USER_NM() + activity.getString(R.string.PRJATTENDEE_A_024), Toast.LENGTH_SHORT).show();
                        callback.refreshList();
                    }
                });

                comTran.msgTrSend("COLABO2_INVT_D002", req.getSendMessage());
            }

        } catch (Exception e) {
            // Any exception raised while building or sending a request ends up here and is shown
            // in an alert together with the exception.
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
        }
    }
    // 관리자 수정
    public final void showNameCard(final ParticipantListItem item, View v) {
        // mis-clicking prevention, using threshold of 500 ms
        if(SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        // Same guard and popup as the row tap in getView, sharing lastClickTime with it, so
        // tapping a row and then its settings icon within 500 ms opens only one popup.
        lastClickTime = SystemClock.elapsedRealtime();
        NameCardDefaultValue nameCardDefaultValue = new NameCardDefaultValue(item.getRCVR_USER_NM(), "", item.getEML(), item.getCLPH_NO(), true);
        Intent name_card_activity = new Intent(activity, ParticipantsNameCardPopup.class);
        name_card_activity.putExtra("RCVR_USER_NM", nameCardDefaultValue);
        name_card_activity.putExtra("ParticipantListItem", item);
        activity.startActivity(name_card_activity);
    }
    /**
     * Swaps the list reference and redraws every row; managerCount is left unchanged, so
     * setManagerCount is the only way to realign it.
     */
    public void setList(ArrayList<ParticipantListItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Seeds the counter that the D001 and U001 reply handlers then move by one for each change.
     */
    public void setManagerCount(int count){
        managerCount = count;
    }

}
