/*
 * Connects the second popup layout to a BusinessPopup and sends taps on its payment button and
 * close frame to onClickSecondView. It builds four view slots from the inflated root and starts
 * with bit 0x2 dirty. setView stores the popup, adds bit 0x1, signals property 43 and asks for a
 * rebind. The rebind pass clears the bits under lock and installs one shared listener on both
 * views, or removes it when no popup is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseTwoBindingImpl extends BusinessPopupCaseTwoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the linear layout is looked up by id, at slot 3.
        sViewsWithIds.put(R.id.ll_business_popup_two, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mViewOnClickListener;

    public BusinessPopupCaseTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the highest index used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BusinessPopupCaseTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 2 and the close frame in slot 1, so the casts do not follow
        // argument order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnCheckPaymentTwo.setTag(null);
        this.flPopupCloseTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial bits with 0x2 and schedules a pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new popup.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the same lock setView uses, so no bit set in the meantime is lost.
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;
        // Example: bits 0x1 with a popup set; 0x1 & 0x3 = 0x1, which is nonzero, so the cached
        // listener is created if absent and pointed at the popup.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // read view.onClickSecondView(selectedView)
            viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCheckPaymentTwo.setOnClickListener(viewOnClickListener);
            this.flPopupCloseTwo.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
            this.value = value;
            // Null in, null out, which keeps a listener with no target off the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSecondView(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
