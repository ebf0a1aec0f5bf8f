/*
 * Binds a popup layout to one variable, a BusinessPopup passed under id 43. setVariable hands it
 * to setView, which stores it, sets a dirty flag and asks for a rebind. executeBindings then reads
 * and clears the flags under the lock, and if the view flag or the full-invalidate flag is set,
 * gives the close frame and the contact text a shared click listener. Each click on either view
 * calls onClickEighthView on the popup that was most recently set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseEightBindingImpl extends BusinessPopupCaseEightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id; slots 1 and 2 have no entry here, and they are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_business_popup_case_eight, 3);
        sViewsWithIds.put(R.id.tv_update_detail_message_eight, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public OnClickListenerImpl mOnClickListener;

    public BusinessPopupCaseEightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BusinessPopupCaseEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flPopupCloseEight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContactCompanyAdminEight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate flag, which differs from 0x1L, the flag setView
                // sets; executeBindings responds to either.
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
        // 43 is the variable id that setView also notifies with; any other id is refused and false
        // is returned.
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
            // Sets flag 0x1L and leaves any other pending flag in place, so a full invalidate that
            // is still pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 43 changed, before the rebind happens.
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
            // Takes a copy of the flags and clears them under the lock, so a setView that arrives
            // during the binding marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
        OnClickListenerImpl viewOnClickListener = null;
        // The 0x3L mask matches either the view flag or the full-invalidate flag; for example,
        // dirtyFlags equal to 0x2L after invalidateAll passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null popup leaves the listener null, so the lines below remove the click listeners
            // from both views.
            if (view != null) {
                {
                    // One listener object is created lazily and then reused, being given the
                    // current popup on each rebind.
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    viewOnClickListener = mOnClickListener.setValue(view);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both clickable views share the same listener, so they lead to the same popup method.
            this.flPopupCloseEight.setOnClickListener(viewOnClickListener);
            this.tvContactCompanyAdminEight.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
            this.value = value;
            // Returns null for a null popup, so the caller sets no listener, and onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the popup last passed to setValue; the view passed in
            // tells apart which of the two views was clicked.
            this.value.onClickEighthView(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
