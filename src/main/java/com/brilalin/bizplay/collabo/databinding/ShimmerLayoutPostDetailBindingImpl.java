/*
 * Concrete post-detail placeholder binding. mapBindings walks the inflated tree, and the
 * constructor casts the collected views into the base-class fields. It then tags the root and
 * schedules a first rebind, which only clears mDirtyFlags because the layout binds no expressions.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerLayoutPostDetailBindingImpl extends ShimmerLayoutPostDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // There is no entry for shimmer_background because it is the layout root and lands in slot 0,
    // so the two ids map to slots 1 and 2 of a three-slot array.
    sViewsWithIds.put(R.id.shimmer_layout, 1);
    sViewsWithIds.put(R.id.shimmer_layout_child, 2);
  }

  public ShimmerLayoutPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ShimmerLayoutPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
    // Clears the root's layout tag once mapBindings has read it; setRootTag then records this
    // binding on the root.
    this.shimmerBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Declared last, but it is still set to all ones right after super(...) returns and before the
   * constructor body, so invalidateAll in the constructor lowers it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
