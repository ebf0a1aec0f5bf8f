/*
 * Shows one collaboration's join entries in a RecyclerView and lets the user approve or delete
 * each one. Each JoinData's DATA_TYPE picks the row kind: 0 is a title row, 1 is a request row
 * with a photo, a name and two buttons, and any other value is an explanation row. Tapping a
 * button opens a confirm dialog. Confirming sends COLABO2_INVT_U001 with status 5 or 6; when the
 * reply arrives, the adapter shows a toast and asks the hosting JoinListActivity to reload. An
 * optional empty view is shown whenever there are no items, driven by a data observer.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_U001_REQ;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

import java.util.ArrayList;

public class JoinAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<JoinData> dataList;
    /**
     * Collaboration serial number sent as COLABO_SRNO with every status update.
     */
    public String collaboSrNo;
    /**
     * STTS value sent when a join entry is approved.
     */
    public final String approveStatus = "5";
    /**
     * STTS value sent when a join entry is deleted.
     */
    public final String deleteStatus = "6";

    /**
     * Row kinds returned by getItemViewType, matching the DATA_TYPE values that JoinListActivity
     * assigns; any other value falls through to the explanation layout.
     */
    public final int titleViewType = 0;
    public final int joinViewType = 1;
    public final int explanViewType = 2;

    public JoinAdapter(Activity activity, ArrayList<JoinData> dataList, String COLABO_SRNO){
        this.activity = activity;
        this.dataList = dataList;
        this.collaboSrNo = COLABO_SRNO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent (false), because RecyclerView attaches the row
        // itself.
        if(viewType == titleViewType){
            View joinTitleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_participant_list_project_title_item, parent, false);
            return new JoinTitleViewHolder(joinTitleView);
        }
        else if(joinViewType == viewType){
            View joinView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_participant_list_join_item, parent, false);
            return new JoinViewHolder(joinView);
        }
        else{
            View joinExplanView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_participant_list_project_explan_item, parent, false);
            return new JoinExplanViewHolder(joinExplanView);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The entry is captured here so the click listeners below act on the entry bound at this
        // position.
        JoinData data = dataList.get(position);

        // Only request rows bind data; title and explanation rows keep their static layouts.
        if(getItemViewType(position) == titleViewType){

        }
        else if(getItemViewType(position) == joinViewType){
            JoinViewHolder holder_join = (JoinViewHolder) holder;
            ViewExtensionsKt.displayProfile(holder_join.iv_UserPhoto, data.getPRFL_PHTG(), false, false, false, true, -1, true, null);
            holder_join.tv_UserName.setText(dataList.get(position).getUSER_NM());
            // Listeners are replaced on each bind, so a recycled holder's buttons act on the entry
            // it currently shows; delete maps to statusType 1 and approval to 0.
            holder_join.tv_ProjectInviteDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStatusDialog(data, 1);
                }
            });
            holder_join.tv_ProjectInviteApproval.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStatusDialog(data,0);
                }
            });
        }
        else{

        }
    }

    /**
     * Shows a confirm dialog for one join entry: statusType 0 approves, 1 deletes, and any other
     * value shows nothing. Only the positive button sends the update; the negative button cancels
     * the dialog without sending a request.
     */
    public final void showStatusDialog(JoinData data, int statusType){

        switch(statusType){
            case 0 :{
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

                builder.content(R.string.PRJATTENDEE_A_051);
                builder.positiveText(R.string.ANOT_A_001);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        try{
                            // Builds the update request from the stored user id and RGSN_DTTM,
                            // this adapter's collaboration number, the approve status, and the
                            // selected entry's user id as the receiver.
                            TX_COLABO2_INVT_U001_REQ COLABO2_INVT_U001 = new TX_COLABO2_INVT_U001_REQ(activity, "COLABO2_INVT_U001");
                            COLABO2_INVT_U001.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                            COLABO2_INVT_U001.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                            COLABO2_INVT_U001.setCOLABO_SRNO(collaboSrNo);
                            COLABO2_INVT_U001.setSTTS(approveStatus);       // 승인
                            COLABO2_INVT_U001.setIN_RCVR_USER_ID(data.getUSER_ID());

                            // Only the receive callback does anything; the send, cancel and error
                            // callbacks are empty, so this code shows nothing on cancel or error.
                            ComTran comTran = new ComTran(activity, new BizInterface() {
                                @Override
                                public void msgTrSend(String trTrxId) {

                                }

                                @Override
                                public void msgTrRecv(String trTrxId, Object ovMsgBody) {
                                    // The activity must be a JoinListActivity, since this cast is
                                    // how the list is reloaded after the reply arrives.
                                    MessageHelper.showToast(activity, R.string.PRJATTENDEE_A_052, activity, Toast.LENGTH_SHORT);
                                    ((JoinListActivity)activity).refreshList();
                                }

                                @Override
                                public void msgTrCancel(String trTrxId) {

                                }

                                @Override
                                public void msgTrError(String trTrxId) throws Exception {

                                }
                            });
                            // Sends the request; the reply comes back later through msgTrRecv
                            // above.
                            comTran.msgTrSend("COLABO2_INVT_U001", COLABO2_INVT_U001.getSendMessage(), true);


                        }
                        catch (Exception e){
                            // An exception while building or sending the request is shown in an
                            // alert instead of escaping the dialog callback.
                            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
                        }
                    }
                });
                builder.negativeText(R.string.ANOT_A_002);
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
            // Without this break the delete case would also run and a second dialog would open.
            break;
            // Same flow as approval, but with the delete status and different confirm and toast
            // texts.
            case 1: {

                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

                builder.content(R.string.PRJATTENDEE_A_054);
                builder.positiveText(R.string.ANOT_A_001);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        try{
                            TX_COLABO2_INVT_U001_REQ COLABO2_INVT_U001 = new TX_COLABO2_INVT_U001_REQ(activity, "COLABO2_INVT_U001");
                            COLABO2_INVT_U001.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                            COLABO2_INVT_U001.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                            COLABO2_INVT_U001.setCOLABO_SRNO(collaboSrNo);
                            // Sends the delete status in place of the approve status.
                            COLABO2_INVT_U001.setSTTS(deleteStatus);
                            COLABO2_INVT_U001.setIN_RCVR_USER_ID(data.getUSER_ID());

                            ComTran comTran = new ComTran(activity, new BizInterface() {
                                @Override
                                public void msgTrSend(String trTrxId) {

                                }

                                @Override
                                public void msgTrRecv(String trTrxId, Object ovMsgBody) {
                                    MessageHelper.showToast(activity, R.string.PRJATTENDEE_A_053, activity, Toast.LENGTH_SHORT);
                                    ((JoinListActivity)activity).refreshList();
                                }

                                @Override
                                public void msgTrCancel(String trTrxId) {

                                }

                                @Override
                                public void msgTrError(String trTrxId) throws Exception {

                                }
                            });
                            comTran.msgTrSend("COLABO2_INVT_U001", COLABO2_INVT_U001.getSendMessage(), true);
                        }catch (Exception e){
                            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
                        }
                    }
                });
                builder.negativeText(R.string.ANOT_A_002);
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The row kind is read straight from the entry, so DATA_TYPE alone decides the layout.
        return dataList.get(position).getDATA_TYPE();
    }

    /**
     * Shows the empty view when there are no items and hides it otherwise; does nothing until
     * setEmptyView has stored a view. Example: after a reply with no records the list stays empty,
     * the count is 0 and the view becomes visible.
     */
    public void checkEmptyData(){
        if(emptyView != null){
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Replaces the backing list and redraws all rows; the change notice also reaches dataObserver,
     * which updates the empty view.
     */
    public void setDataList(ArrayList<JoinData> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class JoinViewHolder extends RecyclerView.ViewHolder{
        public View joinView;
        public ImageView iv_UserPhoto;
        public TextView tv_UserName;
        public TextView tv_ProjectInviteDelete;
        public TextView tv_ProjectInviteApproval;

        public JoinViewHolder(View v){
            super(v);
            joinView = v;
            iv_UserPhoto = (ImageView) itemView.findViewById(R.id.iv_UserPhoto);
            tv_UserName = (TextView) joinView.findViewById(R.id.tv_UserName);
            tv_ProjectInviteDelete = (TextView) joinView.findViewById(R.id.tv_ProjectInviteDelete);
            tv_ProjectInviteApproval = (TextView) joinView.findViewById(R.id.tv_ProjectInviteApproval);
        }
    }

    public class JoinTitleViewHolder extends RecyclerView.ViewHolder{
        public JoinTitleViewHolder(View v){super(v);}
    }

    public class JoinExplanViewHolder extends RecyclerView.ViewHolder{
        public JoinExplanViewHolder(View v){super(v);}
    }


    //region Empty View 관련 Field, Method
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        // Runs on every full data change, including notifyDataSetChanged from setDataList, to keep
        // the empty view in step.
        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyData();
        }
    };

    public View emptyView;


    /**
     * AdapterDataObserver 를 설정한다.
     */
    public void setAdapterDataObserver() {
        // Hooks dataObserver into this adapter's change notices.
        this.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Empty View 를 설정한다.
     * @param v
     */
    public void setEmptyView(View v) {
        // A null view is ignored and no observer is registered. A non-null view is stored and the
        // observer is registered, and RecyclerView rejects registering the same observer twice, so
        // call this at most once per adapter.
        if(v != null) {
            emptyView = v;
            setAdapterDataObserver();
        }
    }
    //endregion
}
