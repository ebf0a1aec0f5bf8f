/*
 * Concrete binding for shimmer_layout_detail_view. It maps nine id-bearing views into array slots
 * and passes them to the base constructor. Slots 3, 4, 7 and 8 are include roots, so they are
 * first wrapped by the matching include binding's bind call. The root LinearLayout occupies slot
 * 0. With no variables or observed fields, the dirty flags only record whether a rebind is
 * outstanding: invalidateAll sets them, executeBindings clears them, and hasPendingBindings reads
 * them under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerLayoutDetailViewBindingImpl extends ShimmerLayoutDetailViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers, not the put order, decide placement. For example, the feed id registered
    // first lands in slot 9, the last constructor argument.
    sViewsWithIds.put(R.id.shimmer_layout_feed, 9);
    sViewsWithIds.put(R.id.shimmer_layout_project_header, 8);
    sViewsWithIds.put(R.id.shimmer_layout_toolbar, 7);
    sViewsWithIds.put(R.id.shimmer_background, 1);
    sViewsWithIds.put(R.id.shimmer_layout, 2);
    sViewsWithIds.put(R.id.shimmer_layout_project_header_prefix, 3);
    sViewsWithIds.put(R.id.shimmer_layout_toolbar_prefix, 4);
    sViewsWithIds.put(R.id.shimmer_layout_list, 5);
    sViewsWithIds.put(R.id.shimmer_layout_grid, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ShimmerLayoutDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine mapped ids at 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ShimmerLayoutDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 7 both become ShimmerIncludeDetailToolbarBinding instances, each bound to its
    // own include root. A slot left null by mapBindings yields a null field instead of a wrapper.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (bindings[3] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderPrefixBinding.bind((View) bindings[3]) : null
        , (bindings[4] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding.bind((View) bindings[4]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[6]
        , (bindings[7] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBinding.bind((View) bindings[7]) : null
        , (bindings[8] != null) ? com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderBinding.bind((View) bindings[8]) : null
        , (android.widget.LinearLayout) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root so
    // DataBindingUtil.getBinding(root) returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 0x1 makes hasPendingBindings report true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since the binding has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so change events never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole batch: hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
