/*
 * Wraps the inflated repeat-settings layout so that its sixteen id-bearing views are reachable as
 * typed fields. The static table maps each view id to a slot, and mapBindings walks the root to
 * fill a 17-slot array. The private constructor then passes slots 1 to 16 to the superclass and
 * keeps slot 0 as the root LinearLayout. No variables or observables are bound, so the dirty flag
 * only records that a rebind was asked for, and executeBindings just clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityRepeatSettingBindingImpl extends ActivityRepeatSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the id names in alphabetical order, not weekday order. For example,
    // btn_fri gets 1 and btn_mon gets 2, so bindings[2] is the second CheckBox handed to the
    // superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_fri, 1);
    sViewsWithIds.put(R.id.btn_mon, 2);
    sViewsWithIds.put(R.id.btn_sat, 3);
    sViewsWithIds.put(R.id.btn_sun, 4);
    sViewsWithIds.put(R.id.btn_thu, 5);
    sViewsWithIds.put(R.id.btn_tue, 6);
    sViewsWithIds.put(R.id.btn_wed, 7);
    sViewsWithIds.put(R.id.cl_end_date, 8);
    sViewsWithIds.put(R.id.cl_period, 9);
    sViewsWithIds.put(R.id.iv_back, 10);
    sViewsWithIds.put(R.id.ll_day_of_week, 11);
    sViewsWithIds.put(R.id.ll_period, 12);
    sViewsWithIds.put(R.id.rv_repeat_setting, 13);
    sViewsWithIds.put(R.id.tv_end_date_subtext, 14);
    sViewsWithIds.put(R.id.tv_period_subtext, 15);
    sViewsWithIds.put(R.id.update_end_date_text, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRepeatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is slot 0 for the root plus the sixteen ids in the table, so the count must cover the
    // highest slot number used there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRepeatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout for that id. A mismatch fails here with a
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root before setRootTag stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit in use; it replaces the all-bits -1 start value.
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock that invalidateAll uses is the whole rebind; no view
      // is updated.
      mDirtyFlags = 0;
    }
  }
}
