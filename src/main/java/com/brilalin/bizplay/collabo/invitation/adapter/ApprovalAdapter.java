/*
 * Shows pending project invitations as RecyclerView rows and opens InvitationActivity for the row
 * that is tapped. onCreateViewHolder inflates one row layout for every view type. onBindViewHolder
 * copies the item's title, optional description, recipient count with a count-dependent label, and
 * admin name into the row. The holder's click handler looks the item up again by its current
 * adapter position. Adapter and holders read the same items list, which setList replaces as a
 * whole.
 */
package com.brilalin.bizplay.collabo.invitation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;
import com.brilalin.sws.comm.util.StringExtentionKt;

import java.util.ArrayList;

public class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show only after a
     * notify call such as the one in setList.
     */
    private ArrayList<ApprovalItem> items;

    public ApprovalAdapter(Activity activity, ArrayList<ApprovalItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.invitation_approval_item, parent, false);
        return new ApprovalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an ApprovalViewHolder for every
        // viewType.
        ApprovalViewHolder vh = (ApprovalViewHolder) holder;
        ApprovalItem item = items.get(position);

        // (키워드 @TTL) 제목
        vh.tv_ProjectTitle.setText(item.getTTL());

        /* (키워드 @CNTN) 프로젝트 설명, 비어 있으면 숨김 */
        if(TextUtils.isEmpty( item.getCNTN())){
            // TextUtils.isEmpty treats null and "" alike, and GONE collapses the row's space
            // instead of leaving a blank gap.
            vh.tv_ProjectContent.setVisibility( View.GONE);
        }else{
            // Visibility is reset here because a recycled holder may still be GONE from an earlier
            // item with no description.
            vh.tv_ProjectContent.setVisibility( View.VISIBLE);
            vh.tv_ProjectContent.setText( item.getCNTN());
        }

        // (키워드 @SENDIENCE_CNT ) 수신자수
        String pluralStr = StringExtentionKt.plural(item.getSENDIENCE_CNT(), vh.tv_ProjectInfo.getContext(),
                R.string.HOME_A_046, R.string.HOME_A_046_S);
        // The number comes first, so a count of 3 shows "3" followed directly by whichever of the
        // two string resources plural picks for 3; no space is added here.
        vh.tv_ProjectInfo.setText( item.getSENDIENCE_CNT() + pluralStr);
        vh.tv_ProjectManager.setText(item.getADMIN_NM());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference and redraws every row without per-item change events.
     */
    public void setList(ArrayList<ApprovalItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_ProjectItem)
        LinearLayout ll_ProjectItem;

        @BindView(R.id.tv_ProjectTitle)
        TextView tv_ProjectTitle;

        @BindView(R.id.tv_ProjectInfo)
        TextView tv_ProjectInfo;

        @BindView(R.id.tv_ProjectManager)
        TextView tv_ProjectManager;

        /* (키워드 @CNTN) 프로젝트 설명 */
        @BindView(R.id.tv_ProjectContent)
        TextView tv_ProjectContent;

        public ApprovalViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires onClick from itemView; those fields stay null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_ProjectItem)
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // getAdapterPosition gives -1 (NO_POSITION) when the holder is not bound to a current
            // item, for example while the data is changing, so such a tap is dropped.
            if (pos < 0) {
                return;
            }

            ApprovalItem item = items.get(pos);
            Intent intent = new Intent(activity, InvitationActivity.class);

            // Param is filled before getBundle is called below, and that bundle is then merged
            // into the intent's extras.
            Extra_Invite extra_invite = new Extra_Invite(activity, intent);
            extra_invite.Param.setJoinYn("W"); // 대기중 상태
            extra_invite.Param.setJnngAthzYn(""); // 관리자/일반 권한 상태는 전달하지 않음
            extra_invite.Param.setCollaboSrNo( item.getCOLABO_SRNO()); // 초대된 프로젝트 seq
            extra_invite.Param.setInviteKey( ""); // 전달하지 않음
            extra_invite.Param.setINVITE_STTS(""); // 전달하지 않음
            // putExtra with an object needs ApprovalItem to be Serializable or Parcelable; the
            // item travels alongside the Extra_Invite values.
            intent.putExtra("APPROVAL_ITEM", item);
            intent.putExtras( extra_invite.getBundle() );
            activity.startActivity(intent);
        }
    }
}
