/*
 * Connects the password-setting screen's inflated views to typed fields and folds two copies of
 * the shared input layout into its own rebinding. The constructor resolves every view through the
 * static include and ID tables, registers both included bindings as children, then marks
 * everything dirty. Invalidation, pending checks, lifecycle owner and execution each handle this
 * binding's own dirty bits first and are then forwarded to the two children, so both input rows
 * rebind in the same pass as the parent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class EditPasswordSettingActivityBindingImpl extends EditPasswordSettingActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the two included input layouts at 1 and 2, and the three ID-mapped
    // views at 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"comm_input_layout", "comm_input_layout"},
        new int[] {1, 2},
        new int[] {R.layout.comm_input_layout, R.layout.comm_input_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_password, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_password_msg, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public EditPasswordSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EditPasswordSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.incEdittextPwd1);
    setContainedBinding(this.incEdittextPwd2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the bit with value 4; any non-zero value makes hasPendingBindings report work
      // until executeBindings resets it.
      mDirtyFlags = 0x4L;
    }
    incEdittextPwd1.invalidateAll();
    incEdittextPwd2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the parent's flags, so a child with its own pending changes still makes the
    // whole screen report pending work.
    if (incEdittextPwd1.hasPendingBindings()) {
      return true;
    }
    if (incEdittextPwd2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable ID and value, stores nothing, and still reports success.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incEdittextPwd1.setLifecycleOwner(lifecycleOwner);
    incEdittextPwd2.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(incEdittextPwd1);
    executeBindingsOn(incEdittextPwd2);
  }
}
