/*
 * Connects one popup layout to a BusinessPopup. The constructor collects six views from the
 * inflated hierarchy. setView, or setVariable with id 43, stores the popup, marks a dirty bit and
 * asks for a rebind. executeBindings then takes and clears the bits under the object lock and
 * attaches one shared click listener, which forwards clicks on the four tappable views to
 * onClickSPE7View, or removes it when no popup is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseSpE7BindingImpl extends BusinessPopupCaseSpE7Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message text is found by id, at slot 5; slots 1 to 4 are matched by their
        // binding tags instead.
        sViewsWithIds.put(R.id.tv_update_detail_message_eleven, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mViewOnClickListener;

    public BusinessPopupCaseSpE7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 are the views handed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BusinessPopupCaseSpE7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that served only for lookup are cleared; the message view was found by id and keeps
        // its tag.
        this.btnSpE7.setTag(null);
        this.flPopupCloseSpE7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactCompanyAdminSpE7.setTag(null);
        this.tvDownGradeSpE7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so a first pass runs even
        // before any popup is set.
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
        // 43 is the only variable id this binding accepts; any other id stores nothing and returns
        // false.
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
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be waiting together.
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
            // Copying then zeroing in one locked step means a setView arriving during this pass
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;
        // Example: after construction and setView(popup) the bits are 0x3; 0x3 & 0x3 is nonzero,
        // so the cached listener is created once and pointed at the popup.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // read view.onClickSPE7View(selectedView)
            viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
        }
        // Runs whenever a bit was set, even with a null popup, so the four views then get a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSpE7.setOnClickListener(viewOnClickListener);
            this.flPopupCloseSpE7.setOnClickListener(viewOnClickListener);
            this.tvContactCompanyAdminSpE7.setOnClickListener(viewOnClickListener);
            this.tvDownGradeSpE7.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;
        /**
         * Returning null for a null popup keeps a listener with no target off the views.
         */
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, since all four views share this one listener.
            this.value.onClickSPE7View(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
