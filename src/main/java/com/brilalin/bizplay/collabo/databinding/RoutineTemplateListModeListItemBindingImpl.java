/*
 * Concrete binding for the routine template list item. Its constructor collects seven views
 * through mapBindings, passes the six identified ones to the parent fields and keeps the root
 * FrameLayout. The layout has no variables or observables, so a rebind only clears mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether that rebind is still due.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class RoutineTemplateListModeListItemBindingImpl extends RoutineTemplateListModeListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * ids take slots 1 to 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.iv_type, 2);
    sViewsWithIds.put(R.id.tv_icon, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_author, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public RoutineTemplateListModeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root at index 0 plus six ids. For example, R.id.tv_date lands in
    // bindings[6].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RoutineTemplateListModeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match sViewsWithIds. Changing a view's type in the layout, or a slot
    // number, without changing the other throws ClassCastException here.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding on
    // root so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The monitor on this guards mDirtyFlags. requestRebind is called outside it.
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
    // Accepts any variable id and stores nothing, because the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 1 before any rebind,
   * and executeBindings brings it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
