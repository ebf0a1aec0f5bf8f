/*
 * Concrete binding for activity_calendar_schedule. mapBindings fills six slots from the static
 * tables, and the constructor turns them into the parent's fields. The overrides forward
 * invalidation, pending checks, the lifecycle owner and execution to the included calendar
 * schedule binding. The user-info view in slot 2 is wrapped by a separate bind call instead of
 * being declared as an include, so none of these overrides reach it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityCalendarScheduleBindingImpl extends ActivityCalendarScheduleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root's only include is calendar_schedule_layout, whose binding goes in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"calendar_schedule_layout"},
        new int[] {1},
        new int[] {R.layout.calendar_schedule_layout});
    // Slots 2 to 5 hold views found by id, and the constructor reads them by the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_user_info, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_calendar_name, 4);
    sViewsWithIds.put(R.id.v_calendar_color, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCalendarScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCalendarScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 sets how many local fields the base class can observe; onFieldChange below returns
    // false for every one. Slot 2 holds a plain view, so it is wrapped with bind, or becomes null
    // if the view is absent.
    super(bindingComponent, root, 2
        , (com.brilalin.bizplay.collabo.databinding.CalendarScheduleLayoutBinding) bindings[1]
        , (bindings[2] != null) ? com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding.bind((View) bindings[2]) : null
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Routes rebind requests from the calendar schedule binding to this one. The user-info binding
    // is not registered this way.
    setContainedBinding(this.calendarScheduleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to the single full-refresh bit, 0x4.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, because it only executes through
    // executeBindingsOn below.
    calendarScheduleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (calendarScheduleLayout.hasPendingBindings()) {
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
    calendarScheduleLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the included binding's pending work after this binding's flags are cleared.
    executeBindingsOn(calendarScheduleLayout);
  }
}
