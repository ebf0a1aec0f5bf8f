/*
 * Binds the views of a task-setting dialog layout. The static table assigns 48 view ids to slots
 * 1–48 of a 49-slot array. The constructor has mapBindings fill that array from the inflated root
 * and hands the slots to the parent class's typed view fields; slot 0 holds the root LinearLayout.
 * No variables or observable fields are bound: setVariable stores nothing, onFieldChange reports
 * no change, and executeBindings only clears the dirty flag. The rebind that invalidateAll
 * requests therefore touches no view. The dirty flag is read and written only under the instance
 * lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class WriteTaskSettingOldDialogBindingImpl extends WriteTaskSettingOldDialogBinding {

  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry pairs a view id with its slot in the bindings array. Slot numbers must agree with
    // the casts in the private constructor. For example, R.id.cl_ten goes to slot 19, and slot 19
    // is cast to ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet_dialog, 1);
    sViewsWithIds.put(R.id.cl_eighty, 2);
    sViewsWithIds.put(R.id.cl_fifty, 3);
    sViewsWithIds.put(R.id.cl_forty, 4);
    sViewsWithIds.put(R.id.cl_hundred, 5);
    sViewsWithIds.put(R.id.cl_ninety, 6);
    sViewsWithIds.put(R.id.cl_not_select, 7);
    sViewsWithIds.put(R.id.cl_seventy, 8);
    sViewsWithIds.put(R.id.cl_sixty, 9);
    sViewsWithIds.put(R.id.cl_task_order_high, 10);
    sViewsWithIds.put(R.id.cl_task_order_low, 11);
    sViewsWithIds.put(R.id.cl_task_order_normal, 12);
    sViewsWithIds.put(R.id.cl_task_order_very_high, 13);
    sViewsWithIds.put(R.id.cl_task_status_complete, 14);
    sViewsWithIds.put(R.id.cl_task_status_feedback, 15);
    sViewsWithIds.put(R.id.cl_task_status_hold, 16);
    sViewsWithIds.put(R.id.cl_task_status_progress, 17);
    sViewsWithIds.put(R.id.cl_task_status_request, 18);
    sViewsWithIds.put(R.id.cl_ten, 19);
    sViewsWithIds.put(R.id.cl_thirty, 20);
    sViewsWithIds.put(R.id.cl_twenty, 21);
    sViewsWithIds.put(R.id.cl_zero, 22);
    sViewsWithIds.put(R.id.iv_complete_check, 23);
    sViewsWithIds.put(R.id.iv_eighty_check, 24);
    sViewsWithIds.put(R.id.iv_feedback_check, 25);
    sViewsWithIds.put(R.id.iv_fifty_check, 26);
    sViewsWithIds.put(R.id.iv_forty_check, 27);
    sViewsWithIds.put(R.id.iv_high_check, 28);
    sViewsWithIds.put(R.id.iv_hold_check, 29);
    sViewsWithIds.put(R.id.iv_hundred_check, 30);
    sViewsWithIds.put(R.id.iv_low_check, 31);
    sViewsWithIds.put(R.id.iv_ninety_check, 32);
    sViewsWithIds.put(R.id.iv_normal_check, 33);
    sViewsWithIds.put(R.id.iv_not_select_check, 34);
    sViewsWithIds.put(R.id.iv_progress_check, 35);
    sViewsWithIds.put(R.id.iv_request_check, 36);
    sViewsWithIds.put(R.id.iv_seventy_check, 37);
    sViewsWithIds.put(R.id.iv_sixty_check, 38);
    sViewsWithIds.put(R.id.iv_ten_check, 39);
    sViewsWithIds.put(R.id.iv_thirty_check, 40);
    sViewsWithIds.put(R.id.iv_twenty_check, 41);
    sViewsWithIds.put(R.id.iv_very_high_check, 42);
    sViewsWithIds.put(R.id.iv_zero_check, 43);
    sViewsWithIds.put(R.id.ll_priority_setting, 44);
    sViewsWithIds.put(R.id.ll_progress_setting, 45);
    sViewsWithIds.put(R.id.ll_state_setting, 46);
    sViewsWithIds.put(R.id.progress_setting_scroll_view, 47);
    sViewsWithIds.put(R.id.tv_title, 48);
  }

  /**
   * Root view taken from slot 0, kept so its tag can be cleared in the constructor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending from construction. invalidateAll
   * narrows it to bit 0, and executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;

  public WriteTaskSettingOldDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the array size: slot 0 for the root plus the 48 slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private WriteTaskSettingOldDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields, which agrees with onFieldChange never
    // reacting. Each cast assumes its slot holds the view type the layout declares. If an
    // element's type in the layout changes without the matching cast, construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.ProgressBar) bindings[47]
        , (android.widget.TextView) bindings[48]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag set, since there are no variable bits to mark.
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not run while this object is
    // locked.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing; the class has no variable fields to hold a
    // value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; afterwards hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
