/*
 * Concrete binding for the subtask list layout. The public constructor has mapBindings collect the
 * root and the thirteen id-mapped views into a 14-slot array. The private constructor casts slots
 * 1 to 13 into the parent's fields and keeps slot 0 as the root LinearLayout. mDirtyFlags tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CommPostViewLayoutSubtaskListBindingImpl extends CommPostViewLayoutSubtaskListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is given the array slot its view lands in. Slots 1 to 13 follow the parent
    // constructor's parameter order, and slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.add_view, 1);
    sViewsWithIds.put(R.id.btn_add_subtask, 2);
    sViewsWithIds.put(R.id.cd_simple_sub_task_list, 3);
    sViewsWithIds.put(R.id.cd_sub_task_list, 4);
    sViewsWithIds.put(R.id.cl_sub_task_list, 5);
    sViewsWithIds.put(R.id.cl_subtask_title, 6);
    sViewsWithIds.put(R.id.layout_params, 7);
    sViewsWithIds.put(R.id.ll_sub_task_list, 8);
    sViewsWithIds.put(R.id.ll_sub_task_tooltip, 9);
    sViewsWithIds.put(R.id.ll_sub_task_tooltip_close, 10);
    sViewsWithIds.put(R.id.rv_sub_task_list, 11);
    sViewsWithIds.put(R.id.tv_sub_task_count, 12);
    sViewsWithIds.put(R.id.v_subtask_block, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommPostViewLayoutSubtaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: the root in slot 0 plus the thirteen mapped views in slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CommPostViewLayoutSubtaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed-field count. Each cast must match the view class in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty and queues the first pass of executeBindings.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields (the count passed up is 0), so no change
    // notice leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written here. Resetting the flags is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
