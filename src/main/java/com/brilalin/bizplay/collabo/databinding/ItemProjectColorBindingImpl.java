/*
 * Binds one project color swatch. It tints two image views with the color resolved from a color
 * code, shows a selection mark when that code equals the selected code, and sends clicks to
 * ProjectListViewModel. Each of the four setters stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under a lock and touches
 * only the views whose inputs changed. Clicks read the stored fields at click time, so they always
 * use the latest values set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.Converters;

import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public class ItemProjectColorBindingImpl extends ItemProjectColorBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used; the four views are read from the bindings array by index in the
        // constructor.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.ImageView ivColorTop;
    @NonNull
    public final android.widget.FrameLayout flSelectedMark;
    @NonNull
    public final android.widget.ImageView ivColorBottom;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemProjectColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, filling slots 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemProjectColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivColorTop = (android.widget.ImageView) bindings[1];
        this.ivColorTop.setTag(null);
        this.flSelectedMark = (android.widget.FrameLayout) bindings[2];
        this.flSelectedMark.setTag(null);
        this.ivColorBottom = (android.widget.ImageView) bindings[3];
        this.ivColorBottom.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and this object as its listener; the same instance is reused
        // on every rebind.
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside both masks used in executeBindings (0x12 and 0x16), so a forced
            // rebind recomputes the tint and the mark as well as setting the click listener.
            mDirtyFlags = 0x10L;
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
        // Each id here is the same number its setter passes to notifyPropertyChanged; any other id
        // returns false and leaves every field unchanged.
        if (8 == variableId) {
            setColaboSrno((String) variable);
        }
        else if (9 == variableId) {
            setColorCode((String) variable);
        }
        else if (37 == variableId) {
            setSelectedCode((String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.project.ProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColaboSrno(@Nullable String ColaboSrno) {
        this.mColaboSrno = ColaboSrno;
        synchronized(this) {
            // Bits: 0x1 colaboSrno, 0x2 colorCode, 0x4 selectedCode, 0x8 viewModel, 0x10 full
            // rebind; colaboSrno and viewModel appear in no mask below because they are only read
            // on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setColorCode(@Nullable String ColorCode) {
        this.mColorCode = ColorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelectedCode(@Nullable String SelectedCode) {
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
            // Copying and clearing under the lock means a setter running meanwhile sets its bit in
            // the fresh value, so its change is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mColorCode = this.mColorCode;
        String mSelectedCode = this.mSelectedCode;
        int projectColor = 0;
        int selectedMarkVisibility = 0;

        // 0x16 covers colorCode, selectedCode and the full-rebind bit; a change to colaboSrno or
        // viewModel alone skips all view work here.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // The code is first mapped to a color resource id, which is then resolved against
                // the root view's context.
                int projectColorRes = UIUtils.projectBgCodeToColor(mColorCode);
                projectColor = ContextCompat.getColor(getRoot().getContext(), projectColorRes);
            }
            boolean colorCodeIsSelected = false;
            // A null color code never counts as selected, even when the selected code is null too.
            // For example, colorCode "A" with selectedCode "A" gives VISIBLE, while "A" with "B"
            // or with null gives GONE.
            if (mColorCode != null) {
                colorCodeIsSelected = mColorCode.equals(mSelectedCode);
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(colorCodeIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the selection mark is shown only for the currently selected color
            selectedMarkVisibility = colorCodeIsSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.flRoot.setOnClickListener(mCallback1);
        }
        // Guarded by 0x12 rather than 0x16: after only setSelectedCode (0x4), projectColor stays 0
        // but this block is skipped, so the existing tint is kept. Below API 21
        // setBackgroundTintList is unavailable and no tint is applied.
        if ((dirtyFlags & 0x12L) != 0 && getBuildSdkInt() >= 21) {
            this.ivColorTop.setBackgroundTintList(Converters.convertColorToColorStateList(projectColor));
            this.ivColorBottom.setBackgroundTintList(Converters.convertColorToColorStateList(projectColor));
        }
        // Uses the same mask as the block that computed selectedMarkVisibility, so the default 0
        // is never written by itself.
        if ((dirtyFlags & 0x16L) != 0) {
            this.flSelectedMark.setVisibility(selectedMarkVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest setter values are used; with no view model the click
        // does nothing. sourceId is not checked because mCallback1 is the only callback created.
        java.lang.String colaboSrno = mColaboSrno;
        com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel = mViewModel;
        java.lang.String colorCode = mColorCode;

        if (viewModel != null) {
            viewModel.updateProjectColor(colaboSrno, colorCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
