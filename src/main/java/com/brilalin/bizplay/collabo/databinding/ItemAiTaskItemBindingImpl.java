/*
 * Concrete binding for item_ai_task_item. sViewsWithIds assigns fifteen view ids to slots 1 to 15,
 * and mapBindings fills a sixteen-slot array whose slot 0 is the ConstraintLayout root. The public
 * three-argument constructor then casts every slot into the superclass fields. The layout binds no
 * expressions, so the binding pass only clears mDirtyFlags under synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemAiTaskItemBindingImpl extends ItemAiTaskItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the superclass constructor's parameter order: g_task is 1 and cast to
    // Group, and tv_more_result is 15 and cast to TextView.
    sViewsWithIds.put(R.id.g_task, 1);
    sViewsWithIds.put(R.id.rl_root_view, 2);
    sViewsWithIds.put(R.id.rl_task_box, 3);
    sViewsWithIds.put(R.id.tv_task_name, 4);
    sViewsWithIds.put(R.id.tv_task_stts, 5);
    sViewsWithIds.put(R.id.rl_task_priority_date, 6);
    sViewsWithIds.put(R.id.rl_task_priority, 7);
    sViewsWithIds.put(R.id.iv_priority, 8);
    sViewsWithIds.put(R.id.tv_task_priority, 9);
    sViewsWithIds.put(R.id.view_priority_vertical, 10);
    sViewsWithIds.put(R.id.tv_task_date, 11);
    sViewsWithIds.put(R.id.ll_sub_task_count, 12);
    sViewsWithIds.put(R.id.iv_sub_task_count, 13);
    sViewsWithIds.put(R.id.tv_sub_task_count, 14);
    sViewsWithIds.put(R.id.tv_more_result, 15);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAiTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: fifteen tracked views plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ItemAiTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]);
    // Here the root is a ConstraintLayout and the field is public, so callers can reach the root
    // through this subclass type.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Returns the comparison directly; it is true from construction until executeBindings clears
      // the flag.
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
   * All bits are set, the same value as -1L. Although this field is declared last, its initializer
   * runs after the super call and before the constructor body, so invalidateAll in the constructor
   * still leaves the flag at 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
