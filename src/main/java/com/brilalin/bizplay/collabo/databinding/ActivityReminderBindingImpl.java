/*
 * Concrete binding for activity_reminder that turns a 28-slot array from mapBindings into the
 * parent's typed fields and tracks one dirty bit. Construction runs in this order: the parent
 * assigns the fields, the root tag is cleared, the toolbar is registered as a child, the binding
 * is attached to the root, and invalidateAll marks both this binding and the toolbar dirty. After
 * that, every invalidate, pending check, lifecycle change and binding pass is forwarded to the
 * toolbar binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityReminderBindingImpl extends ActivityReminderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Capacity 28 equals the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The root at index 0 holds one simple_toolbar include, whose binding goes into slot 1 using
    // R.layout.simple_toolbar.
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    // Maps the 26 ids to slots 2 through 27 in field order. For example, R.id.tv_today maps to 25,
    // the slot the constructor casts to AppCompatTextView, so the id table and the casts must
    // change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_deadline_time, 2);
    sViewsWithIds.put(R.id.cl_radio_current_time, 3);
    sViewsWithIds.put(R.id.cl_radio_deadline, 4);
    sViewsWithIds.put(R.id.cl_today, 5);
    sViewsWithIds.put(R.id.cl_weekend, 6);
    sViewsWithIds.put(R.id.iv_radio_current_time, 7);
    sViewsWithIds.put(R.id.iv_radio_deadline, 8);
    sViewsWithIds.put(R.id.iv_radio_direct, 9);
    sViewsWithIds.put(R.id.iv_radio_today, 10);
    sViewsWithIds.put(R.id.iv_radio_tomorrow, 11);
    sViewsWithIds.put(R.id.iv_radio_weekend, 12);
    sViewsWithIds.put(R.id.ll_deadline_day, 13);
    sViewsWithIds.put(R.id.ll_radio_current_time_detail, 14);
    sViewsWithIds.put(R.id.ll_radio_deadline_detail, 15);
    sViewsWithIds.put(R.id.tv_deadline_time, 16);
    sViewsWithIds.put(R.id.tv_direct, 17);
    sViewsWithIds.put(R.id.tv_radio_deadline, 18);
    sViewsWithIds.put(R.id.tv_radio_deadline_description, 19);
    sViewsWithIds.put(R.id.tv_radio_direct, 20);
    sViewsWithIds.put(R.id.tv_radio_today, 21);
    sViewsWithIds.put(R.id.tv_radio_tomorrow, 22);
    sViewsWithIds.put(R.id.tv_radio_weekend, 23);
    sViewsWithIds.put(R.id.tv_save, 24);
    sViewsWithIds.put(R.id.tv_today, 25);
    sViewsWithIds.put(R.id.tv_tomorrow, 26);
    sViewsWithIds.put(R.id.tv_weekend, 27);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots = the root + the toolbar include + 26 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to its field type in the parent's parameter order; a slot holding a
    // different view class fails here with ClassCastException.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflate-time tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    // Marks this binding and the toolbar dirty and schedules the first pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the toolbar, so both refresh in the next pass.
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
    // Stays pending until the toolbar has also finished.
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
    // Passes the owner down so the toolbar binding observes the same lifecycle.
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
    // Flags are cleared under the lock first, then the toolbar's bindings run in the same pass.
    executeBindingsOn(simpleToolbar);
  }
}
