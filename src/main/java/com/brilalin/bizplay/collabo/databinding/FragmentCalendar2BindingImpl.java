/*
 * Concrete binding for fragment_calendar2 that maps ten ID-tagged views into slots 1 to 10 of an
 * eleven-slot array. It keeps the root LinearLayout from slot 0 in mboundView0 and passes the
 * other ten to the abstract constructor in slot order. Without includes, variables or observed
 * fields, its rebinding state is a single dirty bit: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentCalendar2BindingImpl extends FragmentCalendar2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number after each ID is the array slot, and the constructor's cast for that slot must
    // match the view's class.
    sViewsWithIds.put(R.id.cv_today, 1);
    sViewsWithIds.put(R.id.drawer_layout, 2);
    sViewsWithIds.put(R.id.fl_add_button, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.iv_expand_collapse, 5);
    sViewsWithIds.put(R.id.iv_menu, 6);
    sViewsWithIds.put(R.id.ll_year_month, 7);
    sViewsWithIds.put(R.id.rv_subscribe_calendar, 8);
    sViewsWithIds.put(R.id.tv_year_month, 9);
    sViewsWithIds.put(R.id.view_pager2, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCalendar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven must be one more than the highest slot number registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCalendar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any ID without storing anything.
    return true;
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
  }
}
