/*
 * Fills the renewal upgrade pop-up binding by mapping its ten id-bearing views into one array and
 * handing them to the parent constructor by slot. The root is a LinearLayout, kept apart from the
 * named views. The layout has no variables, so the update cycle only sets and clears a dirty-flag
 * word.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class PopupRenewalUpgradeBindingImpl extends PopupRenewalUpgradeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 10 in this table; adding slot 0 for the root gives the 11 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.fl_popup, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.iv_logo_background, 4);
    sViewsWithIds.put(R.id.set_content_view, 5);
    sViewsWithIds.put(R.id.swipe_layout, 6);
    sViewsWithIds.put(R.id.tv_hyperlink, 7);
    sViewsWithIds.put(R.id.tv_sub_title, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_upgrade, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as all ones (-1L); the constructor's invalidateAll then narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public PopupRenewalUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PopupRenewalUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, or construction throws
    // ClassCastException; 0 means there are no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.custom.library.ui.SwipeBackLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag left from layout mapping before setRootTag records this binding on root.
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
      // Any non-zero flag counts as pending; invalidateAll sets the flags and only executeBindings
      // clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and ignores the value.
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
