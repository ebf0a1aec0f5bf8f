/*
 * Ties the third popup layout to a BusinessPopup so that taps on its contact button and close
 * frame are handled by onClickThirdView. Construction gathers four views, drops their lookup tags
 * and leaves bit 0x2 pending. setView adds bit 0x1 and requests a rebind. executeBindings reads
 * and clears the bits under the object lock, then puts one reused listener, pointing at the
 * current popup, on both views, or clears them when the popup is null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseThreeBindingImpl extends BusinessPopupCaseThreeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, the inner linear layout, is the one view located by id; slots 1 and 2 come from
        // their tags.
        sViewsWithIds.put(R.id.ll_business_popup_three, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mViewOnClickListener;

    public BusinessPopupCaseThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, close frame, button and linear layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BusinessPopupCaseThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags that served only for lookup are reset; slot 3 was found by id and is left as is.
        this.btnContactCompanyAdminThree.setTag(null);
        this.flPopupCloseThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 43 is ignored and reported with false.
        if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup View) {
        this.mView = View;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
        com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;
        // Both bits share mask 0x3, so a pass after invalidateAll alone (0x2) still enters this
        // test and binds a listener if a popup is already set.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // read view.onClickThirdView(selectedView)
            viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
        }
        // With no popup the listener is null here, so any earlier handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnContactCompanyAdminThree.setOnClickListener(viewOnClickListener);
            this.flPopupCloseThree.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickThirdView(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
