/*
 * Shows a list of project categories in a RecyclerView in which exactly one row at a time is drawn
 * as checked. The selection is tracked by a single index, not by a flag on each item. The activity
 * supplies the list and an initial selection through the constructor or setCategoryItemList. A tap
 * on a row moves checkedPosition and redraws every row, and the host reads the choice back with
 * getCheckCategoryItem.
 */
package com.brilalin.bizplay.collabo.create.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class CreateProjectCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity                             activity;
    /**
     * The constructor replaces this empty list, so it only matters until then. The adapter holds
     * the caller's list reference itself, so later changes to that list show up on the next
     * rebind.
     */
    public ArrayList<ProjectCategoryItem>       categoryItemList = new ArrayList<ProjectCategoryItem>();
    /**
     * Index into categoryItemList of the checked row; it starts at 0, so the first row is checked
     * by default.
     */
    public int                                  checkedPosition = 0;

    public CreateProjectCategoryAdapter(Activity activity, ArrayList<ProjectCategoryItem> categoryItems) {
        super();
        this.activity = activity;
        this.categoryItemList = categoryItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.create_project_category_item, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder)holder;
        viewHolder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        return categoryItemList.size();
    }

    /**
     * Swaps the list and the checked index together, then redraws all rows. selDefaultPos should
     * be a valid index in the new list, because getCheckCategoryItem reads it directly.
     */
    public void setCategoryItemList(ArrayList<ProjectCategoryItem> categoryItems, int selDefaultPos) {
        this.categoryItemList = categoryItems;
        this.checkedPosition = selDefaultPos;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. Unlike setCategoryItemList it does not redraw, so callers outside
     * onClick must call notifyDataSetChanged themselves to update the check marks.
     */
    public void setCheckPosition(int position) {
        this.checkedPosition = position;
    }

    public int getCheckPosition() {
        return checkedPosition;
    }

    /**
     * Returns null for an empty list; otherwise returns the item at checkedPosition, for example
     * index 2 of a five-item list after the third row is tapped.
     */
    public ProjectCategoryItem getCheckCategoryItem() {
        if (categoryItemList.size() > 0) {
            return categoryItemList.get(checkedPosition);
        }

        return null;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_CategoryItem)
        LinearLayout ll_CategoryItem;
        @BindView(R.id.iv_CategoryCheck)
        ImageView iv_CategoryCheck;
        @BindView(R.id.tv_CategoryName)
        TextView tv_CategoryName;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_CategoryItem})
        public void onClick(View view) {
            // getAdapterPosition is negative when the holder is no longer bound to a position, for
            // example during removal or a pending layout, so the tap is ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            switch (view.getId()) {
                case R.id.ll_CategoryItem:
                    setCheckPosition(position);
                    // Redraws every row rather than just the old and new ones, because the
                    // previously checked index is not kept.
                    notifyDataSetChanged();
                    break;
            }
        }

        public void bindItem(final int position) {
            try
            {
                // Exceptions here, such as a position past the end of the list, are logged, and
                // the row keeps showing whatever it displayed before.
                ProjectCategoryItem categoryItem = categoryItemList.get(position);

                tv_CategoryName.setText(categoryItem.getCNTS_CATG_NM());

                // Each bind sets the icon either way because holders are recycled; without the
                // else branch a reused holder would keep the check mark of the row it showed
                // before.
                if(position == checkedPosition) {
                    iv_CategoryCheck.setBackgroundResource(R.drawable.btn_005);
                }else {
                    iv_CategoryCheck.setBackgroundResource(R.drawable.btn_004_none);
                }
            }
            catch (Exception e)
            {
                PrintLog.printException(e);
            }
        }
    }
}
