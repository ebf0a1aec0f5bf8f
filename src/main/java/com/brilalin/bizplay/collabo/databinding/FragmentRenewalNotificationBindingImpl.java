/*
 * Concrete binding for the notification layout that also owns the binding of an included shimmer
 * layout. The static tables tell mapBindings where each view lands. The include's binding goes to
 * slot 1, its container goes to slot 10, and the id-mapped views fill slots 2 to 9. Invalidation,
 * pending checks, the lifecycle owner and binding execution are each passed on to the nested
 * shimmer binding, so it refreshes along with this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentRenewalNotificationBindingImpl extends FragmentRenewalNotificationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots: the root at 0, the include's binding at 1, ids at 2 to 9, and the include's
    // container at 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view at slot 10 contains one include of shimmer_layout_post_detail, whose binding is
    // placed in slot 1.
    sIncludes.setIncludes(10,
        new String[] {"shimmer_layout_post_detail"},
        new int[] {1},
        new int[] {R.layout.shimmer_layout_post_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_all_read, 2);
    sViewsWithIds.put(R.id.btn_not_read, 3);
    sViewsWithIds.put(R.id.iv_settings, 4);
    sViewsWithIds.put(R.id.ll_empty_view, 5);
    sViewsWithIds.put(R.id.rv_notification_list, 6);
    sViewsWithIds.put(R.id.scroll_view_filter, 7);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    sViewsWithIds.put(R.id.tg_filter, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRenewalNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 matches the slot count declared for sIncludes, so every index used in the constructor is
    // within the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRenewalNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count; slot 1 is cast to the nested binding type, not to a View.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.brilalin.bizplay.collabo.widgets.button.NotReadToggleButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((View) bindings[10]).setTag(null);
    // Registers the shimmer binding as contained by this one, so its rebinds are driven from here.
    setContainedBinding(this.layoutShimmer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. The nested binding is invalidated too, so both refresh on the
      // next pass.
      mDirtyFlags = 0x2L;
    }
    layoutShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding reports pending work if either its own flags or the nested binding have work.
    if (layoutShimmer.hasPendingBindings()) {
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
    // Hands the same owner down so the nested binding observes with the same lifecycle.
    layoutShimmer.setLifecycleOwner(lifecycleOwner);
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
    // There are no expressions of its own; after the flags are cleared, only the nested binding is
    // executed.
    executeBindingsOn(layoutShimmer);
  }
}
