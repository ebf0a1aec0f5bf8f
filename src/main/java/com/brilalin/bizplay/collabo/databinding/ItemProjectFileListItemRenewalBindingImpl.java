/*
 * Concrete binding for the project file list item. It locates the eleven id-bearing views and the
 * LinearLayout root, passes the views to the parent constructor, and keeps a dirty-flag word that
 * drives the rebind cycle. The binding has no variables and no observed fields, so executeBindings
 * only clears the flag and a rebind changes nothing on screen.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemProjectFileListItemRenewalBindingImpl extends ItemProjectFileListItemRenewalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills, with slot 0
   * reserved for the root. For example, R.id.tv_file_uploader lands in bindings[10] and becomes
   * tvFileUploader. The order of the put calls does not matter because lookup is by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_drm_image, 11);
    sViewsWithIds.put(R.id.tv_file_uploader, 10);
    sViewsWithIds.put(R.id.cl_file_text_group, 1);
    sViewsWithIds.put(R.id.highlight_search_text, 2);
    sViewsWithIds.put(R.id.iv_check_box, 3);
    sViewsWithIds.put(R.id.iv_file_image, 4);
    sViewsWithIds.put(R.id.iv_project_file_menu, 5);
    sViewsWithIds.put(R.id.tv_file_date, 6);
    sViewsWithIds.put(R.id.tv_file_name, 7);
    sViewsWithIds.put(R.id.tv_file_size, 8);
    sViewsWithIds.put(R.id.v_divider_file_size, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll later replaces this with 1. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemProjectFileListItemRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root at index 0 plus indices 1 through 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemProjectFileListItemRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping, then attaches this binding to the root with
    // setRootTag so the binding can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first rebind, after which executeBindings resets
    // the flag to 0.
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
    // Accepts any variable id and stores nothing, because this binding has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable ever reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
