/*
 * Binds the integration search layout through a fifteen-slot array: the root LinearLayout sits in
 * slot 0 and fourteen id-tagged views sit in slots 1 to 14. There are no includes, variables or
 * observed fields. The constructor tags the root and schedules a rebind, and each binding pass
 * only clears the dirty flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentIntegrationSearchBindingImpl extends FragmentIntegrationSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so the id table alone places the views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // lav_progress is put first but takes slot 14, the last one. Only the index counts, not the
    // order of the put calls, and it must match the bindings[14] cast to LottieAnimationView in
    // the constructor.
    sViewsWithIds.put(R.id.lav_progress, 14);
    sViewsWithIds.put(R.id.cb_all_delete, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.fl_recent_search_group, 3);
    sViewsWithIds.put(R.id.fl_search_group, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_cancel, 6);
    sViewsWithIds.put(R.id.iv_filter, 7);
    sViewsWithIds.put(R.id.ll_empty_group, 8);
    sViewsWithIds.put(R.id.rv_filter, 9);
    sViewsWithIds.put(R.id.rv_recent_search, 10);
    sViewsWithIds.put(R.id.rv_search, 11);
    sViewsWithIds.put(R.id.tl_category, 12);
    sViewsWithIds.put(R.id.tv_no_data_message, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so all bits read dirty until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentIntegrationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 15 covers slot 0 plus indexes 1 to 14; any lower size would put lav_progress
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentIntegrationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared, which is consistent with onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.custom.library.ui.base.BaseEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so this binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no local fields, bit 0x1 alone marks a full refresh.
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
    // The layout has no variables, so any id is ignored and true is returned either way.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a binding pass only clears the flags under the lock.
      mDirtyFlags = 0;
    }
  }
}
