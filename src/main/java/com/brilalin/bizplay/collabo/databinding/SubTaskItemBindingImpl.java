/*
 * Concrete binding for a sub-task list item. The setters for funcDeployList and subTaskItem set
 * dirty bits and request a rebind. executeBindings reads the item's name, end date, status and
 * worker list and pushes them into the views, mostly through BindingAdapters. No observable fields
 * are watched, so the views change only when a variable is set again or invalidateAll runs. The
 * profile photo depends on both variables; every other view depends only on subTaskItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SubTaskItemBindingImpl extends SubTaskItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id at indices 9 to 11. Tagged views fill 0 to 8, which gives
        // the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.clItem, 9);
        sViewsWithIds.put(R.id.llTaskName, 10);
        sViewsWithIds.put(R.id.ivBottomLine, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView;
    @NonNull
    public final android.widget.TextView tvTaskUserCount;

    public SubTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SubTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no LiveData or observable is registered and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.flTaskUser.setTag(null);
        this.ivProfilePhoto.setTag(null);
        // clRoot, materialCardView and tvTaskUserCount are not parameters of the parent
        // constructor, so they are read from bindings here, at indices 0, 6 and 8.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.materialCardView = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.materialCardView.setTag(null);
        this.tvTaskUserCount = (android.widget.TextView) bindings[8];
        this.tvTaskUserCount.setTag(null);
        this.rlTaskBox.setTag(null);
        this.tvTaskFinishDate.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskStatusRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh, because both masks used in executeBindings,
                // 0x6 and 0x7, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setFuncDeployList and id 38 to setSubTaskItem. Any other id returns
        // false.
        if (17 == variableId) {
            setFuncDeployList((com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST) variable);
        }
        else if (38 == variableId) {
            setSubTaskItem((com.brilalin.bizplay.collabo.adapter.item.SubTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuncDeployList(@Nullable com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST FuncDeployList) {
        this.mFuncDeployList = FuncDeployList;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x7 mask, so changing funcDeployList redraws just the
            // profile photo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubTaskItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.SubTaskItem SubTaskItem) {
        this.mSubTaskItem = SubTaskItem;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST funcDeployList = mFuncDeployList;
        com.brilalin.bizplay.collabo.adapter.item.SubTaskItem subTaskItem = mSubTaskItem;
        int flTaskUserVisibility = 0;
        java.lang.String itemTaskNM = null;
        java.lang.String itemEND_DT = null;
        java.util.ArrayList<com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem> itemTaskWorkerItemWORKER_REC = null;
        java.lang.String itemSTTS = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Name, end date and status are read only when subTaskItem changed or a full
            // invalidate is flagged. When only funcDeployList changed, they stay null but the 0x6
            // block that uses them does not run either.
            if (((dirtyFlags & 0x6L) != 0) && ((subTaskItem) != null)) {
                // read subTaskItem.TASK_NM
                itemTaskNM = subTaskItem.getTASK_NM();
                // read subTaskItem.END_DT
                itemEND_DT = subTaskItem.getEND_DT();
                // read subTaskItem.STTS
                itemSTTS = subTaskItem.getSTTS();
            }

            // read subTaskItem.WORKER_REC
            if ((subTaskItem) != null) {
                // The worker list is read whenever anything is dirty, because the profile photo
                // block under 0x7 needs it even when only funcDeployList changed.
                itemTaskWorkerItemWORKER_REC = subTaskItem.getWORKER_REC();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read subTaskItem.WORKER_REC != null && subTaskItem.WORKER_REC.size() > 0
                boolean itemTaskWorkerItemWORKER_RECNotEmpty = (itemTaskWorkerItemWORKER_REC != null) && (itemTaskWorkerItemWORKER_REC.size() > 0);
                if (itemTaskWorkerItemWORKER_RECNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // flTaskUserVisibility starts at 0, which equals View.VISIBLE, so only the empty
                // case needs an assignment.
                if (!itemTaskWorkerItemWORKER_RECNotEmpty) {
                    flTaskUserVisibility = View.GONE;
                }
            }
        }
        // Status (STTS) feeds several adapters, so one status value drives the background, the
        // finish date text, the name's font and the status label together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.flTaskUser.setVisibility(flTaskUserVisibility);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCountVisibility(this.materialCardView, itemTaskWorkerItemWORKER_REC);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCount(this.tvTaskUserCount, itemTaskWorkerItemWORKER_REC);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusBackground(this.rlTaskBox, itemSTTS);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSubTaskFinishDate(this.tvTaskFinishDate, itemEND_DT, itemSTTS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, itemTaskNM);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskNameFontSetting(this.tvTaskName, itemSTTS);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusText(this.tvTaskStatusRequest, itemSTTS);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives both the worker list and funcDeployList, so it runs when either variable
            // changes or on a full invalidate.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserProfile(this.ivProfilePhoto, itemTaskWorkerItemWORKER_REC, funcDeployList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funcDeployList
        flag 1 (0x2L): subTaskItem
        flag 2 (0x4L): null
        flag 3 (0x8L): subTaskItem.WORKER_REC is null or empty
        flag 4 (0x10L): subTaskItem.WORKER_REC is not empty
    flag mapping end*/
}
