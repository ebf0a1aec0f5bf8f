/*
 * RecyclerView adapter for picking chat invitees from a list of CnplListItem contacts. Each row
 * shows a profile photo plus name, position, company and department. Rows whose FLOW_USER_YN is
 * not "Y" are greyed out, show a half-transparent photo and no checkbox, and ignore taps.
 * Selection is owned by the listener: binding recomputes each item's IS_SELECTED from the
 * listener's selected list, and a tap toggles the flag and adds or removes the item through the
 * listener. An optional empty view shows whenever a full data-set change leaves zero rows.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class ChattingInviteAdapter extends RecyclerView.Adapter<ChattingInviteAdapter.ChattingInviteViewHolder> {

    // 리스트
    public ArrayList<CnplListItem> cnplListItems = new ArrayList<>();
    /**
     * Stays null until setEmptyView gets a non-null view; that first call also registers the data
     * observer.
     */
    public View emptyView = null;
    public ChattingInviteListener listener;

    public ChattingInviteAdapter(ChattingInviteListener listener) {
        this.listener = listener;
    }

    public void setChattingInviteList(ArrayList<CnplListItem> cnplListItems) {
        this.cnplListItems = cnplListItems;
        this.notifyDataSetChanged();
    }


    @Override
    public ChattingInviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatting_invite_item, parent, false);
        return new ChattingInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChattingInviteViewHolder chattingInviteViewHolder, int position) {
        chattingInviteViewHolder.displayChattingInviteItem(position);
    }


    @Override
    public int getItemCount() {
        return cnplListItems.size();
    }


    public void setEmptyView(View emptyView) {
        if (emptyView == null) return;
        // The observer is registered only on the first non-null view. Later calls just swap the
        // view, so this method never registers it twice.
        boolean alreadyRegistered = this.emptyView != null;
        this.emptyView = emptyView;
        if (!alreadyRegistered) setAdapterDataObserver();
    }

    /**
     * Hides the current empty view before switching, so only the new one can appear. It needs a
     * view already set through setEmptyView, since a null current view makes setVisibility throw.
     * It does not register the observer.
     */
    public void setChangeEmptyView(View emptyView) {
        if (emptyView == null) return;
        this.emptyView.setVisibility(View.GONE);
        this.emptyView = emptyView;
    }

    public void setAdapterDataObserver() {
        registerAdapterDataObserver(dataObserver);
    }

    /**
     * Only onChanged is overridden, so the empty check follows notifyDataSetChanged calls such as
     * setChattingInviteList. It does not run after item-range notifications.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyData();
        }
    };

    /**
     * With an empty list getItemCount is 0, so the view becomes VISIBLE; with 3 items it becomes
     * GONE.
     */
    public void checkEmptyData() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public interface ChattingInviteListener {
        void addCnplInviteListAndShowButton(CnplListItem cnplListItem);

        void removeCnplInviteListAndShowButton(CnplListItem cnplListItem);
        /**
         * Queried on every bind and matched with indexOf, so CnplListItem equality decides which
         * rows count as selected.
         */
        ArrayList<CnplListItem> getSelectInviteCnplList();
    }


    public class ChattingInviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_ItemLayout)
        LinearLayout rootView;
        @BindView(R.id.iv_UserPhoto)
        ImageView iv_UserPhoto;
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_JbclName)
        TextView tv_JbclName;
        @BindView(R.id.tv_CompanyName)
        TextView tv_CompanyName;
        @BindView(R.id.tv_DvsnName)
        TextView tv_DvsnName;
        @BindView(R.id.tv_Divider)
        TextView tv_Divider;
        @BindView(R.id.ll_CompanyInfo)
        LinearLayout ll_CompanyInfo;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ChattingInviteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void displayChattingInviteItem(int position) {

            CnplListItem item = cnplListItems.get(position);
            ViewExtensionsKt.displayProfile(iv_UserPhoto, item.getPRFL_PHTG(), false, false, false, true, -1, true, null
            );

            UIUtils.displayUserCompanyInfoFourView(
                    tv_Name, tv_JbclName, tv_CompanyName, tv_DvsnName, tv_Divider,
                    ll_CompanyInfo,
                    item.getFLNM(), item.getJBCL_NM(), item.getCMNM(), item.getDVSN_NM()
            );
            // Only exactly "Y" enables the row; null, "N" or lower-case "y" all take the greyed
            // branch.
            boolean isUser = "Y".equals(item.getFLOW_USER_YN());
            if (isUser) {
                tv_Name.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.default_text_color_333333));
                tv_JbclName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.default_text_color_969696));
                tv_CompanyName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.default_text_color_969696));
                tv_DvsnName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.default_text_color_969696));
                // Alpha 255 is fully opaque; the other branch uses 127, about half.
                iv_UserPhoto.setImageAlpha(255);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                tv_Name.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_cacaca));
                tv_JbclName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_cacaca));
                tv_CompanyName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_cacaca));
                tv_DvsnName.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_cacaca));
                iv_UserPhoto.setImageAlpha(127);
                checkBox.setVisibility(View.GONE);
            }

            // IS_SELECTED is reset from the listener on every bind, so a recycled row never keeps
            // another item's check state.
            item.setIS_SELECTED(listener.getSelectInviteCnplList().indexOf(item) > -1);
            // When the state actually changes, setChecked fires onCheckChanged, which swaps the
            // checkbox background to match.
            checkBox.setChecked(item.getIS_SELECTED());
        }

        @OnClick(R.id.ll_ItemLayout)
        public void onItemViewClick(View v) {
            CnplListItem item = cnplListItems.get(getAdapterPosition());
            // 플로우 사용자가 아닌 경우 선택적용 안함
            if (!"Y".equals(item.getFLOW_USER_YN())) return;
            // Flips the model flag and the checkbox together, then tells the listener to add or
            // remove the item so its selected list stays in step.
            item.setIS_SELECTED(!item.getIS_SELECTED());
            checkBox.setChecked(item.getIS_SELECTED());
            if (item.getIS_SELECTED())
                listener.addCnplInviteListAndShowButton(item);
            else
                listener.removeCnplInviteListAndShowButton(item);
        }

        @OnCheckedChanged(R.id.checkBox)
        public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
            CnplListItem item = cnplListItems.get(getAdapterPosition());
            // 플로우 사용자가 아닌 경우 선택적용 안함
            if (!"Y".equals(item.getFLOW_USER_YN())) return;
            // A checked box gets btn_005 and an unchecked one gets btn_004_none. Rows that fail
            // the "Y" check have already returned and keep their current background.
            if (checked) {
                compoundButton.setBackgroundResource(R.drawable.btn_005);
            } else {
                compoundButton.setBackgroundResource(R.drawable.btn_004_none);
            }
        }
    }

}
