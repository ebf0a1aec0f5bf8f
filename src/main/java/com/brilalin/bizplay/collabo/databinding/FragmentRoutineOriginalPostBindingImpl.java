/*
 * Binds the routine original-post layout: a root LinearLayout with an included toolbar, a
 * ConstraintLayout, a post view, and a container that includes a shimmer placeholder. The
 * constructor maps the tree into six slots, casts slots 1 to 4 for the parent class, clears
 * binding tags, links both included bindings and marks all dirty. With no variables or observed
 * fields, invalidation, pending checks, lifecycle owner and rebinds are forwarded to the shimmer
 * and toolbar bindings, always in that order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentRoutineOriginalPostBindingImpl extends FragmentRoutineOriginalPostBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two includes: the root (slot 0) holds simple_toolbar at slot 2, and the view in slot 5 holds
    // shimmer_layout_post_detail at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {2},
        new int[] {R.layout.simple_toolbar});
    sIncludes.setIncludes(5,
        new String[] {"shimmer_layout_post_detail"},
        new int[] {1},
        new int[] {R.layout.shimmer_layout_post_detail});
    // The remaining ids take slots 3 and 4; slot 5 sits in the array only so its tag can be
    // cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_routine_setting_group, 3);
    sViewsWithIds.put(R.id.pl_post_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRoutineOriginalPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRoutineOriginalPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here is the count of local observable fields reserved by the base class.
    super(bindingComponent, root, 2
        , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.brilalin.bizplay.collabo.comm.ui.PostViewLayout) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((View) bindings[5]).setTag(null);
    // Linking both child bindings makes their rebind requests run through this binding.
    setContainedBinding(this.layoutShimmer);
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    layoutShimmer.invalidateAll();
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutShimmer.hasPendingBindings()) {
      return true;
    }
    if (simpleToolbar.hasPendingBindings()) {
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
    layoutShimmer.setLifecycleOwner(lifecycleOwner);
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutShimmer);
    executeBindingsOn(simpleToolbar);
  }
}
