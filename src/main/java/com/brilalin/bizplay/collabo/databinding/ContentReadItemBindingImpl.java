/*
 * Builds the content_read_item binding. mapBindings places the root in slot 0 and the ten id'd
 * views in slots 1 to 10, and the constructor casts them into the parent's fields. The layout has
 * no variables, so the flag methods only mark a refresh and clear it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentReadItemBindingImpl extends ContentReadItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 follow the same order as the parent constructor's parameters, from dates to
    // v_divider.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dates, 1);
    sViewsWithIds.put(R.id.iv_line, 2);
    sViewsWithIds.put(R.id.iv_user_photos, 3);
    sViewsWithIds.put(R.id.ll_company_info, 4);
    sViewsWithIds.put(R.id.tv_company_name, 5);
    sViewsWithIds.put(R.id.tv_dvsn_name, 6);
    sViewsWithIds.put(R.id.tv_jbcl_name, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_read, 9);
    sViewsWithIds.put(R.id.v_divider, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentReadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots are the root plus the ten id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContentReadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, and each cast must match the view type at its slot or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag used to find the root while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is 1 << 0, with no local field slots declared.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values are bound, so the rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
