/*
 * Gives the concrete binding for item_ecommerce_product_info, which has no variables and pushes no
 * data into its views. The constructor finds the root FrameLayout by tag and finds the three child
 * views by ID through sViewsWithIds, then stores them through the parent constructor. The dirty
 * flag has one full-refresh bit, and executeBindings only clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemEcommerceProductInfoBindingImpl extends ItemEcommerceProductInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each child ID to a slot in the bindings array, leaving slot 0 for the tagged root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_contents, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public ItemEcommerceProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemEcommerceProductInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
    // The slot numbers follow sViewsWithIds: slot 3 is the divider, slot 2 is tv_contents and slot
    // 1 is tv_title.
    super(bindingComponent, root, 0 , (android.view.View) bindings[3],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag; it marks a pending pass that has nothing to bind.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every ID and stores nothing, since this layout declares no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view values are set; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }

  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
