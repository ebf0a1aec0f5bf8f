/*
 * Holds the binding for a palette layout of thirteen AppCompatRadioButton views and one RadioGroup
 * under a root LinearLayout. The constructor asks mapBindings for fifteen slots and casts slots 1
 * to 14 to those widget types. It passes them, in slot order, to the parent constructor, then tags
 * the root and queues a rebind. There are no variables or observed fields: setVariable ignores its
 * input, onFieldChange reports no change, and executeBindings only takes and clears the dirty
 * flags, so this class never writes to the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ViewImageEditorBrushPaletteBindingImpl extends ViewImageEditorBrushPaletteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow these puts: the constructor reads bindings[1] as rb_color_black
        // through bindings[14] as rg_palette, so any renumbering here must be matched in the cast
        // list.
        sViewsWithIds.put(R.id.rb_color_black, 1);
        sViewsWithIds.put(R.id.rb_color_blue, 2);
        sViewsWithIds.put(R.id.rb_color_cyan, 3);
        sViewsWithIds.put(R.id.rb_color_gray, 4);
        sViewsWithIds.put(R.id.rb_color_green, 5);
        sViewsWithIds.put(R.id.rb_color_orange, 6);
        sViewsWithIds.put(R.id.rb_color_pink, 7);
        sViewsWithIds.put(R.id.rb_color_primary, 8);
        sViewsWithIds.put(R.id.rb_color_purple, 9);
        sViewsWithIds.put(R.id.rb_color_red, 10);
        sViewsWithIds.put(R.id.rb_color_sky, 11);
        sViewsWithIds.put(R.id.rb_color_white, 12);
        sViewsWithIds.put(R.id.rb_color_yellow, 13);
        sViewsWithIds.put(R.id.rg_palette, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewImageEditorBrushPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the thirteen buttons plus the group plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewImageEditorBrushPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the view type listed; a slot that holds another type raises
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            );
        // The root fills slot 0 because it is the view passed to mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty-flag field is declared at the end of the class, but its initializer
                // still runs after the super constructor and before this call. So the all-ones
                // starting value is replaced by 0x1 here.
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every slot number falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change marked during a rebind is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
