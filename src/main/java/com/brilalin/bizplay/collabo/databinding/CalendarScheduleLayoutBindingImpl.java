/*
 * Concrete binding for calendar_schedule_layout. A static table maps view ids to slots in one
 * array, and the constructor casts each slot into the typed fields of the parent class. The layout
 * has no variables and no observed fields, so the rebind cycle is just one dirty bit that the
 * constructor sets and executeBindings clears. mDirtyFlags is the only shared state and is read
 * and written under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CalendarScheduleLayoutBindingImpl extends CalendarScheduleLayoutBinding {

  /**
   * This is null because the layout pulls in no other binding layouts, so mapBindings creates no
   * nested bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. The root keeps slot 0 and the 35 listed
   * ids take slots 1 to 35, so the array size passed to mapBindings is 36.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_add_to_calendar, 1);
    sViewsWithIds.put(R.id.cl_end_date, 2);
    sViewsWithIds.put(R.id.cl_recurrence, 3);
    sViewsWithIds.put(R.id.cl_schedule_memo, 4);
    sViewsWithIds.put(R.id.ll_attached_files, 5);
    sViewsWithIds.put(R.id.ll_attendance_count, 6);
    sViewsWithIds.put(R.id.ll_attendee_profiles, 7);
    sViewsWithIds.put(R.id.ll_button_group, 8);
    sViewsWithIds.put(R.id.ll_copy_link, 9);
    sViewsWithIds.put(R.id.ll_place, 10);
    sViewsWithIds.put(R.id.ll_reminder, 11);
    sViewsWithIds.put(R.id.ll_video, 12);
    sViewsWithIds.put(R.id.tv_accessibility, 13);
    sViewsWithIds.put(R.id.tv_attend, 14);
    sViewsWithIds.put(R.id.tv_attend_button, 15);
    sViewsWithIds.put(R.id.tv_date_from, 16);
    sViewsWithIds.put(R.id.tv_date_to, 17);
    sViewsWithIds.put(R.id.tv_day_from, 18);
    sViewsWithIds.put(R.id.tv_day_to, 19);
    sViewsWithIds.put(R.id.tv_not_attend, 20);
    sViewsWithIds.put(R.id.tv_not_attend_button, 21);
    sViewsWithIds.put(R.id.tv_place_name, 22);
    sViewsWithIds.put(R.id.tv_recurrence_detail, 23);
    sViewsWithIds.put(R.id.tv_recurrence_end_info, 24);
    sViewsWithIds.put(R.id.tv_reminder, 25);
    sViewsWithIds.put(R.id.tv_schedule_memo, 26);
    sViewsWithIds.put(R.id.tv_schedule_title, 27);
    sViewsWithIds.put(R.id.tv_see_all_attendee, 28);
    sViewsWithIds.put(R.id.tv_start_date_day, 29);
    sViewsWithIds.put(R.id.tv_start_date_month, 30);
    sViewsWithIds.put(R.id.tv_time_from, 31);
    sViewsWithIds.put(R.id.tv_time_to, 32);
    sViewsWithIds.put(R.id.tv_undefined_attend, 33);
    sViewsWithIds.put(R.id.tv_undefined_button, 34);
    sViewsWithIds.put(R.id.tv_video_title, 35);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0 marks a pending rebind. The starting value of -1 is replaced by 1 when invalidateAll
   * runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public CalendarScheduleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the 36-entry array used by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private CalendarScheduleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot n goes to the nth field of the parent. For example, slot 16 becomes tvDateFrom and slot
    // 17 becomes tvDateTo, so this list must stay aligned with both the id table and the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared before setRootTag so that clearing it does not remove the binding
    // reference that setRootTag places on root.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so the library can later find the binding from the view.
    setRootTag(root);
    // After this call, hasPendingBindings is true until the scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock; it only schedules the pass and runs no bindings
    // here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The library checks this before it runs executeBindings, so any nonzero flag value means
      // work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, because this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, since the local field count is 0, so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only zeroes the flags, which ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
}
