/*
 * Concrete binding for the post-detail shimmer, which contains one included layout. mapBindings
 * uses sIncludes to create the child ShimmerIncludeUserInfoBinding in slot 1 and sViewsWithIds to
 * place ll_title in slot 2, with the root in slot 0. The constructor registers the child as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to it, so parent and child are refreshed together.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ShimmerIncludePostDetailBindingImpl extends ShimmerIncludePostDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 3 to match the bindings array; setIncludes at index 0 places the include under the
    // root, builds its binding from shimmer_include_user_info and stores it in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"shimmer_include_user_info"},
        new int[] {1},
        new int[] {R.layout.shimmer_include_user_info});
    sViewsWithIds = new SparseIntArray();
    // ll_title takes slot 2, the next free index after the include.
    sViewsWithIds.put(R.id.ll_title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ShimmerIncludePostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShimmerIncludePostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, so bit 0 of the dirty flags belongs to that slot and the
    // whole-layout bit moves up to 0x2.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the child route its own rebind requests through this binding; this has to happen
    // before invalidateAll, which invalidates the child.
    setContainedBinding(this.shimmerUserInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this binding's whole-layout bit.
      mDirtyFlags = 0x2L;
    }
    // Marks the child dirty as well, so both are rebuilt in the next pass.
    shimmerUserInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the child is dirty.
    if (shimmerUserInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the child follows the same lifecycle as this binding.
    shimmerUserInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings once this binding's flags are cleared.
    executeBindingsOn(shimmerUserInfo);
  }
}
