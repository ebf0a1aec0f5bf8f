/*
 * Maps the department_vertical_user_row layout's views into the typed fields declared by
 * DepartmentVerticalUserRowBinding; the layout has no bound expressions. mapBindings walks the
 * root view into a 25-slot array, using sViewsWithIds to place each view with an id. The private
 * constructor then casts slots 1 to 24 in order and hands them to the superclass. Rebinding is
 * only bookkeeping on mDirtyFlags: invalidateAll sets it and schedules executeBindings, which
 * resets it, and hasPendingBindings reports it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class DepartmentVerticalUserRowBindingImpl extends DepartmentVerticalUserRowBinding {

  /**
   * Null because this layout includes no other layouts, so no nested bindings are created.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot table. Slot 0 is the root, so the 24 ids take 1 to 24, and tv_user_day_off at 21
    // shifts the last three TextViews to 22 to 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 1);
    sViewsWithIds.put(R.id.bottom_divider_fill_parent, 2);
    sViewsWithIds.put(R.id.cb_select, 3);
    sViewsWithIds.put(R.id.iv_divider, 4);
    sViewsWithIds.put(R.id.iv_divider_day_off, 5);
    sViewsWithIds.put(R.id.iv_divider_part, 6);
    sViewsWithIds.put(R.id.iv_divider_role, 7);
    sViewsWithIds.put(R.id.iv_right_arrow, 8);
    sViewsWithIds.put(R.id.iv_user, 9);
    sViewsWithIds.put(R.id.ll_company_dvsn, 10);
    sViewsWithIds.put(R.id.ll_dvsn, 11);
    sViewsWithIds.put(R.id.ll_user, 12);
    sViewsWithIds.put(R.id.rl_invite, 13);
    sViewsWithIds.put(R.id.tv_company, 14);
    sViewsWithIds.put(R.id.tv_day_off, 15);
    sViewsWithIds.put(R.id.tv_dvsn, 16);
    sViewsWithIds.put(R.id.tv_dvsn_name, 17);
    sViewsWithIds.put(R.id.tv_flow_cnt, 18);
    sViewsWithIds.put(R.id.tv_part, 19);
    sViewsWithIds.put(R.id.tv_role, 20);
    sViewsWithIds.put(R.id.tv_user_day_off, 21);
    sViewsWithIds.put(R.id.tv_user_jbcl, 22);
    sViewsWithIds.put(R.id.tv_user_name, 23);
    sViewsWithIds.put(R.id.tv_working_time, 24);
  }

  /**
   * The root LinearLayout, taken from slot 0 so its tag can be reset.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so the binding reads as pending until the constructor's
   * invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public DepartmentVerticalUserRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 equals root slot 0 plus ids 1..24; it must remain the highest index in sViewsWithIds plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private DepartmentVerticalUserRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked, and onFieldChange
    // returns false accordingly.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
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
        , (android.widget.TextView) bindings[24]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the plain tag the library relies on while mapping bound views, once mapping has
    // finished.
    this.mboundView0.setTag(null);
    // Keeps this binding on the root view so a later bind of the same view returns it.
    setRootTag(root);
    // Comes last, so the rebind it requests only ever sees fully assigned fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's monitor, so invalidateAll, hasPendingBindings and executeBindings
    // agree on the flag value across threads.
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
    // No variables exist in this layout, so every id is accepted, nothing is stored, and true is
    // returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view updates are needed, so resetting the flags completes the rebind and
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
