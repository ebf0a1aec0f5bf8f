/*
 * Connects the change-password screen's views to the fields of its binding base class and applies
 * one fixed binding, which underlines the tvDoNotSee text. The static id table tells mapBindings
 * which array slot each view with an id goes into. The constructor casts each slot into the
 * superclass fields and ends with invalidateAll. That call sets the one dirty bit and requests a
 * rebind, and executeBindings later clears the flags under the lock and calls the underline
 * adapter when the bit was set. There are no variables or observed fields, so setVariable and
 * onFieldChange store and watch nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.custom.input.CommonInputLayout;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here; the constructor reads them as the root layout and
        // tvDoNotSee.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
        sViewsWithIds.put(R.id.inc_edit_password, 6);
        sViewsWithIds.put(R.id.inc_edit_change_password1, 7);
        sViewsWithIds.put(R.id.inc_edit_change_password2, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.btn_change_password, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (CommonInputLayout) bindings[7]
            , (CommonInputLayout) bindings[8]
            , (CommonInputLayout) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that mapping relied on are cleared; setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        this.tvDoNotSee.setTag(null);
        setRootTag(root);
        // Invalidating last means the first executeBindings pass applies the underline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value below shrinks to
                // the single bit 0x1.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
            // The flags are read and reset together under the lock, so an invalidate that arrives
            // afterwards leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x1, 0x1 & 0x1 is non-zero, and the
        // underline is applied; a second pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindUnderlineTextView(this.tvDoNotSee, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
