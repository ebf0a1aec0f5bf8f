/*
 * Binds one task list row. A static id table assigns slots 1 to 18, and the constructor maps the
 * view tree into a 19-slot array. It then passes those slots to the base fields in parameter
 * order. There are no includes, variables or expressions, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskListItemBindingImpl extends TaskListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The row includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Listed first but takes the last slot, 18, to match its position as the final base
    // constructor argument.
    sViewsWithIds.put(R.id.task_list_item_divider, 18);
    sViewsWithIds.put(R.id.iv_priority, 1);
    sViewsWithIds.put(R.id.iv_sub_task_count, 2);
    sViewsWithIds.put(R.id.ll_sub_task_count, 3);
    sViewsWithIds.put(R.id.rl_root_view, 4);
    sViewsWithIds.put(R.id.rl_task_box, 5);
    sViewsWithIds.put(R.id.rl_task_priority, 6);
    sViewsWithIds.put(R.id.rl_task_priority_date, 7);
    sViewsWithIds.put(R.id.tv_sub_task_count, 8);
    sViewsWithIds.put(R.id.tv_task_date, 9);
    sViewsWithIds.put(R.id.tv_task_name, 10);
    sViewsWithIds.put(R.id.tv_task_priority, 11);
    sViewsWithIds.put(R.id.tv_task_stts_complete, 12);
    sViewsWithIds.put(R.id.tv_task_stts_feedback, 13);
    sViewsWithIds.put(R.id.tv_task_stts_hold, 14);
    sViewsWithIds.put(R.id.tv_task_stts_progress, 15);
    sViewsWithIds.put(R.id.tv_task_stts_request, 16);
    sViewsWithIds.put(R.id.view_priority_vertical, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots are the root at 0 plus 18 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding tracks no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]);
    // The root's tag is cleared after mapping; setRootTag then stores this binding on the root
    // view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough since nothing else is tracked, and hasPendingBindings only tests for
      // nonzero.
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
    // Returns true for any id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
