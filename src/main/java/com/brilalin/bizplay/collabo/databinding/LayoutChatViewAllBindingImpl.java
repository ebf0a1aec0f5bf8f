/*
 * Holds the three views of the chat view-all row: a leading image, a label and a trailing image.
 * mapBindings resolves them by id into array slots next to the root at slot 0. The binding has no
 * variables and binds no values, so after construction the dirty flag is set once and
 * executeBindings simply resets it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutChatViewAllBindingImpl extends LayoutChatViewAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_view_all, 1);
        sViewsWithIds.put(R.id.tv_view_all, 2);
        // The trailing image is slot 3, so mapBindings needs an array of 4: the root at 0 plus the
        // three ids.
        sViewsWithIds.put(R.id.iv_view_all_end, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutChatViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutChatViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is leading image, trailing image, label, so the casts read slots
        // 1, 3, 2 rather than ascending order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so the flag is set only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; nothing reads it beyond the nonzero
                // test in hasPendingBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so after the first pass hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
