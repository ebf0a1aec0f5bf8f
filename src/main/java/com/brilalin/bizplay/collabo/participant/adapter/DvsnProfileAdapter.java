/*
 * Backs a ListView of division rows for the user-selection screen, binding each Participant into
 * participant_dvsn_item. Rows and their EXPAND and selected flags are changed in place. Expanding,
 * collapsing and check-box sync between the tree and search lists are handed to DvsnListFragment.
 * Each selection change is also reported to the hosting ParticipantEmplSelectActivity before the
 * fragment refreshes its invite button. Subclasses turn the tree behaviour off through isTree.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;

import java.util.ArrayList;

/**
 * Division tree of the user-selection screen: each row is indented by its TREE_LEVEL, a row with
 * children expands or collapses on a tap, and the check box adds the division to the selection.
 * The synthetic "EmployeeGroup" / "ContactGroup" headers only fold.
 */
public class DvsnProfileAdapter extends BaseAdapter {

    /**
     * Must be a ParticipantEmplSelectActivity, because toggleSelection casts it to reach the
     * selection bar.
     */
    protected final Activity activity;
    protected final DvsnListFragment fragment;
    /**
     * The list is not copied, so flag changes made here are visible to anyone else holding it.
     */
    protected ArrayList<Participant> items;

    public DvsnProfileAdapter(Activity activity, DvsnListFragment fragment, ArrayList<Participant> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
    }

    public void setList(ArrayList<Participant> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Participant getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    /** Whether rows are shown as a tree (indent, fold arrow); false for flat search results. */
    protected boolean isTree() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. Every view state below is set on each bind, so a recycled row carries
        // nothing over from its last item.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.participant_dvsn_item, parent, false);
        }
        final Participant item = items.get(position);
        ImageView ivArrow = convertView.findViewById(R.id.iv_DvsnArrow);
        TextView tvName = convertView.findViewById(R.id.tv_DvsnName);
        TextView tvFlowCnt = convertView.findViewById(R.id.tv_DvsnFlowCnt);
        CheckBox cbSelect = convertView.findViewById(R.id.cb_DvsnSelect);

        float density = activity.getResources().getDisplayMetrics().density;
        // Each level past the first adds 16dp to a 12dp base. TREE_LEVEL 3 at density 2 gives (12
        // + 16 × 2) × 2 = 88 px. Levels 0 and 1, and every search row, get 12dp.
        int level = isTree() ? Math.max(item.getTREE_LEVEL() - 1, 0) : 0;
        convertView.setPaddingRelative((int) ((12 + 16 * level) * density), 0, convertView.getPaddingEnd(), 0);

        // Search rows never show the arrow or expand, since isTree is false for them.
        final boolean hasChildren = isTree() && hasChildren(item);
        ivArrow.setVisibility(hasChildren ? View.VISIBLE : View.INVISIBLE);
        // An expanded row turns its arrow 90 degrees.
        ivArrow.setRotation(item.isEXPAND() ? 90f : 0f);

        tvName.setText(item.getDVSN_NM());
        // FLOW_CNT "5" shows as "(5)"; an empty or null count shows nothing.
        tvFlowCnt.setText(TextUtils.isEmpty(item.getFLOW_CNT()) ? "" : "(" + item.getFLOW_CNT() + ")");

        // Group headers hide the check box, so a tap on a header only folds it or does nothing.
        cbSelect.setVisibility(isGroupHeader(item) ? View.GONE : View.VISIBLE);
        cbSelect.setChecked(item.isSelected());
        // This is a click listener, not a checked-change listener, so the setChecked call above
        // does not fire a toggle while binding.
        cbSelect.setOnClickListener(v -> toggleSelection(item, position));

        convertView.setOnClickListener(v -> {
            // A row with children folds when the row is tapped and is selected only through its
            // box. A leaf row is selected by either tap.
            if (hasChildren) {
                toggleExpand(item, position);
            } else if (!isGroupHeader(item)) {
                toggleSelection(item, position);
            }
        });
        return convertView;
    }

    /**
     * Only the expand branch sets EXPAND itself; collapsing passes just the division code to the
     * fragment.
     */
    private void toggleExpand(Participant item, int position) {
        if (item.isEXPAND()) {
            fragment.collapseDvsnTreeView(item.getDVSN_CD());
        } else {
            item.setEXPAND(true);
            // Children are asked for one level deeper, starting right below the row. A row at
            // position 4 with TREE_LEVEL 2 asks for level 3 from position 5.
            fragment.expandDvsnTreeView(item.getDVSN_CD(), item.getTREE_LEVEL() + 1, position + 1);
        }
        notifyDataSetChanged();
    }

    /** The tree row is found by its position; search rows (position -1) are matched by code. */
    protected void toggleSelection(Participant item, int position) {
        // The flag flips first, so the fragment and the host both see the new state.
        boolean selected = !item.isSelected();
        item.setSelected(selected);
        fragment.updateCheckBox(item, isTree() ? position : -1, selected);
        // The cast throws ClassCastException if the adapter is hosted by any other activity.
        ParticipantEmplSelectActivity host = (ParticipantEmplSelectActivity) activity;
        if (selected) {
            host.addParticipantOnSelectListLayout(item);
        } else {
            host.removeParticipantOnSelectListLayout(item);
        }
        // Runs after the host has applied the change, so the button reflects the updated
        // selection.
        fragment.updateParticipantInviteButton();
        notifyDataSetChanged();
    }

    private static boolean hasChildren(Participant item) {
        try {
            // Null, blank or non-numeric counts throw and are caught as no children, while " 3 "
            // trims to 3 and counts as having children.
            return Integer.parseInt(item.getCHILD_CNT().trim()) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isGroupHeader(Participant item) {
        return "EmployeeGroup".equals(item.getDVSN_CD()) || "ContactGroup".equals(item.getDVSN_CD());
    }
}
