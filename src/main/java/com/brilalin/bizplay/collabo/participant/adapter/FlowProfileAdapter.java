/*
 * Lists participants with a photo, name, company/department line and a checkbox, and reports each
 * check or uncheck to an OnItemSelectedListener. On every bind, the checked state is set from
 * whether alreadySelectedParticipants contains the participant. A click toggle therefore survives
 * a rebind only if the listener's owner updates that list to match. Rows whose user id was passed
 * to setUsers cannot be toggled and show a toast instead. notifyItemChangedByValue finds a row by
 * department code or user id so a single row can be refreshed. An optional empty view follows the
 * item count.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

public class FlowProfileAdapter extends RecyclerView.Adapter<FlowProfileAdapter.HolderView> {

    private List<Participant> participants;
    /**
     * This field is public and shared by reference. Null means no participant is treated as
     * selected.
     */
    public ArrayList<Participant> alreadySelectedParticipants;
    /**
     * Holds user ids whose rows refuse toggling. setUsers replaces its contents rather than the
     * list itself.
     */
    private final List<String> userIds = new ArrayList<>();
    private OnItemSelectedListener listener;
    private View emptyView;

    public FlowProfileAdapter(List<Participant> participants) {
        this.participants = participants;
    }

    public FlowProfileAdapter(List<Participant> participants, ArrayList<Participant> alreadySelectedParticipants) {
        this.participants = participants;
        this.alreadySelectedParticipants = alreadySelectedParticipants;
    }

    /**
     * Fires only on notifyDataSetChanged, not on per-item notifications such as notifyItemChanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyData();
        }
    };

    public void checkEmptyData() {
        if(emptyView != null)
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * RecyclerView registers its own observer on attach, so dataObserver is added only if this
     * runs before the adapter is attached.
     */
    public void setAdapterDataObserver() {
        if(!hasObservers()) {
            registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * A null argument leaves any earlier empty view in place.
     */
    public void setEmptyView(View emptyView) {
        if(emptyView == null)
            return;
        this.emptyView = emptyView;
        setAdapterDataObserver();
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    /**
     * A "DVSN_LIST" argument matches on DVSN_CD, and anything else matches on USER_ID. Only the
     * first matching row is refreshed. The argument's code must be non-null, because equals is
     * called on it.
     */
    public void notifyItemChangedByValue(@NonNull Participant participant) {
        try {
            if ("DVSN_LIST".equals(participant.getITEM_TYPE())) {
                for (int index = 0; index < participants.size(); index++) {
                    Participant p = participants.get(index);
                    if (participant.getDVSN_CD().equals(p.getDVSN_CD())) {
                        notifyItemChanged(index);
                        break;
                    }
                }
            } else {
                for (int index = 0; index < participants.size(); index++) {
                    Participant p = participants.get(index);
                    if (participant.getUSER_ID().equals(p.getUSER_ID())) {
                        notifyItemChanged(index);
                        break;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            PrintLog.printException(e);
        }
    }

    public void setUsers(List<String> users) {
        userIds.clear();
        userIds.addAll(users);
    }

    /**
     * checkEmptyData is called directly as well, so the empty view updates even when dataObserver
     * was never registered.
     */
    public void setLists(List<Participant> participants) {
        this.participants = participants;
        PrintLog.printSingleLog("sds","participants.size() >> "+participants.size());
        notifyDataSetChanged();
        checkEmptyData();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The copied flag is overwritten on the rebind this triggers, because onBindViewHolder
     * recomputes it from alreadySelectedParticipants.
     */
    public void setSelect(ArrayList<Participant> participants, int position) {
        this.participants.get(position).setSelected(participants.get(position).isSelected());
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        Participant participant = participants.get(position);
        // Membership is tested with equals via contains. For example, a participant the user just
        // unchecked stays checked after a rebind if it is still in that list.
        participant.setSelected(alreadySelectedParticipants != null && alreadySelectedParticipants.contains(participants.get(position)));
        holder.chk.setChecked(participant.isSelected());
        // When there is no photo, the bitmap is cleared before the default drawable is set, so a
        // recycled row does not keep another user's image.
        if (!TextUtils.isEmpty(participant.getPRFL_PHTG())) {
            ViewExtensionsKt.displayProfile(holder.iv_profile, participant.getPRFL_PHTG(),false, false, false,  true, -1, true,null);
        } else {
            holder.iv_profile.setImageBitmap(null);
            holder.iv_profile.setImageResource(R.drawable.default_profile);
        }
        holder.tv_nm.setText(participants.get(position).getFLNM());
        holder.tv_SubDescription.setText(ContactUtils.getUserSubDescription(participant.getCMNM(),participants.get(position).getDVSN_NM()));
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_select_activity_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, so ids cannot tell rows apart.
        return 0;
    }

    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile)
        ImageView iv_profile;
        @BindView(R.id.tv_nm)
        TextView tv_nm;
        @BindView(R.id.tv_SubDescription)
        TextView tv_SubDescription;
        @BindView(R.id.chk)
        CheckBox chk;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemViewLayout)
        public void onItemViewClick(View view) {
            // This is the adapter's current position for the row, read at click time.
            Participant participant = participants.get(getBindingAdapterPosition());
            // Blocked users get a toast and their flag is left unchanged, so no listener call is
            // made.
            if (userIds.contains(participant.getUSER_ID())) {
                UIUtils.CollaboToast.makeText(view.getContext()
                        , view.getContext().getString(R.string.TOAST_A_006)
                        , Toast.LENGTH_SHORT).show();
                return;
            }
            participant.setSelected(!participant.isSelected());
            chk.setChecked(participant.isSelected());
            // The listener is optional. Without it, only the row's flag and checkbox change.
            if (participant.isSelected()) {
                if (listener != null) {
                    listener.onSelected(participant);
                }
            } else {
                if (listener != null) {
                    listener.onUnselected(participant);
                }
            }
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(Participant participant);

        void onUnselected(Participant participant);
    }

}
