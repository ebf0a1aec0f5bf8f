/*
 * Fills a sub-task row from a SubTaskItem, an edit-mode flag and a FUNC_DEPLOY_LIST value,
 * redrawing only the parts whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags under the lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one step, then uses masks to decide which views to touch. Edit mode swaps between the
 * editable and the read-only task name, and the item drives the text, date, STTS-based styling and
 * worker widgets. The profile photo depends on both the item and the FUNC_DEPLOY_LIST value, and
 * most styling goes through BindingAdapters static methods.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

public class SubTaskListItemBindingImpl extends SubTaskListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource ID and stored at the given slots of the array. The
        // constructor reads slots 10 to 12 back as clItem, llTaskName and ivBottomLine.
        sViewsWithIds.put(R.id.clItem, 10);
        sViewsWithIds.put(R.id.llTaskName, 11);
        sViewsWithIds.put(R.id.ivBottomLine, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    public SubTaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-slot array, indexes 0 to 12, which the next constructor unpacks
        // by fixed index. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SubTaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which matches onFieldChange below ignoring
        // every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.custom.library.ui.base.BaseEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that let mapBindings locate each bound view, leaving those views' tags
        // free for other code.
        this.etTaskName.setTag(null);
        this.flTaskUser.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTaskBox.setTag(null);
        this.tvTaskFinishDate.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskStatusRequest.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Runs last so the first pass sees every view assigned. It marks everything dirty and
        // schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full redraw, because every mask tested in executeBindings
                // (0x9, 0xc and 0xe) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id
        // leaves all fields alone and returns false, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (23 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (17 == variableId) {
            setFuncDeployList((FUNC_DEPLOY_LIST) variable);
        }
        else if (38 == variableId) {
            setSubTaskItem((SubTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        // Bit 0x1 only affects the two task-name visibilities. requestRebind schedules
        // executeBindings rather than running it now.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFuncDeployList(@Nullable FUNC_DEPLOY_LIST FuncDeployList) {
        // Bit 0x2 reaches only the profile-photo step, through mask 0xe.
        this.mFuncDeployList = FuncDeployList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubTaskItem(@Nullable SubTaskItem SubTaskItem) {
        // Bit 0x4 selects both the item-driven block (mask 0xc) and the profile-photo step (mask
        // 0xe).
        this.mSubTaskItem = SubTaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshots and clears the flags under the lock, so a setter called while binding runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        int workerRECLarger0Int0View8View0 = 0;
        boolean workerRECSize0 = false;
        int viewVISIBLEViewGONE1 = 0;
        com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST funcDeployList = mFuncDeployList;
        int viewGONEViewVISIBLE0 = 0;
        com.brilalin.bizplay.collabo.adapter.item.SubTaskItem subTaskItem = mSubTaskItem;
        java.util.ArrayList<com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem> subTaskItemWORKERREC = null;
        java.lang.String subTaskItemTASKNM = null;
        java.lang.String subTaskItemENDDT = null;
        java.lang.String subTaskItemSTTS = null;

        // safeUnbox turns a null isEditMode into false, so a null value shows tvTaskName and hides
        // etTaskName.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isEditMode
                boolean isEditMode1 = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);


                if ((dirtyFlags & 0x9L) != 0) {
                    if(isEditMode1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read isEditMode ? VISIBLE : GONE
                viewVISIBLEViewGONE1 = ((isEditMode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isEditMode ? VISIBLE : GONE
                viewGONEViewVISIBLE0 = ((isEditMode1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                // TASK_NM, END_DT and STTS are read only when the item itself or everything
                // changed. With a null item they stay null and are passed on as null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (subTaskItem != null) {
                        // read subTaskItem.TASK_NM
                        subTaskItemTASKNM = subTaskItem.getTASK_NM();
                        // read subTaskItem.END_DT
                        subTaskItemENDDT = subTaskItem.getEND_DT();
                        // read subTaskItem.STTS
                        subTaskItemSTTS = subTaskItem.getSTTS();
                    }
                }
                // WORKER_REC is read under the wider 0xe mask because the profile-photo call also
                // needs it when only FUNC_DEPLOY_LIST changed.
                if (subTaskItem != null) {
                    // read subTaskItem.WORKER_REC
                    subTaskItemWORKERREC = subTaskItem.getWORKER_REC();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // read subTaskItem.WORKER_REC.size() > 0
                    workerRECSize0 = subTaskItemWORKERREC != null && subTaskItemWORKERREC.size() > 0;
                    if(workerRECSize0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // read subTaskItem.WORKER_REC.size() > 0 ? VISIBLE : GONE
                    workerRECLarger0Int0View8View0 = ((workerRECSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Example: after setIsEditMode(true) only bit 0x1 is set. 0x1 & 0x9 is nonzero, so
        // etTaskName becomes VISIBLE and tvTaskName GONE, while 0x1 & 0xc is zero, so no text is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            this.etTaskName.setVisibility(viewVISIBLEViewGONE1);
            this.tvTaskName.setVisibility(viewGONEViewVISIBLE0);
        }
        // The editable and read-only name views both receive TASK_NM, so switching edit mode shows
        // the same text without another item pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskName, subTaskItemTASKNM);
            this.flTaskUser.setVisibility(workerRECLarger0Int0View8View0);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCountVisibility(this.mboundView7, subTaskItemWORKERREC);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserCount(this.mboundView9, subTaskItemWORKERREC);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusBackground(this.rlTaskBox, subTaskItemSTTS);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindSubTaskFinishDate(this.tvTaskFinishDate, subTaskItemENDDT, subTaskItemSTTS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, subTaskItemTASKNM);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskNameFontSetting(this.tvTaskName, subTaskItemSTTS);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskStatusText(this.tvTaskStatusRequest, subTaskItemSTTS);
        }
        // Example: calling setFuncDeployList alone sets 0x2. Because 0x2 & 0xe is nonzero, only
        // this photo call runs, using WORKER_REC read fresh from the current item.
        if ((dirtyFlags & 0xeL) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindTaskUserProfile(this.ivProfilePhoto, subTaskItemWORKERREC, funcDeployList);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: isEditMode
        0x2L: funcDeployList
        0x4L: subTaskItem
        0x8L: invalidate all
      flag mapping end*/
}
