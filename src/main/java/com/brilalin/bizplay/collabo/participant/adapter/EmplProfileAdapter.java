/*
 * Shows employees in a list, each with a photo, name, rank and company/department line, plus a
 * checkbox. Rows whose FLOW_USER_YN is "Y" are drawn at full color and can be selected. Other rows
 * are dimmed, lose their checkbox, and show a message when tapped. When the host is a
 * ParticipantEmplSelectActivity, each bind reloads the checkbox state from that activity's
 * selected list. Each click adds the participant to that list or removes it. An optional empty
 * view is shown or hidden whenever notifyDataSetChanged fires.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;

import core.conf.Conf;

import java.util.ArrayList;

public class EmplProfileAdapter extends RecyclerView.Adapter<EmplProfileAdapter.ViewHolder> {


    private Activity activity;
    private View emptyView;
    /**
     * The constructor replaces this empty list. getItemCount needs it to be non-null.
     */
    private ArrayList<Participant> participants = new ArrayList<>();

    public EmplProfileAdapter(Activity activity, ArrayList<Participant> participants) {
        this.activity = activity;
        this.participants = participants;
    }

    /**
     * onChanged fires only for notifyDataSetChanged, so setList updates the empty view while
     * setSelect's notifyItemChanged does not.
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



    @Override
    public int getItemCount() {
        return participants.size();
    }


    /**
     * hasObservers counts any observer, including the one RecyclerView adds when this adapter is
     * attached. dataObserver is therefore registered only if this runs first.
     */
    public void setAdapterDataObserver() {
        if(!hasObservers()) {
            registerAdapterDataObserver(dataObserver);
        }
    }


    /**
     * A null argument is ignored, so any earlier empty view is kept.
     */
    public void setEmptyView(View emptyView) {
        if(emptyView == null)
            return;
        this.emptyView = emptyView;
        setAdapterDataObserver();
    }


    /**
     * The caller's list is kept by reference, and the full rebind also triggers the empty-view
     * check.
     */
    public void setList(ArrayList<Participant> participants) {
            this.participants = participants;
            notifyDataSetChanged();
    }

    /**
     * Only the selected flag at this position is copied, so both lists must have an entry at that
     * index.
     */
    public void setSelect(ArrayList<Participant> participants, int position) {
        this.participants.get(position).setSelected(participants.get(position).isSelected());
        notifyItemChanged(position);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder mViewHolder, int position) {
        mViewHolder.displayChattingInviteItem(position);
    }

    @NonNull
    @Override
    public EmplProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_empl_item, parent, false);
        return new EmplProfileAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, so ids do not tell rows apart.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emplItemLayout)
        LinearLayout emplItemLayout;

        @BindView(R.id.iv_UserPhoto)
        ImageView iv_UserPhoto;
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_JbclName)
        TextView tv_JbclName;
        @BindView(R.id.tv_Cmnm)
        TextView tv_Cmnm;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView and wires the @OnClick handler
            // below.
            ButterKnife.bind(this, itemView);
        }

        public void displayChattingInviteItem(int position) {


            Participant participant = participants.get(position);
            // 프로필 이미지 표시
            String profilePhoto = participant.getPRFL_PHTG();

            ViewExtensionsKt.displayProfile(iv_UserPhoto, profilePhoto, false, false, false, true,-1, true, null);

            // Only an exact "Y" gets the active style. Null or any other value falls to the dimmed
            // style, where image alpha 127 is about half opacity.
            if("Y".equals(participant.getFLOW_USER_YN())){
                tv_Name.setTextColor(ContextCompat.getColor(activity,  R.color.color_111111));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity,  R.color.default_text_color_969696));
                tv_Cmnm.setTextColor(ContextCompat.getColor(activity,  R.color.default_text_color_969696));
                iv_UserPhoto.setImageAlpha(255);
                checkBox.setVisibility(View.VISIBLE);
            }else{
                tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_Cmnm.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                iv_UserPhoto.setImageAlpha(127);
                checkBox.setVisibility(View.GONE);
            }

            // 이름 표시
            tv_Name.setText(participant.getFLNM());
            // 직급 표시
            UIUtils.display1WordsVisible(tv_JbclName, participant.getJBCL_NM());
            // 부서 및 회사 표시
            UIUtils.display2WordsVisible(tv_Cmnm, participant.getCMNM(), participant.getDVSN_NM());

            // Selection is rebuilt on each bind from the activity's list using equals via indexOf.
            // Flags set anywhere else are overwritten here.
            if(activity instanceof ParticipantEmplSelectActivity){
                participant.setSelected((((ParticipantEmplSelectActivity) activity).getSelectedParticipants().indexOf(participant)>=0)?true:false);
                checkBox.setChecked(participant.isSelected());
            }


        }

        @OnClick(R.id.emplItemLayout)
        public void onItemViewClick(View v) {
            Participant participant = participants.get(getAdapterPosition());


            // Non-"Y" users only get a message, which depends on Conf.IS_DBFINANCE, and the return
            // stops them from being toggled.
            if(!"Y".equals(participant.getFLOW_USER_YN())){


                if(Conf.IS_DBFINANCE){
                    MessageHelper.showMessage(activity, R.string.DBFI_A_020, activity, 0);
                }else{
                    UIUtils.CollaboToast.makeText(activity
                            , String.format(activity.getString(R.string.TOAST_A_004), activity.getString(Conf.getAppName() ))
                            , Toast.LENGTH_SHORT).show();

                }


                return;
            }


            participant.setSelected(!participant.isSelected());
            checkBox.setChecked(participant.isSelected());

            // The cast assumes the host is a ParticipantEmplSelectActivity. After a toggle, the
            // add or remove keeps the activity's list matching the flag that the next bind reads.
            if(participant.isSelected()){
                ((ParticipantEmplSelectActivity) activity).addParticipantOnSelectListLayout(participant);
            }else{
                ((ParticipantEmplSelectActivity) activity).removeParticipantOnSelectListLayout(participant);
            }



        }

    }
}
